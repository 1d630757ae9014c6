/*
 * Stand-in for the StartApp SDK, which no registry here serves: only the members this app calls.
 * No ad ever fills.
 */
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAdDetails {
    String getTitle();

    float getRating();

    Bitmap getImageBitmap();

    void registerViewForInteraction(View view);
}
