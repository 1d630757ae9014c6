/*
 * Drives the EndApps exit screen: its more-apps grid and native ad area, the yes, no and back
 * paths, the LoadingProgress dialog it holds, and the ExitWithreward screen that follows. Yes and
 * back both end in the rate dialog checked by rateDialogLeadsOn, for the default network and for
 * facebook with no ad loaded, while no returns to HomeOptions.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pelteno.facetofacefriend.randomchatlive.CollectTools.HomeOptions;
import pelteno.facetofacefriend.randomchatlive.R;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

public class ExitTest extends ScreenTest {

    /** The rate dialog now up: rate opens this app's store page, exit opens the thanks screen. */
    private static void rateDialogLeadsOn(EndApps exit) {
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // Accept starts the store intent, and the same dialog is then used for decline, which
        // opens the thanks screen and finishes EndApps.
        rate.findViewById(R.id.acceptButton).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=pelteno.facetofacefriend.randomchatlive", store.getDataString());
        rate.findViewById(R.id.declineButton).performClick();
        assertOpens(ExitWithreward.class, shadowOf(exit).getNextStartedActivity());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void yesWithStartAppShowsRateDialog() {
        StartPageTest.moreApps("Notes", "Quotes", "Frames");
        EndApps exit = open(EndApps.class);
        // The three apps added by moreApps give three grid children.
        assertEquals(3, ((RecyclerView) exit.findViewById(R.id.recycle_view_exit)).getChildCount());
        LinearLayout nativeAds = exit.findViewById(R.id.nativeAdLayout);
        // No native ad loads here, so the area holds the error text view.
        assertEquals("Error while loading Native Ad", ((TextView) nativeAds.getChildAt(0)).getText().toString());
        exit.findViewById(R.id.btn_yes).performClick();
        rateDialogLeadsOn(exit);
    }

    @Test
    public void yesWithFacebookAdNotLoadedShowsRateDialog() {
        // Facebook with no ad loaded must not block the path to the rate dialog.
        network("facebook");
        EndApps exit = open(EndApps.class);
        exit.findViewById(R.id.btn_yes).performClick();
        rateDialogLeadsOn(exit);
    }

    @Test
    public void backShowsRateDialogAndNoReturnsToHub() {
        EndApps exit = open(EndApps.class);
        assertOpens(HomeOptions.class, tap(exit, exit.findViewById(R.id.btn_no)));
        assertGameZone(exit);
        // Back on the exit screen opens the rate dialog instead of leaving.
        exit.onBackPressed();
        rateDialogLeadsOn(exit);
    }

    @Test
    public void loadingDialogShowsItsSpinner() {
        EndApps exit = open(EndApps.class);
        exit.loadingProgress.show();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertSame(exit.loadingProgress, loading);
        // The dialog's content root holds the ImageView that LoadingProgress set as its content
        // view, and that view must show progress_spin.
        ImageView spinner = (ImageView) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.progress_spin, shadowOf(spinner.getDrawable()).getCreatedFromResId());
        exit.loadingProgress.dismiss();
    }

    @Test
    public void thanksScreenClosesAppAfterThreeSeconds() {
        // The paused main looper never runs the scheduled close, so the test checks the next
        // task's due time, which must be within 50 ms of 3000 from now.
        ExitWithreward thanks = open(ExitWithreward.class);
        assertTrue(findByText(thanks.getWindow().getDecorView(), "Thank you for using the app") != null);
        // the close is due in 3 s; no clock here reaches it
        assertEquals(3000, shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - android.os.SystemClock.uptimeMillis(), 50);
    }
}
