/*
 * Besides routing its tiles, the hub manages two interstitial objects and the back key. A Facebook
 * interstitial is built in every onCreate, but given a listener and loaded only when the provider
 * is "facebook" and isshow is true; that listener opens RegisterActivity once the ad is dismissed,
 * and the call tile relies on it. The StartAppAd is shared by all three tiles, each of which
 * navigates from its display callbacks. Back opens EndApps, and onDestroy releases the Facebook
 * ad.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import pelteno.facetofacefriend.randomchatlive.AppAdds.EndApps;
import pelteno.facetofacefriend.randomchatlive.AppAdds.GameApp;
import pelteno.facetofacefriend.randomchatlive.AppAdds.MyAppID;
import pelteno.facetofacefriend.randomchatlive.AppAdds.ValuesVariavles;
import pelteno.facetofacefriend.randomchatlive.R;

/**
 * Hub screen: advice leads to ChatGuideActivity, call to RegisterActivity, and girl chat to
 * GirlChating. A StartApp interstitial comes first unless the provider is "facebook".
 */
public class HomeOptions extends AppCompatActivity{
    FrameLayout advice;
    FrameLayout call;
    FrameLayout fack;
    /**
     * Created in every onCreate whatever the provider, so onDestroy can call destroy on it; only
     * the "facebook" path ever shows it.
     */
    com.facebook.ads.InterstitialAd fbookInter;
    FrameLayout girlchat;
    StartAppAd startInterApp;
    /**
     * Same as on the other screens: opens GameApp and leaves this screen in place.
     */
    public void gamezone(View view) {
        Intent intent = new Intent(this, GameApp.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_home_options);
        // Constructing the ad loads nothing; loading starts with loadAd below or in the call
        // handler.
        fbookInter = new com.facebook.ads.InterstitialAd(this, MyAppID.faceInter3);
        // With isshow false neither the listener nor the first load happens, so the first call tap
        // finds the ad not loaded and goes straight to RegisterActivity.
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook") && ValuesVariavles.isshow) {
            // Any exception from attaching the listener or starting the load is caught and
            // dropped, leaving the rest of onCreate to run.
            try {
                fbookInter.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                    public void onInterstitialDismissed(Ad ad) {
                        // The only way the Facebook ad leads to RegisterActivity: the tap handler
                        // only shows it, and this callback moves on after it is closed.
                        startActivity(new Intent(HomeOptions.this, RegisterActivity.class));
                    }

                    public void onError(Ad ad, AdError adError) {
                        // Errors are logged only; no screen opens from here, so in the not-loaded
                        // case it is the call tap itself that reaches RegisterActivity.
                        Log.e("FbStarteerror", adError.getErrorMessage());
                    }

                    public void onAdClicked(Ad ad) {
                    }

                    public void onAdLoaded(Ad ad) {
                    }

                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    public void onLoggingImpression(Ad ad) {
                    }
                });
                fbookInter.loadAd();
            } catch (Exception e) {
            }
        }
        RelativeLayout startBannerLayout =  findViewById(R.id.start_native_baner);
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            startBannerLayout.setVisibility(View.GONE);
        } else {
            startBannerLayout.setVisibility(View.VISIBLE);
            if (ValuesVariavles.isshow) {
                Banner startAppBanner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                startBannerLayout.addView(startAppBanner, bannerParameters);
            }
        }
        // Created after the banner but before the three listeners that call it.
        startInterApp = new StartAppAd(this);
        advice = findViewById(R.id.advice1);
        advice.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               Log.e("click", " : advice");
               if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                   // With "facebook", advice and girl chat skip ads entirely; only call uses the
                   // Facebook interstitial.
                   HomeOptions.this.startActivity(new Intent(HomeOptions.this, ChatGuideActivity.class));
               } else {
                   // Navigation waits for adHidden or adNotDisplayed, so the guide opens whether
                   // or not the ad appears.
                   startInterApp.loadAd();
                   startInterApp.showAd(new AdDisplayListener() {
                       public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                            HomeOptions.this.startActivity(new Intent(HomeOptions.this, ChatGuideActivity.class));
                       }
                       public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                           HomeOptions.this.startActivity(new Intent(HomeOptions.this, ChatGuideActivity.class));
                       }
                       public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}

                       public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                       }
                   });
               }
           }
        });
        call = findViewById(R.id.call1);
        call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    // Not loaded: start another load for a later tap and open RegisterActivity now
                    // without waiting. Loaded: show it after a delay and let
                    // onInterstitialDismissed do the navigation.
                    if (fbookInter == null || !fbookInter.isAdLoaded()) {
                        try {
                            fbookInter.loadAd();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        HomeOptions.this.startActivity(new Intent(HomeOptions.this, RegisterActivity.class));
                    } else {
                        // The Handler is made on the main thread, where click callbacks run, so
                        // show() runs on that thread 2000 ms later; nothing opens during those two
                        // seconds.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                HomeOptions.this.fbookInter.show();
                            }
                        }, 2000);
                    }
                } else {
                    // StartApp path, same pattern as advice but ending at RegisterActivity.
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                            HomeOptions.this.startActivity(new Intent(HomeOptions.this, RegisterActivity.class));
                        }
                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                            HomeOptions.this.startActivity(new Intent(HomeOptions.this, RegisterActivity.class));
                        }
                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}

                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        }
                    });
                }

            }
        });
        girlchat = findViewById(R.id.girlchat1);
        girlchat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // GirlChating's own back handler returns here through CLEAR_TOP.
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    HomeOptions.this.startActivity(new Intent(HomeOptions.this, GirlChating.class));
                } else {
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                            HomeOptions.this.startActivity(new Intent(HomeOptions.this, GirlChating.class));
                        }
                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                            HomeOptions.this.startActivity(new Intent(HomeOptions.this, GirlChating.class));
                        }
                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}

                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        }
                    });
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the interstitial before the superclass teardown; fbookInter is set in every
        // onCreate, so it is not null here.
        fbookInter.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen; EndApps opens on top of it.
        Intent intent = new Intent(this , EndApps.class);
        startActivity(intent);
    }
}
