/*
 * Stand-in for the StartApp SDK, which no registry here serves: only the members this app calls.
 * No ad ever fills.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain, empty view where the banner would be. */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
