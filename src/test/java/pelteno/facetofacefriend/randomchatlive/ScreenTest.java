/*
 * Base class for the Robolectric screen tests. It resets the app's static ad settings before each
 * test and starts screens, draining the main looper. It also clicks laid-out views, pops the
 * intent each click started, and finds the Game Zone control by its label.
 */
package pelteno.facetofacefriend.randomchatlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import pelteno.facetofacefriend.randomchatlive.AppAdds.GameApp;
import pelteno.facetofacefriend.randomchatlive.AppAdds.MyAppID;
import pelteno.facetofacefriend.randomchatlive.AppAdds.ValuesVariavles;

/** What the screen tests share: the app's settings as the config server left them, and looks at where a screen leads. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /**
     * These settings are static, so a network("facebook") set in one test would otherwise carry
     * into the next.
     */
    @Before
    public void configFromServer() {
        network("startapp");
        ValuesVariavles.isshow = true;
        ValuesVariavles.appShow = true;
        MyAppID.modelAddLocal.clear();
        MyAppID.modelAddLocal2.clear();
    }

    protected static void network(String isadd) {
        ValuesVariavles.isadd = isadd;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible; idle()
        // then runs whatever that posted to the main looper.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the view, which must have a size on the screen, and returns the intent of the screen it opened. */
    protected static Intent tap(Activity from, View view) {
        // A GONE or not yet laid out view has no size, yet performClick would still run its
        // listener.
        assertTrue("nothing to tap: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view.performClick());
        idle();
        // Returns null if nothing was started; the intent is removed, so the next call sees the
        // next one.
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void assertOpens(Class<? extends Activity> expected, Intent started) {
        // A null intent, or one without a component, throws NullPointerException here; only the
        // class name is compared, not the extras.
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    /** The "Game Zone" control, wired through android:onClick. */
    protected static void assertGameZone(Activity screen) {
        assertOpens(GameApp.class,
                tap(screen, findByText(screen.getWindow().getDecorView(), "Game Zone")));
    }

    /**
     * Searches depth-first in child order and matches the whole text exactly; it returns null if
     * no view matches, which makes tap throw.
     */
    protected static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, for about 5 s in all, without idling the main
        // looper; the final check catches a change during the last sleep.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
