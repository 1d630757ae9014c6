/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No ad ever fills.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain, empty view where the banner would be. */
public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }
}
