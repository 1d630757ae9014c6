/*
 * Stand-in for the StartApp SDK, which no registry here serves: only the members this app calls.
 * No ad ever fills.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * Does nothing; StartApp starts its SDK here.
     */
    public static void init(Context context, String appId, SDKAdPreferences preferences, boolean returnAds) {
    }
}
