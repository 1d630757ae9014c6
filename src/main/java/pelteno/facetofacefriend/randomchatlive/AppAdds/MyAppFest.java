/*
 * At app start, installs multidex, initializes the Facebook Audience Network SDK, then fetches a
 * JSON config for this package from ValuesVariavles.CORE_URL in the background. The raw response
 * body goes from the Retrofit callback into getIdData. getIdData copies ad unit IDs into MyAppID's
 * static fields and ad switches into ValuesVariavles, so other screens see server values only
 * after that callback has run. When the chosen network is "facebook", it also attaches an
 * interstitial listener that hides VideoCallSplash's loading dialog and opens startappsActivity
 * when the ad is dismissed.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyAppFest extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so classes in secondary dex files can
        // be loaded when onCreate touches the ad SDKs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);
        // The request is asynchronous, so onCreate returns before any IDs arrive; a screen opened
        // right after launch still sees the default values.
        getApplicationIDs();
    }

    private void getApplicationIDs() {
        Retrofit client = new Retrofit.Builder()
                .baseUrl(ValuesVariavles.CORE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        CallApidata apiInterface = client.create(CallApidata.class);
        // The package name is the request key, and getIdData later matches the same value against
        // each entry's PackageName.
        Call<String> response = apiInterface.applicationIDs(getPackageName());
        response.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    Log.i("ResponseData", String.valueOf(response.body()));
                    // Non-2xx responses fall through with nothing but the log line above, and
                    // onFailure is empty, so on any failure the defaults stay in place.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Log.i("onSuccess", response.body());
                            getIdData(response.body());
                        } else {
                            Log.i("onEmptyResponse", "Returned empty response");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });

    }

    /**
     * Expects an object whose "array" holds entries with a PackageName; only the entry equal to
     * this app's package is copied. A missing key throws JSONException, which ends the whole loop,
     * possibly after some fields were already assigned.
     */
    private void getIdData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Log.e("responce111", "resp" + json);
            JSONArray jsonArray = jsonObject.getJSONArray("array");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String packageName = object.getString("PackageName");

                if (packageName.equals(getPackageName())) {
                    MyAppID.faceNativeBanner1 = object.getString("fbnativebanner1");
                    MyAppID.faceNativeBanner2 = object.getString("fbnativebanner2");
                    MyAppID.faceInter1 = object.getString("fbinter1");
                    MyAppID.faceInter2 = object.getString("fbinter2");
                    MyAppID.faceInter3 = object.getString("fbinter3");
                    MyAppID.faceBanner1 = object.getString("fbbanner1");
                    MyAppID.startappId = object.getString("startapp");
                    ValuesVariavles.isadd = object.getString("isadd");
                    ValuesVariavles.isshow = object.getBoolean("isshow");
                    ValuesVariavles.isConnect = object.getBoolean("isconnect");
                    ValuesVariavles.appShow = object.getBoolean("showapps");
                }
                // This check sits outside the package match and runs once per array element, so
                // with three entries the listener is set up to three times, each replacing the
                // last. Because faceInter1 starts as an empty string, in practice this condition
                // rests on isadd.
                if (MyAppID.faceInter1 != null && ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    // A ManageFBook is constructed before its static interSplash is read below.
                    new ManageFBook(this);
                    try {
                        // Any exception from attaching the listener is swallowed, so the loop
                        // still reaches the remaining entries.
                        ManageFBook.interSplash.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Uses the static dialog created in VideoCallSplash.onCreate.
                                // FLAG_ACTIVITY_NEW_TASK is required because startActivity is
                                // called from the Application context, not from an Activity.
                                VideoCallSplash.loadingProgress.dismiss();
                                Intent intent = new Intent(MyAppFest.this, startappsActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        });
                    } catch (Exception e) {
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
