/*
 * Checks GameApp and AppPrivacyData, two WebView pages that load a fixed URL or
 * MyAppID.privacyLink under a progress dialog and turn a load error into an alert. loads checks
 * the URL and the dialog's life, and showsErrorDialog works on the WebView it returns.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import pelteno.facetofacefriend.randomchatlive.R;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

/** Game zone and privacy policy: WebViews with a loading and an error dialog. */
public class WebPagesTest extends ScreenTest {

    private static WebView loads(Activity page, String url) {
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The WebView here loads nothing, so the page end is signalled by hand, and the dialog
        // must close when it is.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(loading.isShowing());
        return web;
    }

    private static void showsErrorDialog(WebView web) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The four-argument error callback is fired by hand, and its description must become the
        // alert's message under the title Error.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "http://localhost:1/");
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("Error", shadowOf(error).getTitle().toString());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(error).getMessage().toString());
    }

    @Test
    public void gameZoneLoadsGamePageAndShowsLoadError() {
        showsErrorDialog(loads(open(GameApp.class), "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
    }

    @Test
    public void privacyPageLoadsPrivacyLinkAndShowsLoadError() {
        // Set before open, because the page loads this value when it is created.
        MyAppID.privacyLink = "http://localhost:1/privacy.html";
        showsErrorDialog(loads(open(AppPrivacyData.class), "http://localhost:1/privacy.html"));
    }
}
