/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No ad ever fills.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50
    }

    /** Only a loaded ad is rendered, and none ever loads: an empty view. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
