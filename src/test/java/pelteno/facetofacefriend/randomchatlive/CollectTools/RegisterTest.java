/*
 * Robolectric tests of RegisterActivity and ActivityChoiceofChat. Registration asks for camera and
 * microphone, swaps the gender images on taps, and refuses a blank name with a toast. A valid name
 * is stored trimmed in RoomSetGet before ActivityChoiceofChat opens, and that screen opens
 * CallActivity with EXTRA_VIDEO_CALL true for video and false for voice.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish.CallActivity;
import pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish.RoomSetGet;
import pelteno.facetofacefriend.randomchatlive.R;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

/** Registration and the choice of chat it leads to. */
public class RegisterTest extends ScreenTest {

    /**
     * Maps an ImageView back to the drawable resource it was created from, so images compare as
     * R.drawable ids.
     */
    private static int shown(RegisterActivity register, int id) {
        return shadowOf(((ImageView) register.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void registerAsksPermissionsAndSwapsGender() {
        RegisterActivity register = open(RegisterActivity.class);
        // Only the last permission request is read; containsAll lets it hold more permissions or
        // list them in any order.
        assertTrue(Arrays.asList(shadowOf(register).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
        // Before any tap, the female ring is the selected one.
        assertEquals(R.drawable.ring_selected, shown(register, R.id.image_female));

        // This uses performClick, not tap, so there is no size check and no started intent is
        // read.
        register.findViewById(R.id.boysimage).performClick();
        assertEquals(R.drawable.ring_selected, shown(register, R.id.image_male));
        assertEquals(R.drawable.ring, shown(register, R.id.image_female));
        assertEquals(R.drawable.male_ic, shown(register, R.id.boysimage));
        assertEquals(R.drawable.female_unselect_ic, shown(register, R.id.girlsimage));

        // Going back to female returns the male ring and both gender images to their first state.
        register.findViewById(R.id.girlsimage).performClick();
        assertEquals(R.drawable.ring, shown(register, R.id.image_male));
        assertEquals(R.drawable.female_ic, shown(register, R.id.girlsimage));
        assertEquals(R.drawable.male_unselect_ic, shown(register, R.id.boysimage));

        assertGameZone(register);
        register.onBackPressed();
        assertOpens(HomeOptions.class, shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void emptyNameStaysWithToast() {
        RegisterActivity register = open(RegisterActivity.class);
        // Drops intents queued while the screen was set up, so assertNull sees only what the tap
        // started.
        shadowOf(register).clearNextStartedActivities();
        ((TextView) register.findViewById(R.id.avtarname)).setText("   ");
        // Three spaces count as an empty name, so the name is checked after trimming, and the
        // toast text must match exactly.
        assertNull(tap(register, register.findViewById(R.id.letsgonow)));
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
    }

    private static void nameLeadsToChoiceOfChat() {
        RegisterActivity register = open(RegisterActivity.class);
        ((TextView) register.findViewById(R.id.avtarname)).setText(" Alex ");
        assertOpens(ActivityChoiceofChat.class, tap(register, register.findViewById(R.id.letsgonow)));
        // The padding must be gone from the stored Roomid: " Alex " is expected back as "Alex".
        assertEquals("Alex", RoomSetGet.getInstance().Roomid);
    }

    @Test
    public void nameContinuesToChoiceOfChat() {
        // Runs the same walk under "startapp" from @Before, then under "facebook".
        nameLeadsToChoiceOfChat();
        network("facebook");
        nameLeadsToChoiceOfChat();
    }

    @Test
    public void choiceOpensVideoOrVoiceCall() {
        ActivityChoiceofChat choice = open(ActivityChoiceofChat.class);
        Intent video = tap(choice, choice.findViewById(R.id.video_chat));
        assertOpens(CallActivity.class, video);
        // The defaults are opposite to the expected values, false here and true below, so a
        // missing extra fails both checks.
        assertTrue(video.getBooleanExtra(CallActivity.EXTRA_VIDEO_CALL, false));
        Intent voice = tap(choice, choice.findViewById(R.id.voice_chat));
        assertOpens(CallActivity.class, voice);
        assertEquals(false, voice.getBooleanExtra(CallActivity.EXTRA_VIDEO_CALL, true));
    }
}
