/*
 * Launch screen that registers push notifications and sends background requests for the more-apps
 * list. On the first launch only, it also sends a download counter request. It then runs a
 * 6-second timer before moving on to startappsActivity. On the "facebook" path, the timer's end
 * shows a loaded interstitial behind a loading dialog after a 2-second delay, and the ad's
 * dismissal listener does the navigation and finishes this screen. Otherwise the screen navigates
 * straight away. The static loadingProgress is shared with the listener set up in MyAppFest.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import pelteno.facetofacefriend.randomchatlive.R;

public class VideoCallSplash extends Activity {
    private static String SM_PREF_SETTINGS = "pref";
    ManageFBook fm;
    /**
     * Created near the end of onCreate; onStop cancels it and onRestart calls start again, which
     * begins a fresh full 6-second countdown rather than resuming.
     */
    CountDownTimer cntTimes = null;
    /**
     * Static so the interstitial listener in MyAppFest can dismiss the dialog created here.
     */
    public static LoadingProgress loadingProgress;
    /**
     * Stored in a preference file named after the package, separate from the "pref" file used by
     * SavePreferences.
     */
    private static String installPreference = "new_install";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without this cancel, onFinish could fire while the screen is hidden and launch
        // startappsActivity in the background.
        cntTimes.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        cntTimes.start();
    }

    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(SM_PREF_SETTINGS, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes to disk synchronously on the calling thread, here the main thread.
        editor.commit();
    }

    @Override
    protected void onResume() {
        // Turns off the StartApp SDK splash whenever this screen resumes.
        StartAppAd.disableSplash();
        super.onResume();
    }

    private void getMoreAppsData() {
        Retrofit client = new Retrofit.Builder()
                .baseUrl(ValuesVariavles.CORE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        CallApidata apiInterface = client.create(CallApidata.class);
        Call<String> response = apiInterface.moreAppsData(getPackageName());
        response.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    Log.i("Responsestring1", String.valueOf(response.body()));
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Log.i("onSuccess1", response.body());
                            // Only successful responses with a non-null body are parsed; anything
                            // else leaves the lists as they were.
                            getLocalAdDetails(response.body());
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
     * Expects an object with "app_policy", "app_moreapp" and a "data" array of entries with
     * appName, appIcon and appPackageName. The lists are cleared first, so if parsing fails on the
     * third entry, both lists keep only the first two.
     */
    private void getLocalAdDetails(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            MyAppID.modelAddLocal.clear();
            MyAppID.modelAddLocal2.clear();
            MyAppID.privacyLink = jsonObject.getString("app_policy");
            MyAppID.moreAppsLink = jsonObject.getString("app_moreapp");
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String appname = object.getString("appName");
                String appicon = object.getString("appIcon");
                String packagename = object.getString("appPackageName");
                Log.e("aa", "aaa" + appname);
                Log.e("aa1", "aaa1" + appicon);
                Log.e("aa2", "aaa2" + packagename);
                Log.e("Respo", appname);
                ModelAppdata modelAppdata = new ModelAppdata();
                modelAppdata.setStrIcon(appicon);
                modelAppdata.setStrName(appname);
                modelAppdata.setStrPackage(packagename);
                MyAppID.modelAddLocal.add(modelAppdata);
                // The same ModelAppdata instance goes into both lists, so a change made through
                // one list is seen through the other.
                MyAppID.modelAddLocal2.add(modelAppdata);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_chat_splash);
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // The request completes asynchronously and may finish after this screen has already moved
        // on.
        getMoreAppsData();
        SavePreferences("last", "0");
        // installNewMethod returns false only on the very first launch, so the download counter is
        // sent once per install.
        if (!installNewMethod(this)) {
            countDownloads();
        }
        loadingProgress = new LoadingProgress(this, R.drawable.progress_spin);
        // Constructed before ManageFBook.interSplash is read below.
        fm = new ManageFBook(VideoCallSplash.this);

        // isadd and isshow are read at this moment; MyAppFest's config request may not have
        // answered yet, in which case no listener is attached here.
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook") && ValuesVariavles.isshow) {
            try {
                ManageFBook.interSplash.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // This dismissal is the Facebook-path exit: it hides the dialog, opens
                        // startappsActivity, stops the timer and closes the splash.
                        loadingProgress.dismiss();
                        Intent intent = new Intent(VideoCallSplash.this, startappsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        cntTimes.cancel();
                        VideoCallSplash.this.finish();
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
        // 6000 ms total with 500 ms ticks; onTick does nothing, so only onFinish has an effect.
        cntTimes = new CountDownTimer(6000, 500) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // isadd is read again here, after the config request has had 6 seconds to answer;
                // this branch does not check isshow.
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    if (ManageFBook.interSplash != null && ManageFBook.interSplash.isAdLoaded()) {
                        // The show call runs 2 seconds after the dialog appears; the splash then
                        // stays open until the dismissal listener navigates away.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ManageFBook.interSplash.show();
                            }
                        }, 2000);
                        loadingProgress.show();
                    } else {
                        cntTimes.cancel();
                        Intent intent = new Intent(VideoCallSplash.this, startappsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        VideoCallSplash.this.finish();
                        ManageFBook.fbInterRequest();
                    }
                } else {
                    Intent intent = new Intent(VideoCallSplash.this, startappsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    cntTimes.cancel();
                    VideoCallSplash.this.finish();
                }
            }
        };
        cntTimes.start();
    }

    private void countDownloads() {
        Retrofit client = new Retrofit.Builder()
                .baseUrl(ValuesVariavles.CORE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        CallApidata apiInterface = client.create(CallApidata.class);
        Call<String> response = apiInterface.downloadCounter(getPackageName());
        response.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    Log.i("ResponsestringDown", String.valueOf(response.body()));
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Log.i("onSuccessDown", response.body());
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
     * Reads the "new_install" flag; if it is false, writes true and returns false, otherwise
     * returns true. Example: a fresh install returns false and triggers countDownloads; every
     * later launch returns true.
     */
    public static boolean installNewMethod(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean installNew = pref.getBoolean(installPreference, false);
        if (!installNew) {
            pref.edit().putBoolean(installPreference, true).commit();
        }
        return installNew;
    }
}
