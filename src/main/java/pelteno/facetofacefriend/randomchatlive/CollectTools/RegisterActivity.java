/*
 * Runs a full-screen registration screen where the user picks a gender icon, types a name and
 * continues to ActivityChoiceofChat. The String ValuesVariavles.isadd chooses between two ad
 * setups: when it equals "facebook", ignoring case, a native banner goes through AdFbData and
 * navigation is immediate; otherwise a StartApp native ad fills the scroll view and an
 * interstitial is shown before navigation. ValuesVariavles.isshow gates whether any native ad is
 * requested at all. Missing runtime permissions are requested once in onCreate under request code
 * 100, and the typed name is handed to the RoomSetGet singleton before leaving.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import java.util.List;

import pelteno.facetofacefriend.randomchatlive.AppAdds.AdFbData;
import pelteno.facetofacefriend.randomchatlive.AppAdds.GameApp;
import pelteno.facetofacefriend.randomchatlive.AppAdds.MyAppID;
import pelteno.facetofacefriend.randomchatlive.AppAdds.ValuesVariavles;
import pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish.RoomSetGet;
import pelteno.facetofacefriend.randomchatlive.R;

public class RegisterActivity extends AppCompatActivity {

    ScrollView scrollView;
    RelativeLayout relativeLayout, relFbookVideoLayout;
    LinearLayout layout;
    ImageView imgBoyClick;
    ImageView imgGirlClick;
    ImageView continueButton, imgBoys, imgGirls;
    ShimmerFrameLayout shimmerFrameLayout;
    NativeAdLayout nativeAdLayout;
    TextView txt1, nameTextUser;
    CheckBox checkBox;
    StartAppAd startInterApp;
    Context context;
    ImageView vidImgCall;
    /**
     * Built in the field initializer with the activity as context, before onCreate runs;
     * adEventListener reads its loaded ads, so the two only act together after loadAd is called in
     * onCreate.
     */
    private StartAppNativeAd appNativeAd = new StartAppNativeAd(this);


    /**
     * Fires only for the loadAd call made in the non-facebook branch of onCreate; both callbacks
     * add views into the LinearLayout with id nativeAdLayout.
     */
    private AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad arg0) {
            // Up to five ads are requested but only the first is shown; an empty list leaves ad
            // null and the method returns without adding any view.
            ArrayList<NativeAdDetails> ads = appNativeAd.getNativeAds();    // get NativeAds list
            NativeAdDetails ad = null;
            if (ads.size() > 0) {
                ad = ads.get(0);
            }
            if (ad == null) {
                return;
            }
            // This local LinearLayout shadows the NativeAdLayout field of the same name, which is
            // bound to a different id (native_ad_container).
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            // Inflated with attachToRoot false so the parent supplies layout params, then added
            // explicitly on the next line.
            LinearLayout yourNativeAdLayout = (LinearLayout) LayoutInflater.from(RegisterActivity.this).
                    inflate(R.layout.native_des_startapp, nativeAdLayout, false);
            nativeAdLayout.addView(yourNativeAdLayout);
            //Showing some info with the native ad
            TextView titleView = yourNativeAdLayout.findViewById(R.id.texttitle);
            titleView.setText("Title: " + ad.getTitle());
            titleView.setSelected(true);
            TextView ratingView = yourNativeAdLayout.findViewById(R.id.textrating);
            ratingView.setText("Rating: " + ad.getRating());

            //Setting the ad image
            ImageView imageView = yourNativeAdLayout.findViewById(R.id.imageView);
            // The bitmap is present because onCreate asks the SDK to download ad images
            // automatically.
            imageView.setImageBitmap(ad.getImageBitmap());
            // The whole container, not only the inflated child, is registered, so taps anywhere in
            // it count as ad interactions.
            ad.registerViewForInteraction(nativeAdLayout);

        }

        @Override
        public void onFailedToReceiveAd(Ad arg0) {

            // On failure the same container gets a plain error TextView instead of an ad.
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            TextView errorText = new TextView(RegisterActivity.this);
            errorText.setText("Error while loading Native Ad");
            nativeAdLayout.addView(errorText);
        }
    };

    /**
     * checkPermissions walks this array in order and requests only the entries not yet granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Only request code 100, the code checkPermissions uses, is matched; any other code falls
     * through the switch with no effect.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0) {
                    boolean phonePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    /**
     * Outside facebook mode StartApp gets the back press first, which may show its ad. The default
     * back handling is never called; instead HomeOptions is started with CLEAR_TOP, which drops
     * activities above an existing HomeOptions in the task.
     */
    @Override
    public void onBackPressed() {
        if (!ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            StartAppAd.onBackPressed(this);
        }
        Intent ii = new Intent(this, HomeOptions.class);
        ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(ii);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.register_page);


        getSupportActionBar().hide();

        // The boolean result is ignored, so the screen is built whether or not every permission is
        // already granted.
        checkPermissions();


        startInterApp = new StartAppAd(this);


        checkBox = findViewById(R.id.ckckr);
        txt1 = findViewById(R.id.txt1);
        imgBoyClick = findViewById(R.id.image_male);
        imgGirlClick = findViewById(R.id.image_female);
        imgBoys = findViewById(R.id.boysimage);
        imgGirls = findViewById(R.id.girlsimage);

        // Girl starts as the selected state; the two click handlers below swap ring and icon
        // drawables. The selection lives only in which drawables are shown, and the continue
        // button does not read it.
        imgGirlClick.setImageResource(R.drawable.ring_selected);

        imgBoys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgGirlClick.setImageResource(R.drawable.ring);
                imgBoyClick.setImageResource(R.drawable.ring_selected);

                imgBoys.setImageResource(R.drawable.male_ic);
                imgGirls.setImageResource(R.drawable.female_unselect_ic);


            }
        });
        imgGirls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgBoyClick.setImageResource(R.drawable.ring);
                imgGirlClick.setImageResource(R.drawable.ring_selected);

                imgGirls.setImageResource(R.drawable.female_ic);
                imgBoys.setImageResource(R.drawable.male_unselect_ic);


            }
        });


        //fb native admob

        scrollView = findViewById(R.id.start_scroll_native);
        layout = findViewById(R.id.liii);
        relativeLayout = findViewById(R.id.rel1);
        shimmerFrameLayout = findViewById(R.id.native_ad_container1);
        // The shimmer plays as a loading placeholder; in facebook mode it is handed to AdFbData
        // together with relativeLayout.
        shimmerFrameLayout.startShimmerAnimation();
        relFbookVideoLayout = findViewById(R.id.adMobView);
        relFbookVideoLayout.setGravity(Gravity.CENTER);


        nativeAdLayout = findViewById(R.id.native_ad_container);

        // Facebook mode shows the liii layout and hides the StartApp scroll view; the else branch
        // does the reverse, so exactly one ad area is visible.
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            scrollView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            if (ValuesVariavles.isshow) {
                AdFbData.fbNativeBannerCall(RegisterActivity.this, nativeAdLayout, MyAppID.faceNativeBanner1,shimmerFrameLayout,relativeLayout);
            }
        } else {
            layout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            if (ValuesVariavles.isshow) {


                // Requests five ads with automatic bitmap download and primary image size code 2;
                // results arrive in adEventListener.
                appNativeAd.loadAd(new NativeAdPreferences()
                        //Create a NativeAds Preferences Object
                        .setAdsNumber(5)                //Load 5 Native Ads
                        .setAutoBitmapDownload(true)    //Retrieve Ad Image Bitmaps Automatically
                        .setPrimaryImageSize(2), adEventListener);

            }
        }

        // full ads for startapps
        // facebook

        nameTextUser = findViewById(R.id.avtarname);
        continueButton = findViewById(R.id.letsgonow);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Trimming makes a name of only spaces count as empty, so "   " shows the toast
                // and nothing is stored.
                String user_name = nameTextUser.getText().toString().trim();


                if (TextUtils.isEmpty(user_name)) {
                    Toast.makeText(RegisterActivity.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
                } else {
                    // The name is saved as the room id on the singleton before any navigation, so
                    // the next screen can read it.
                    RoomSetGet.getInstance().setRoomid(user_name);
                    if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {

                        Intent ii = new Intent(RegisterActivity.this, ActivityChoiceofChat.class);
                        startActivity(ii);

                    }
                    else {
                        // loadAd is followed at once by showAd. Both adHidden and adNotDisplayed
                        // start ActivityChoiceofChat, so the user moves on whether the
                        // interstitial appears or not; adDisplayed and adClicked do nothing.
                        startInterApp.loadAd();
                        startInterApp.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                Intent ii = new Intent(RegisterActivity.this, ActivityChoiceofChat.class);
                                startActivity(ii);
                            }

                            @Override
                            public void adDisplayed(Ad ad) {

                            }

                            @Override
                            public void adClicked(Ad ad) {

                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                Intent ii = new Intent(RegisterActivity.this, ActivityChoiceofChat.class);
                                startActivity(ii);
                            }
                        });
                    }

                }
            }
        });


        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.zommouts);
        ImageView logo = findViewById(R.id.game_icon);
        logo.startAnimation(mAnimation);


    }

    /**
     * Collects every permission not yet granted and requests them in one batch under code 100. It
     * returns false when a request was made and true only when all six were already granted.
     */
    private boolean checkPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        return true;
    }

    /**
     * The View argument is unused; this public one-View-parameter form is what a layout onClick
     * attribute needs.
     */
    public void gamezone(View view) {
        startActivity(new Intent(RegisterActivity.this, GameApp.class));
    }
}
