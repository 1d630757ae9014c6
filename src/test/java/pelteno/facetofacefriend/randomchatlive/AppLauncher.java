/*
 * Starts the app the way the launcher would, from the launch intent the package manager gives for
 * the manifest, with a ConfigServer running for the whole class. It then prints the screen reached
 * after the splash, one line per visible, non-empty text.
 */
package pelteno.facetofacefriend.randomchatlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import configserver.ConfigServer;

/**
 * The start (README): plays the host's part, as Android would start the app, with the stand-in
 * config server serving, and prints what the user sees once the splash's countdown has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    static ConfigServer server;

    @BeforeClass
    public static void startConfigServer() throws Exception {
        server = new ConfigServer();
        // The server's URL is published as the system property config.url before any test runs.
        System.setProperty("config.url", server.url());
    }

    @AfterClass
    public static void stopConfigServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is resolved by name from the intent's component, so the test follows
        // whichever activity the manifest marks as the launcher.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // the config server's answers, then the countdown
        Thread.sleep(2000);
        // This moves the main looper's paused clock 7 s, past the countdown; the sleep before it
        // is real time given to the answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // If no screen was started, the first screen itself is printed.
        if (next != null) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree; the rest is printed depth
        // first, in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
