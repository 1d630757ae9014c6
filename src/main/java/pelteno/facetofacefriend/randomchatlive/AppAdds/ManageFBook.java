/*
 * Holds one static Facebook interstitial. Constructing the class creates it with
 * MyAppID.faceInter1, and it is loaded when ValuesVariavles.isshow is true.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

public class ManageFBook {
   public static InterstitialAd interSplash;

    private Context splashContext;

    public ManageFBook(Context splashContext) {
        this.splashContext = splashContext;
        createAd();
    }

    public void createAd() {
        interSplash =new InterstitialAd(splashContext,MyAppID.faceInter1);
        if(ValuesVariavles.isshow)
        {
            fbInterRequest();
        }
    }
    /**
     * Static, so other code can reload the shared ad. If interSplash was never created, the
     * resulting exception is caught and printed.
     */
    public static void fbInterRequest() {
        try {
            interSplash.loadAd();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
