/*
 * An Android screen that shows ten tappable profile images and a banner area whose ad source is
 * picked from shared static settings. onCreate binds the views, starts a zoom animation on the
 * toolbar icon, and takes one of two banner paths based on ValuesVariavles.isadd and
 * ValuesVariavles.isshow. Tapping an image closes this screen and opens ScreenChat, passing that
 * image's number as text. Back closes it and returns to GirlChating. isadd is read with
 * equalsIgnoreCase in both onCreate and onBackPressed, so it must be non-null before this activity
 * is created.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import pelteno.facetofacefriend.randomchatlive.AppAdds.AdFbData;
import pelteno.facetofacefriend.randomchatlive.AppAdds.MyAppID;
import pelteno.facetofacefriend.randomchatlive.AppAdds.ValuesVariavles;
import pelteno.facetofacefriend.randomchatlive.CollectTools.GirlChating;
import pelteno.facetofacefriend.randomchatlive.R;

public class ListGirl extends AppCompatActivity {

    /**
     * These ten views are bound in onCreate, and each gets its own click listener that differs
     * only in the number it sends.
     */
    ImageView girl1, girl2, girl3, girl4, girl5, girl6, girl7, girl8, girl9, girl10;
    RelativeLayout relativeLayout, start_native_baner, relBanner;

    RelativeLayout relFbookVideoLayout;
    LinearLayout layout;
    NativeAdLayout nativeAdLayout;
    ShimmerFrameLayout shimmerFrameLayout;
    ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_girl_layout);
        girl1 = findViewById(R.id.girl1);
        girl2 = findViewById(R.id.girl2);
        girl3 = findViewById(R.id.girl3);
        girl4 = findViewById(R.id.girl4);
        girl5 = findViewById(R.id.girl5);
        girl6 = findViewById(R.id.girl6);
        girl7 = findViewById(R.id.girl7);
        girl8 = findViewById(R.id.girl8);
        girl9 = findViewById(R.id.girl9);
        girl10 = findViewById(R.id.girl10);
        // The animation is loaded from R.anim.zommouts and started once, on the toolbar icon only.
        Animation animation_icon_toolbar = AnimationUtils.loadAnimation(this, R.anim.zommouts);
        ImageView img_logo_icon_toolbar = findViewById(R.id.game_icon);
        img_logo_icon_toolbar.startAnimation(animation_icon_toolbar);


        RelativeLayout addBannerLayout = findViewById(R.id.add_banner);
        ShimmerFrameLayout shimmertop = findViewById(R.id.simer_frame_layout);
        start_native_baner = findViewById(R.id.start_native_baner);
        relBanner=findViewById(R.id.rel1);

        // The shimmer starts before the branch, so it is already running when the Facebook path
        // shows it; the other path hides it.
        shimmertop.startShimmerAnimation();
        // The match ignores case, so "Facebook" also takes this path. Any other value, including
        // an empty string, falls to the StartApp branch.
        if (ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {

            shimmertop.setVisibility(View.VISIBLE);
            start_native_baner.setVisibility(View.GONE);
            // With isshow false, nothing is loaded here, and the shimmer stays visible with no ad
            // behind it. The shimmer and relBanner are passed to the helper, so the helper decides
            // what happens to them once loading ends.
            if (ValuesVariavles.isshow) {
                AdFbData.createFBLoadBanner(this, addBannerLayout, MyAppID.faceBanner1, shimmertop, relBanner);
            }
        } else {

            shimmertop.setVisibility(View.GONE);
            start_native_baner.setVisibility(View.VISIBLE);
            // With isshow false, start_native_baner is still made visible but stays empty.
            if (ValuesVariavles.isshow) {
                // The StartApp banner is built in code rather than in the layout. It wraps its
                // content and is pinned to the bottom centre of start_native_baner.
                Banner banner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters1 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                start_native_baner.addView(banner, bannerParameters1);
            }
        }
        // Each handler calls finish() before startActivity(). finish() only schedules this
        // activity to close, so the launch still happens, and ScreenChat does not return here on
        // back.
        girl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                // The extra is a String, not an int, so the receiver has to read it as text. For
                // example, tapping girl7 sends "7" and girl10 sends "10".
                intent.putExtra("girl_click", "1");
                startActivity(intent);
            }
        });
        girl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "2");
                startActivity(intent);
            }
        });
        girl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "3");
                startActivity(intent);
            }
        });
        girl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "4");
                startActivity(intent);
            }
        });
        girl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "5");
                startActivity(intent);
            }
        });
        girl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "6");
                startActivity(intent);
            }
        });
        girl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "7");
                startActivity(intent);
            }
        });
        girl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "8");
                startActivity(intent);
            }
        });
        girl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "9");
                startActivity(intent);
            }
        });
        girl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(ListGirl.this, ScreenChat.class);
                intent.putExtra("girl_click", "10");
                startActivity(intent);
            }
        });
    }
    /**
     * super.onBackPressed() is not called, so this method fully replaces the default back
     * handling.
     */
    @Override
    public void onBackPressed() {

        // StartApp's back hook runs only when the Facebook path is not chosen, mirroring the
        // banner choice in onCreate.
        if (!ValuesVariavles.isadd.equalsIgnoreCase("facebook")) {
            StartAppAd.onBackPressed(this);
        }
        finish();
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing GirlChating in the task
        // instead of stacking another copy on top. Because finish() runs first, this screen is
        // never left behind in the stack.
        startActivity(new Intent(ListGirl.this, GirlChating.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
