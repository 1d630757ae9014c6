/*
 * Runs the end screen, which offers a try-again button, a no button back to the home screen, a
 * grid of promoted apps and a native ad. The shared string ValuesVariavles.isadd picks the ad
 * network: "facebook" uses the Facebook native banner and interstitial, and any other value uses
 * StartApp native and interstitial ads. ValuesVariavles.isshow decides whether any ad is requested
 * at all. The try-again button and the back key both lead to a rating dialog. That dialog's
 * decline button stores "last" = "0" in the "pref" preferences and opens ExitWithreward, which
 * ends the app.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import pelteno.facetofacefriend.randomchatlive.CollectTools.HomeOptions;
import pelteno.facetofacefriend.randomchatlive.R;

public class EndApps extends AppCompatActivity {
    /**
     * Rating dialog most recently built by an ad callback, the try-again handler or
     * exitMethodThanx. Each build replaces this reference, so only the newest instance is
     * reachable through it.
     */
    Dialog rateAppsDLG;
    /**
     * Built over MyAppID.modelAddLocal2 in every case, but attached to the grid only when
     * ValuesVariavles.appShow is true.
     */
    EdapterApps addEdapter;
    /**
     * Spinner that covers the 2000 ms wait before the Facebook interstitial is shown. It is
     * dismissed by that delayed task or by onInterstitialDismissed.
     */
    LoadingProgress loadingProgress;
    RecyclerView recyclerView;
    /**
     * StartApp interstitial, loaded and shown on demand by the try-again button when the network
     * is not "facebook".
     */
    StartAppAd startInterApp;
    /**
     * Created in onCreate whatever the network is, so onDestroy can destroy it without a null
     * check. It is only loaded when the network is "facebook" and isshow is set.
     */
    private InterstitialAd fbookInter;
    /**
     * Container for the Facebook native banner, made visible only in the "facebook" branch of
     * onCreate.
     */
    LinearLayout layout;
    /**
     * Container for the StartApp native ad, made visible only when the network is not "facebook".
     */
    ScrollView scrollView;
    /**
     * relativeLayout is handed to AdFbData.fbNativeBannerCall together with the native container
     * and the shimmer.
     */
    RelativeLayout relFbookVideoLayout, relativeLayout;
    /**
     * Created at field initialization with the activity as its context, before onCreate runs.
     * onCreate loads it, and adEventListener reads the results back from it.
     */
    private StartAppNativeAd appNativeAd = new StartAppNativeAd(this);
    NativeAdLayout nativeAdLayout;
    /**
     * Loading placeholder whose animation starts in onCreate. It is passed to
     * AdFbData.fbNativeBannerCall.
     */
    ShimmerFrameLayout shimmerFrameLayout;


    /**
     * Writes one string into the private "pref" file. commit() writes synchronously before
     * returning, so the value is stored before the next activity starts. Every call in this class
     * stores "last" = "0".
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // For networks other than "facebook", StartApp first gets its back-key hook.
        // super.onBackPressed is never called, so the back key does not close this screen; it
        // shows the rating dialog instead.
        if (!ValuesVariavles.isadd.equalsIgnoreCase("facebook"))
            StartAppAd.onBackPressed(this);
        // A local dialog, separate from rateAppsDLG, so it does not replace the dialog built by
        // the ad callbacks.
        final Dialog dialog = new Dialog(EndApps.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_apps);
        dialog.setCancelable(true);
        // The transparent window background lets only the rate_apps layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView btnrate = dialog.findViewById(R.id.acceptButton);
        TextView btnexit = dialog.findViewById(R.id.declineButton);
        btnrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                // The store details address is built from this app's own package name, appended as
                // the id query parameter.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and those below it in the task. The
                // preference is then stored and ExitWithreward is started, and that activity ends
                // the process after its own delay.
                EndApps.this.finish();
                finishAffinity();
                Intent intent = new Intent(EndApps.this, ExitWithreward.class);
                SavePreferences("last", "0");
                EndApps.this.startActivity(intent);
            }
        });
        dialog.show();

    }

    /**
     * The public (View) signature fits a layout onClick attribute. It opens the GameApp web page.
     */
    public void gamezone(View view) {
        startActivity(new Intent(getApplicationContext(), GameApp.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below, or they return null.
        setContentView(R.layout.end_page);
        scrollView = findViewById(R.id.start_scroll_native);
        layout = findViewById(R.id.liii);
        relativeLayout = findViewById(R.id.rel1);
        shimmerFrameLayout = findViewById(R.id.native_ad_container1);
        // The shimmer starts at once, so the native-ad area animates while an ad may still be
        // loading.
        shimmerFrameLayout.startShimmerAnimation();
        relFbookVideoLayout = findViewById(R.id.adMobView);
        relFbookVideoLayout.setGravity(Gravity.CENTER);
        nativeAdLayout = findViewById(R.id.native_ad_container);

        // The network is chosen once here. Changing ValuesVariavles.isadd later does not swap the
        // visible container.
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            scrollView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            if (ValuesVariavles.isshow)
                AdFbData.fbNativeBannerCall(EndApps.this, nativeAdLayout, MyAppID.faceNativeBanner2, shimmerFrameLayout, relativeLayout);
        } else {
            layout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            if (ValuesVariavles.isshow) {
                // Requests up to 5 StartApp native ads with their images downloaded automatically.
                // The result goes to adEventListener, which uses only the first ad.
                appNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(5)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2), adEventListener);

            }
        }
        // Both interstitial objects and the spinner are created whatever the network is, so the
        // button handlers and onDestroy can refer to them directly.
        startInterApp = new StartAppAd(EndApps.this);
        loadingProgress = new LoadingProgress(EndApps.this, R.drawable.progress_spin);
        fbookInter = new InterstitialAd(EndApps.this, MyAppID.faceInter2);
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            if (ValuesVariavles.isshow) {
                // If wiring or loading throws, the exception is dropped. isAdLoaded then stays
                // false, so the try-again button falls back to showing the dialog without an ad.
                try {
                    fbookInter.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                            loadingProgress.dismiss();
                            rateAppsDLG = new Dialog(EndApps.this);
                            rateAppsDLG.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            rateAppsDLG.setContentView(R.layout.rate_apps);
                            rateAppsDLG.setCancelable(true);
                            rateAppsDLG.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            TextView btnrate = rateAppsDLG.findViewById(R.id.acceptButton);
                            TextView btnexit = rateAppsDLG.findViewById(R.id.declineButton);
                            btnrate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String appPackageName = getPackageName();
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });

                            btnexit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                    Intent intent = new Intent(EndApps.this, ExitWithreward.class);
                                    SavePreferences("last", "0");
                                    EndApps.this.startActivity(intent);
                                }
                            });
                            rateAppsDLG.show();

                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, AdError adError) {
                            // A load failure is only logged. A later try-again press sees
                            // isAdLoaded false, requests a fresh load and shows the dialog
                            // directly.
                            Log.e("FbStarteerror", adError.getErrorMessage());
                        }

                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {

                        }
                    });
                    fbookInter.loadAd();
                } catch (Exception e) {
                }
            }
        }

        TextView tri_again = findViewById(R.id.btn_yes);
        tri_again.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {

                // Facebook branch. If an ad is ready, the spinner shows at once and the ad is
                // shown 2000 ms later. The dialog then comes from onInterstitialDismissed, not
                // from this handler.
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    if (fbookInter != null && fbookInter.isAdLoaded()) {
                        // The Handler is tied to the thread running onClick, the main thread, so
                        // show() and dismiss() run on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingProgress.dismiss();
                                fbookInter.show();
                            }
                        }, 2000);
                        // Called right after postDelayed is queued, so the spinner is visible for
                        // the whole 2000 ms wait.
                        loadingProgress.show();
                    } else {
                        // No ad is ready. A new load is requested for the next press, and the
                        // dialog is shown now with no ad before it.
                        try {
                            fbookInter.loadAd();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        rateAppsDLG = new Dialog(EndApps.this);
                        rateAppsDLG.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        rateAppsDLG.setContentView(R.layout.rate_apps);
                        rateAppsDLG.setCancelable(true);
                        rateAppsDLG.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        TextView btnrate = rateAppsDLG.findViewById(R.id.acceptButton);
                        TextView btnexit = rateAppsDLG.findViewById(R.id.declineButton);
                        btnrate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final String appPackageName = getPackageName();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });

                        btnexit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                                Intent intent = new Intent(EndApps.this, ExitWithreward.class);
                                SavePreferences("last", "0");
                                EndApps.this.startActivity(intent);
                            }
                        });
                        rateAppsDLG.show();

                    }
                } else {
                    // StartApp branch. loadAd and showAd are called back to back. adHidden and
                    // adNotDisplayed both build the same dialog, so the dialog follows whether or
                    // not an ad appears.
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            rateAppsDLG = new Dialog(EndApps.this);
                            rateAppsDLG.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            rateAppsDLG.setContentView(R.layout.rate_apps);
                            rateAppsDLG.setCancelable(true);
                            rateAppsDLG.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            TextView btnrate = rateAppsDLG.findViewById(R.id.acceptButton);
                            TextView btnexit = rateAppsDLG.findViewById(R.id.declineButton);
                            btnrate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String appPackageName = getPackageName();
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });

                            btnexit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                    Intent intent = new Intent(EndApps.this, ExitWithreward.class);
                                    SavePreferences("last", "0");
                                    EndApps.this.startActivity(intent);
                                }
                            });
                            rateAppsDLG.show();


                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            rateAppsDLG = new Dialog(EndApps.this);
                            rateAppsDLG.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            rateAppsDLG.setContentView(R.layout.rate_apps);
                            rateAppsDLG.setCancelable(true);
                            rateAppsDLG.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            TextView btnrate = rateAppsDLG.findViewById(R.id.acceptButton);
                            TextView btnexit = rateAppsDLG.findViewById(R.id.declineButton);
                            btnrate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String appPackageName = getPackageName();
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });

                            btnexit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                    Intent intent = new Intent(EndApps.this, ExitWithreward.class);
                                    SavePreferences("last", "0");
                                    EndApps.this.startActivity(intent);
                                }
                            });
                            rateAppsDLG.show();
                        }
                    });
                }

            }
        });

        TextView btno = findViewById(R.id.btn_no);
        btno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores "last" = "0" and opens HomeOptions without finishing this activity, so
                // this activity stays on the back stack beneath it.
                SavePreferences("last", "0");
                startActivity(new Intent(EndApps.this, HomeOptions.class));
            }
        });

        recyclerView = findViewById(R.id.recycle_view_exit);
        addEdapter = new EdapterApps(EndApps.this, MyAppID.modelAddLocal2);
        // Promoted apps are laid out in a grid three columns wide.
        recyclerView.setLayoutManager(new GridLayoutManager(EndApps.this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // When appShow is false the grid gets no adapter and shows nothing.
        if (ValuesVariavles.appShow)
            recyclerView.setAdapter(addEdapter);
    }

    /**
     * Builds the same rating dialog as the inline copies into rateAppsDLG, with the same rate and
     * decline behaviour.
     */
    private void exitMethodThanx() {
        rateAppsDLG = new Dialog(EndApps.this);
        rateAppsDLG.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateAppsDLG.setContentView(R.layout.rate_apps);
        rateAppsDLG.setCancelable(true);
        rateAppsDLG.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView btnrate = rateAppsDLG.findViewById(R.id.acceptButton);
        TextView btnexit = rateAppsDLG.findViewById(R.id.declineButton);
        btnrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Intent intent = new Intent(EndApps.this, ExitWithreward.class);
                SavePreferences("last", "0");
                EndApps.this.startActivity(intent);
            }
        });
        rateAppsDLG.show();
    }

    /**
     * As a field initializer it is set during construction, before onCreate passes it to loadAd,
     * even though it is declared after onCreate.
     */
    private AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            ArrayList<NativeAdDetails> nativeAds = appNativeAd.getNativeAds();
            // Only the first of up to five ads is used. An empty list leaves the container
            // untouched.
            NativeAdDetails ad1 = nativeAds.size() > 0 ? nativeAds.get(0) : null;
            if (ad1 != null) {
                LinearLayout native_ad_view = findViewById(R.id.nativeAdLayout); // Dynamically inflate the ad's details.
                // Inflating with attachToRoot false and then calling addView adds the view exactly
                // once, while still taking layout parameters from the parent.
                LinearLayout ad_details = (LinearLayout) LayoutInflater.from(EndApps.this).inflate(R.layout.native_des_startapp, native_ad_view, false);
                native_ad_view.addView(ad_details);
                // Set the ad title.
                TextView textView = ad_details.findViewById(R.id.texttitle);
                textView.setText("Title: " + ad1.getTitle());
                // Selecting the title lets a marquee ellipsize set in the layout scroll; an
                // unselected marquee stays still.
                textView.setSelected(true);
                // Set the ad rating.
                TextView textView1 = ad_details.findViewById(R.id.textrating);
                textView1.setText("Rating: " + ad1.getRating());
                // Set the ad image.
                ImageView imageView = ad_details.findViewById(R.id.imageView);
                imageView.setImageBitmap(ad1.getImageBitmap());
                // Registers the container so the ad records impressions and clicks.
                ad1.registerViewForInteraction(native_ad_view);
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // When loading fails, a plain error line is appended to the same container in place of
            // the ad.
            LinearLayout native_ad_view = findViewById(R.id.nativeAdLayout);
            TextView textView = new TextView(EndApps.this);
            textView.setText("Error while loading Native Ad");
            native_ad_view.addView(textView);
        }
    };


    @Override
    protected void onDestroy() {
        // fbookInter is always assigned in onCreate, so it is non-null here. It is released before
        // the activity is torn down.
        fbookInter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Turns off the StartApp splash ad before the activity resumes, so returning to this
        // screen shows no splash.
        StartAppAd.disableSplash();
        super.onResume();
    }

}
