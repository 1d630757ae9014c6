/*
 * Robolectric tests that each of the six pictures on GirlChating opens StartConversionLive, that
 * its Game Zone control opens GameApp and its back key opens HomeOptions, and that
 * StartConversionLive shows one of its own texts, opens ListGirl from start_chat and goes back to
 * GirlChating. The picture walk runs once per ad network. Only the state of start_native_baner
 * afterward differs: it holds one child under "startapp" and is GONE under "facebook".
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish.ListGirl;
import pelteno.facetofacefriend.randomchatlive.R;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

/** The girls' chat pictures and the conversation intro. */
public class GirlChatTest extends ScreenTest {
    /**
     * The pictures are tapped in this order on one screen, so a picture left out of this array
     * goes unchecked.
     */
    static final int[] PICTURES = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6};

    private static void eachPictureOpensIntro() {
        GirlChating girls = open(GirlChating.class);
        for (int picture : PICTURES) {
            // Each tap pops only the intent its own click started, so one picture's intent can't
            // satisfy the next picture's check.
            assertOpens(StartConversionLive.class, tap(girls, girls.findViewById(picture)));
        }
        assertGameZone(girls);
        girls.onBackPressed();
        assertOpens(HomeOptions.class, shadowOf(girls).getNextStartedActivity());
    }

    @Test
    public void picturesOpenIntroWithStartApp() {
        eachPictureOpensIntro();
        assertEquals(1, ((ViewGroup) open(GirlChating.class).findViewById(R.id.start_native_baner)).getChildCount());
    }

    @Test
    public void picturesOpenIntroWithFacebook() {
        network("facebook");
        eachPictureOpensIntro();
        assertEquals(View.GONE, open(GirlChating.class).findViewById(R.id.start_native_baner).getVisibility());
    }

    @Test
    public void introShowsOneTextAndStartsList() {
        StartConversionLive intro = open(StartConversionLive.class);
        String shown = ((TextView) intro.findViewById(R.id.text_chat)).getText().toString();
        assertTrue(Arrays.asList(intro.textarr).contains(shown));
        assertOpens(ListGirl.class, tap(intro, intro.findViewById(R.id.start_chat)));
        assertGameZone(intro);
        intro.onBackPressed();
        assertOpens(GirlChating.class, shadowOf(intro).getNextStartedActivity());
    }
}
