/*
 * Shows six picture tiles that all lead to the StartConversionLive screen, with an interstitial
 * first unless the ad provider is "facebook". onCreate inflates the layout, sets up the optional
 * StartApp banner the same way as the other screens, then gives each tile an identical listener.
 * In the StartApp case every listener loads and shows the one shared StartAppAd and moves on from
 * its display callbacks, so the next screen opens whether or not an ad appears. Back leaves for
 * HomeOptions instead of returning normally.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import pelteno.facetofacefriend.randomchatlive.AppAdds.GameApp;
import pelteno.facetofacefriend.randomchatlive.AppAdds.ValuesVariavles;
import pelteno.facetofacefriend.randomchatlive.R;

public class GirlChating extends AppCompatActivity {
    /**
     * The six tiles are looked up in onCreate and used only to attach click listeners.
     */
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    /**
     * One interstitial object shared by all six tiles; it is created in onCreate before any
     * listener can fire, and each click reloads it.
     */
    StartAppAd startInterApp;

    /**
     * super is not called. Back starts HomeOptions anew with CLEAR_TOP, which closes this screen
     * and the HomeOptions below it, and the StartApp back hook runs only when the provider is not
     * "facebook".
     */
    @Override
    public void onBackPressed() {
        if (!ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            StartAppAd.onBackPressed(this);
        }
        Intent intent = new Intent(this , HomeOptions.class);
        // If no HomeOptions is in the task, CLEAR_TOP has nothing to clear and this screen stays
        // beneath the new HomeOptions.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    /**
     * Unlike the other screens, this one starts GameApp from the application context rather than
     * the activity.
     */
    public void gamezone(View view) {
        Intent intent = new Intent(getApplicationContext(), GameApp.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, so the lookups below find start_native_baner and img1 to img6.
        setContentView(R.layout.list_chat_girl);
        // Built before the tile listeners are set, so the field is non-null when any of them runs.
        startInterApp = new StartAppAd(this);
        RelativeLayout startBannerLayout = findViewById(R.id.start_native_baner);
        // Same banner rule as the guide screen: hidden for "facebook" ignoring case, otherwise
        // shown and filled only when isshow is true.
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
        // All six listeners hold the same body; a change to the flow must be made in each of them
        // to keep the tiles consistent.
        img1 = findViewById(R.id.img1);
        img1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With "facebook" no ad is shown on this screen and the tile opens the next screen
                // at once.
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                } else {
                    // loadAd is called right before showAd on every click; navigation is left to
                    // the callbacks below rather than following showAd.
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        // Runs after the user closes a shown ad, then opens the next screen.
                        public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));

                        }
                        // Runs when no ad can be shown, so the tile still leads on instead of
                        // doing nothing.
                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        // A click on the ad starts nothing here; moving on waits for adHidden.
                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}

                        // Nothing to do once the ad is on screen; the next screen opens only after
                        // it is closed.
                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        }
                    });
                }

            }
        });
        // Second tile, same flow as the first.
        img2 = findViewById(R.id.img2);
        img2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                } else {
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                             GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}

                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        }
                    });
                }
            }
        });
        // Third tile, identical flow.
        img3 = findViewById(R.id.img3);
        img3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                } else {
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}

                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        }
                    });
                }
            }
        });
        // Fourth tile, identical flow.
        img4 = findViewById(R.id.img4);
        img4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                } else {
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}

                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        }
                    });
                }
            }
        });
        // Fifth tile, identical flow.
        img5 = findViewById(R.id.img5);
        img5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                } else {
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}
                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        }
                    });
                }
            }
        });
        // Sixth and last tile, identical flow; no tile puts extras in its Intent, so the Intent
        // carries nothing that tells which tile was tapped.
        img6 = findViewById(R.id.img6);
        img6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
                    GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                } else {
                    startInterApp.loadAd();
                    startInterApp.showAd(new AdDisplayListener() {
                        public void adHidden(com.startapp.sdk.adsbase.Ad ad){
                            // Inside the anonymous listeners GirlChating.this names the activity,
                            // since plain this would be the listener object.
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad){
                            GirlChating.this.startActivity(new Intent(GirlChating.this, StartConversionLive.class));
                        }
                        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {}
                        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        }
                    });
                }
            }
        });
    }
}
