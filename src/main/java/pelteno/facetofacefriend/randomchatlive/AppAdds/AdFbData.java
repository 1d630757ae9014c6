/*
 * Loads Facebook Audience Network ads into containers the caller passes in: either a native banner
 * drawn at 50dp height, or a standard 50dp banner view. Each method builds the ad, attaches a
 * listener and then calls loadAd. When an ad loads, the listener hides the placeholder layout
 * `rel` and stops the shimmer animation. The static fields keep only the latest ad objects, so
 * each call replaces the one stored before it.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AdFbData {

    /**
     * Holds the banner from the latest createFBLoadBanner call.
     */
    public static AdView banerAdView;
    public static NativeBannerAd bannerAd;
    public static  NativeAdsManager manager;
    public static NativeAdScrollView nativeAdScrollView;

    /**
     * Nothing is shown until the load succeeds. The shimmer and placeholder stay visible on error
     * because onError does nothing.
     */
    public static void fbNativeBannerCall(final Context context,final  NativeAdLayout native_ad_container, String nativeBanner, final ShimmerFrameLayout mShimmerViewContainer, final RelativeLayout rel){

        // The load callback renders the ad that loaded, not this static field, which a later call
        // replaces.
        bannerAd = new NativeBannerAd(context, nativeBanner);
        bannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Inflate Native Banner Ad into Container
                rel.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmerAnimation();
                View adView = NativeBannerAdView.render(context, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_50);

                // The container is not cleared first, so each successful call into the same
                // container appends another ad view.
                native_ad_container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

// Request an ad
        bannerAd.loadAd();

    }

    public static void createFBLoadBanner(Context context, RelativeLayout fl_adplaceholder1, String fbBanner, final ShimmerFrameLayout mShimmerViewContainer, final RelativeLayout rel)
    {
        // The view is added to the placeholder before loading. The banner's slot is therefore in
        // the layout before any ad arrives.
        banerAdView = new AdView(context, fbBanner, AdSize.BANNER_HEIGHT_50);
        fl_adplaceholder1.addView(banerAdView);


        banerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Failures are only logged, so the placeholder and shimmer keep showing.
                Log.e("Errort",adError.toString());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Runs only on success. The loaded banner is already inside fl_adplaceholder1, so
                // hiding `rel` reveals it.
                rel.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmerAnimation();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });
        banerAdView.loadAd();


    }



}
