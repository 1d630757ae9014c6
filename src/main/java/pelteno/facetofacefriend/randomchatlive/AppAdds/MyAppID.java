/*
 * Process-wide static holder for ad unit IDs and links, filled from server responses by MyAppFest
 * and VideoCallSplash, plus the more-apps lists that startappsActivity shows.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import java.util.ArrayList;

public class MyAppID {
    //ad ids and links
    public static String startappId = "";
    public static String faceInter1 = "";
    public static String faceInter2 = "";
    public static String faceInter3 = "";
    public static String moreAppsLink;
    public static String faceBanner1 = "";
    public static String faceNativeBanner1 = "";
    public static String faceNativeBanner2 = "";
    public static String privacyLink;

    //more apps lists
    public static ArrayList<ModelAppdata> modelAddLocal = new ArrayList<>();
    /**
     * Both lists are cleared and refilled together with the same ModelAppdata objects.
     */
    public static ArrayList<ModelAppdata> modelAddLocal2 = new ArrayList<>();
}
