/*
 * Starts the app's Application against a ConfigServer serving a given ad-settings body, then
 * checks the static fields the start fills and what the splash does with them. Each test builds
 * its own server, points ValuesVariavles.CORE_URL at it, reruns MyAppFest.onCreate by hand, and
 * waits until isadd is set, because the answer arrives later. The splash tests move the looper
 * clock to place the countdown's end between 5.9 and 6.1 seconds.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import configserver.ConfigServer;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

/** App start and splash against the stand-in config server. */
public class AppStartTest extends ScreenTest {
    static final String PACKAGE = "pelteno.facetofacefriend.randomchatlive";
    ConfigServer server;

    @Before
    public void noAnswerYet() {
        network("");
        MyAppID.faceInter1 = "";
        MyAppID.privacyLink = null;
        ManageFBook.interSplash = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void startApp(String adSettings) throws Exception {
        server = new ConfigServer(adSettings);
        // Set before onCreate so that this start reads from this test's server.
        ValuesVariavles.CORE_URL = server.url();
        ((MyAppFest) RuntimeEnvironment.getApplication()).onCreate();
        waitFor(() -> !ValuesVariavles.isadd.isEmpty());
    }

    @Test
    public void appStartTakesThisAppsEntryAndPreparesFacebookSplashAd() throws Exception {
        // Uses the same settings with isadd switched from startapp to facebook; only the facebook
        // path is expected to prepare interSplash.
        startApp(ConfigServer.read("ad_settings.json").replaceFirst("\"isadd\": \"startapp\"", "\"isadd\": \"facebook\""));
        assertEquals("facebook", ValuesVariavles.isadd);
        // this app's entry, not the other package's that follows it
        assertEquals("stub-interstitial-1", MyAppID.faceInter1);
        assertEquals("stub-native-banner-2", MyAppID.faceNativeBanner2);
        assertEquals("stub-banner-1", MyAppID.faceBanner1);
        assertTrue(ValuesVariavles.isshow);
        assertTrue(ValuesVariavles.appShow);
        assertNotNull(ManageFBook.interSplash);
    }

    @Test
    public void appStartWithAnotherNetworkPreparesNoFacebookAd() throws Exception {
        // Setting showapps to false must turn appShow off, and the startapp network must leave
        // interSplash null.
        startApp(ConfigServer.read("ad_settings.json").replace("\"showapps\": true", "\"showapps\": false"));
        assertEquals("startapp", ValuesVariavles.isadd);
        assertEquals("stub-startapp-id", MyAppID.startappId);
        assertFalse(ValuesVariavles.appShow);
        assertNull(ManageFBook.interSplash);
    }

    @Test
    public void splashLoadsGridCountsInstallOnceAndOpensStartPage() throws Exception {
        startApp(ConfigServer.read("ad_settings.json"));
        // Cleared preferences make this a first install, so the server should count exactly one
        // download.
        RuntimeEnvironment.getApplication().getSharedPreferences(PACKAGE, 0).edit().clear().commit();
        VideoCallSplash splash = open(VideoCallSplash.class);
        waitFor(() -> MyAppID.modelAddLocal2.size() == 3 && server.downloads(PACKAGE) == 1);
        assertEquals("Photo Frames", MyAppID.modelAddLocal2.get(0).getStrName());
        assertEquals("com.example.dailyquotes", MyAppID.modelAddLocal.get(1).getStrPackage());
        assertEquals(server.url() + "privacy.html", MyAppID.privacyLink);

        // At 5.9 s nothing has started yet and 0.2 s more does start the page, so the countdown
        // ends between the two.
        idleFor(5900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertOpens(startappsActivity.class, next);
        assertTrue(splash.isFinishing());
        open(startappsActivity.class, next);

        // the same install starts again: not counted again
        open(VideoCallSplash.class);
        // Gives real time for any background request to reach the server before the count is
        // checked.
        Thread.sleep(500);
        assertEquals(1, server.downloads(PACKAGE));
    }

    @Test
    public void splashLeftBeforeItsCountdownEndsOpensTheStartPageOnlyAfterTheUserIsBack() throws Exception {
        startApp(ConfigServer.read("ad_settings.json"));
        ActivityController<VideoCallSplash> splash = Robolectric.buildActivity(VideoCallSplash.class).setup();
        idleFor(3000);
        // Stopped at 3 s, the splash must start nothing for 10 s; only after restart and resume
        // does the start page open, within 6.1 s.
        splash.pause().stop();
        idleFor(10000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().resume();
        idleFor(6100);
        assertOpens(startappsActivity.class, shadowOf(splash.get()).getNextStartedActivity());
    }
}
