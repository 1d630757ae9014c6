/*
 * Robolectric tests of the HomeOptions hub and ChatGuideActivity, under each ad network. The hub
 * must open ChatGuideActivity, RegisterActivity and GirlChating from its three entries, GameApp
 * from Game Zone, and EndApps on back. ChatGuideActivity must show one entry of its textarr with a
 * StartApp Banner first in start_native_baner. With "startapp", the hub's banner container starts
 * with a Banner; with "facebook", it is GONE.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;

import java.util.Arrays;

import pelteno.facetofacefriend.randomchatlive.AppAdds.EndApps;
import pelteno.facetofacefriend.randomchatlive.R;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

/** The hub and the advice guide it opens. */
public class HubTest extends ScreenTest {

    private static void hubLeadsToEachEntry() {
        HomeOptions hub = open(HomeOptions.class);
        // All three taps use one screen, and each tap reads only the intent its own click started.
        assertOpens(ChatGuideActivity.class, tap(hub, hub.findViewById(R.id.advice1)));
        assertOpens(RegisterActivity.class, tap(hub, hub.findViewById(R.id.call1)));
        assertOpens(GirlChating.class, tap(hub, hub.findViewById(R.id.girlchat1)));
        assertGameZone(hub);
        hub.onBackPressed();
        assertOpens(EndApps.class, shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void hubEntriesWithStartAppAfterItsUnshownAd() {
        hubLeadsToEachEntry();
        RelativeLayout banner = open(HomeOptions.class).findViewById(R.id.start_native_baner);
        assertTrue(banner.getChildAt(0) instanceof Banner);
    }

    @Test
    public void hubEntriesWithFacebook() {
        network("facebook");
        hubLeadsToEachEntry();
        assertEquals(View.GONE, open(HomeOptions.class).findViewById(R.id.start_native_baner).getVisibility());
    }

    @Test
    public void adviceGuideShowsOneOfItsTexts() {
        ChatGuideActivity guide = open(ChatGuideActivity.class);
        String shown = ((TextView) guide.findViewById(R.id.text_guide)).getText().toString();
        // Any entry of textarr is accepted, so the check holds whichever text the screen picked.
        assertTrue(Arrays.asList(guide.textarr).contains(shown));
        assertTrue(((RelativeLayout) guide.findViewById(R.id.start_native_baner)).getChildAt(0) instanceof Banner);
        assertGameZone(guide);
    }
}
