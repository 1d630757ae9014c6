/*
 * Home screen reached from the splash. ValuesVariavles.isadd picks the ad setup. "startapp"
 * initializes the StartApp SDK and shows its splash. "facebook" shows a native banner through
 * AdFbData in one container. Any other value loads a StartApp native ad into a scroll view. Every
 * ad request is gated by isshow. A three-column grid shows MyAppID.modelAddLocal2 when appShow is
 * true, and the buttons lead to chat, games, privacy and the exit screen.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import pelteno.facetofacefriend.randomchatlive.CollectTools.HomeOptions;
import pelteno.facetofacefriend.randomchatlive.R;

public class startappsActivity extends AppCompatActivity {
    /**
     * Constructed with the activity as its context at field initialization, before onCreate; its
     * load call runs only in the non-facebook branch of onCreate.
     */
    private StartAppNativeAd appNativeAd = new StartAppNativeAd(this);
    StartAppAd startInterApp;
    ShimmerFrameLayout shimmerFrameLayout;
    RelativeLayout relFbookVideoLayout;
    Dialog rateAppsDLG;
    RecyclerView recyclerView;
    EdapterApps addEdapter;
     ScrollView scrollView;
    LinearLayout layout;
    RelativeLayout relativeLayout;
    private InterstitialAd fbookInter;
    LoadingProgress loadingProgress;
    NativeAdLayout nativeAdLayout;
    Button startchat;
///shardprefrence
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
//on back presss for exit
    @Override
    public void onBackPressed() {
        // Back opens EndApps instead of finishing, so this activity stays on the back stack
        // beneath it.
        Intent intent = new Intent(startappsActivity.this, EndApps.class);
        startActivity(intent);
    }

    public void gamezone(View view) {
        Intent intent = new Intent(getApplicationContext(), GameApp.class);
        startActivity(intent);
    }

    public void privacyPolicy(View view) {
        startActivity(new Intent(getApplicationContext(), AppPrivacyData.class));
    }
//on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_page);

/// for startapp ads show !
        if (ValuesVariavles.isadd.equalsIgnoreCase("startapp") && ValuesVariavles.isshow) {
            try {
                // The app ID comes from MyAppID.startappId, set by the config response.
                StartAppSDK.init(this, MyAppID.startappId, new SDKAdPreferences()
                        .setAge(35)
                        .setGender(SDKAdPreferences.Gender.MALE), true);
                StartAppAd.showSplash(this, savedInstanceState,
                        new SplashConfig()
                                .setTheme(SplashConfig.Theme.USER_DEFINED)
                                .setCustomScreen(R.layout.call_chat_splash)
                );

            }catch (Exception ignored){

            }
        }

        startchat = findViewById(R.id.getstst);

        startchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(startappsActivity.this, HomeOptions.class);
                startActivity(intent1);
            }
        });

        scrollView=findViewById(R.id.start_scroll_native);
        layout = findViewById(R.id.liii);
        relativeLayout = findViewById(R.id.rel1);
        shimmerFrameLayout = findViewById(R.id.native_ad_container1);
        // The shimmer is a placeholder while the Facebook banner loads; the shimmer view and
        // relativeLayout are passed to AdFbData below.
        shimmerFrameLayout.startShimmerAnimation();
        relFbookVideoLayout = findViewById(R.id.adMobView);
        relFbookVideoLayout.setGravity(Gravity.CENTER);
        nativeAdLayout = findViewById(R.id.native_ad_container);

        // The container choice depends on isadd alone; isshow only decides whether an ad is
        // requested, so with isshow false the chosen container stays empty.
        if(ValuesVariavles.isadd.equalsIgnoreCase("facebook")){
            scrollView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            if(ValuesVariavles.isshow) {
                AdFbData.fbNativeBannerCall(this, nativeAdLayout, MyAppID.faceNativeBanner2, shimmerFrameLayout, relativeLayout);
            }
        }else{
            layout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            if(ValuesVariavles.isshow) {
                // Asks for 5 native ads with bitmaps downloaded automatically; adEventListener
                // uses only the first one returned.
                appNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(5)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2), adEventListener);
            }
        }


        recyclerView = findViewById(R.id.recycle_view_exit);
        addEdapter = new EdapterApps(this, MyAppID.modelAddLocal2);
        // Three columns. The adapter is attached only when appShow is true; without an adapter the
        // grid shows nothing.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
            if (ValuesVariavles.appShow) {
                recyclerView.setAdapter(addEdapter);
            }
    }

    /**
     * Built at construction despite being declared after onCreate, so it already exists when
     * loadAd receives it.
     */
    private AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            ArrayList<NativeAdDetails> ads = appNativeAd.getNativeAds(); // get NativeAds list

            NativeAdDetails ad1 = null;
            // An empty result returns early and leaves the layout untouched.
            if (ads.size() > 0) {
                ad1 = ads.get(0);
            }
            if (ad1 == null) return;
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            // Inflated with attachToRoot false and then added explicitly, so the view gets the
            // parent's layout params and is added exactly once.
            LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(startappsActivity.this).inflate(R.layout.native_des_startapp, nativeAdLayout, false);
            nativeAdLayout.addView(nativeAdView);
            TextView title = nativeAdView.findViewById(R.id.texttitle);
            title.setText("Title: " + ad1.getTitle());
            title.setSelected(true);
            TextView rating = nativeAdView.findViewById(R.id.textrating);
            rating.setText("Rating: " + ad1.getRating());
            ImageView imageView = nativeAdView.findViewById(R.id.imageView);
            imageView.setImageBitmap(ad1.getImageBitmap());
            // The whole container, not only the inflated card, is registered for click handling.
            ad1.registerViewForInteraction(nativeAdLayout);


        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // On failure, a plain error text is added where the ad would go.
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            TextView view = new TextView(startappsActivity.this);
            view.setText("Error while loading Native Ad");
            nativeAdLayout.addView(view);
        }
    };

    @Override
    protected void onResume() {
        // As on the splash, the StartApp SDK splash is turned off on resume.
        StartAppAd.disableSplash();
        super.onResume();
    }
}
