/*
 * Tests the ListGirl screen, whose ten profile views each open ScreenChat with the profile's
 * number. It also tests ScreenChat, which shows that profile and answers each non-empty message
 * with the next line of ChatUtill.msgList after one second, until the list runs out. The helpers
 * send a message and read rows of the chat's RecyclerView, and time is moved with the looper clock
 * so reply delays can be checked to the millisecond.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools.ConnectionEstablish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;

import pelteno.facetofacefriend.randomchatlive.CollectTools.GirlChating;
import pelteno.facetofacefriend.randomchatlive.R;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

/** The girls' list and the chat it opens. */
public class GirlsListChatTest extends ScreenTest {

    @Test
    public void eachProfileOpensChatWithItsNumber() {
        int[] girls = {R.id.girl1, R.id.girl2, R.id.girl3, R.id.girl4, R.id.girl5,
                R.id.girl6, R.id.girl7, R.id.girl8, R.id.girl9, R.id.girl10};
        for (int i = 0; i < girls.length; i++) {
            // Each tap finishes the list, so a new one is opened for every profile.
            ListGirl list = open(ListGirl.class);
            Intent chat = tap(list, list.findViewById(girls[i]));
            assertOpens(ScreenChat.class, chat);
            // girls[i] sends the string i + 1, so girl1 sends 1 and girl10 sends 10.
            assertEquals(String.valueOf(i + 1), chat.getStringExtra("girl_click"));
            assertTrue(list.isFinishing());
        }
        ListGirl list = open(ListGirl.class);
        // On the default network the banner goes into start_native_baner, and back then opens
        // GirlChating.
        assertTrue(((RelativeLayout) list.findViewById(R.id.start_native_baner)).getChildAt(0) instanceof Banner);
        list.onBackPressed();
        assertOpens(GirlChating.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void facebookBannerGoesInItsPlace() {
        network("facebook");
        ListGirl list = open(ListGirl.class);
        // With facebook, the AdView goes into add_banner and the other banner area is hidden.
        assertTrue(((RelativeLayout) list.findViewById(R.id.add_banner)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, list.findViewById(R.id.start_native_baner).getVisibility());
    }

    private static ScreenChat chatWith(String profile) {
        return open(ScreenChat.class, new Intent().putExtra("girl_click", profile));
    }

    private static String send(ScreenChat chat, String text) {
        ((EditText) chat.findViewById(R.id.et_msg)).setText(text);
        chat.findViewById(R.id.img_send).performClick();
        idle();
        // Returns the input's text after sending, so an empty result shows that the field was
        // cleared.
        return ((EditText) chat.findViewById(R.id.et_msg)).getText().toString();
    }

    /** Row i's text, and whether it stands on the left. */
    private static String row(ScreenChat chat, int i, boolean left) {
        View row = ((RecyclerView) chat.findViewById(R.id.rcv_chat)).getChildAt(i);
        View side = row.findViewById(left ? R.id.layout_left : R.id.layout_right);
        // The row's side must be visible: left rows are replies, right rows are what the user
        // sent.
        assertEquals(View.VISIBLE, side.getVisibility());
        return ((TextView) row.findViewById(left ? R.id.tv_msg1 : R.id.tv_msg2)).getText().toString();
    }

    @Test
    public void chatShowsProfileAndAnswersWithNextCannedLine() {
        ScreenChat chat = chatWith("3");
        assertEquals("Maria", ((TextView) chat.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(R.drawable.f3, shadowOf(((ImageView) chat.findViewById(R.id.img_dp)).getDrawable()).getCreatedFromResId());

        assertEquals("", send(chat, "hello"));
        assertEquals("hello", row(chat, 0, false));
        // After 999 ms only the sent row exists; the reply lands at exactly 1000 ms.
        idleFor(999);
        assertEquals(1, chat.arrayList.size());
        idleFor(1);
        assertEquals(ChatUtill.msgList[0], row(chat, 1, true));

        // An empty message adds no row and gets no reply, so the count stays at 2.
        send(chat, "");
        idleFor(1000);
        assertEquals(2, chat.arrayList.size());

        send(chat, "fine");
        idleFor(1000);
        // The next reply is msgList[1]: sent rows sit at 0 and 2, replies at 1 and 3.
        assertEquals(ChatUtill.msgList[1], row(chat, 3, true));
    }

    @Test
    public void cannedLinesRunOut() {
        ScreenChat chat = chatWith("10");
        assertEquals("Dency", ((TextView) chat.findViewById(R.id.tv_username)).getText().toString());
        // This sends one more message than there are lines. With 5 lines, for example, the first 5
        // messages get replies and the sixth doesn't, leaving 2 × 5 + 1 = 11 rows.
        for (int i = 0; i <= ChatUtill.msgList.length; i++) {
            send(chat, "message " + i);
            idleFor(1000);
        }
        // every line once, then the last message stays unanswered
        assertEquals(2 * ChatUtill.msgList.length + 1, chat.arrayList.size());
        assertEquals("message " + ChatUtill.msgList.length, chat.arrayList.get(chat.arrayList.size() - 1));

        chat.findViewById(R.id.img_back).performClick();
        Intent back = shadowOf(chat).getNextStartedActivity();
        assertOpens(ListGirl.class, back);
        // Back opens ListGirl in a fresh task, clearing the screens under it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }
}
