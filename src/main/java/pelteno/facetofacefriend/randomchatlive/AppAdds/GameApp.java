/*
 * Opens a fixed games web page in a full-screen WebView with JavaScript, zoom and a wide viewport
 * enabled. A progress dialog covers the load until a page finishes, and an alert shows the error
 * text if a load fails. For networks other than "facebook", the back key first gives StartApp its
 * hook, then closes the screen.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.startapp.sdk.adsbase.StartAppAd;

import pelteno.facetofacefriend.randomchatlive.R;

public class GameApp extends Activity {
    private WebView policyView;
    private ProgressDialog loadPolicy;

    @Override
    public void onBackPressed() {
        if (!ValuesVariavles.isadd.equalsIgnoreCase("facebook"))
            StartAppAd.onBackPressed(this);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        StartAppAd.disableSplash();
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.policy_app);
        policyView = findViewById(R.id.webview);
        WebSettings webSettings = policyView.getSettings();
        // JavaScript is switched on because the games page is loaded straight into this view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        policyView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webSettings.setLoadWithOverviewMode(true);
        // The wide viewport together with overview mode fits the page's full width to the screen
        // on first load.
        webSettings.setUseWideViewPort(true);
        // Created once and reused by every error callback, so repeated errors rewrite the title
        // and message of this same alert.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // Shown before any load starts. onPageFinished is the only place that dismisses it.
        loadPolicy = ProgressDialog.show(GameApp.this, "Please Wait...", "Loading...");
        policyView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Every link is loaded inside this same WebView instead of an outside browser.
                // Returning true marks the navigation as already handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The isShowing check matters because onPageFinished fires for each page,
                // including later links and redirects, after the dialog is already gone.
                if (loadPolicy.isShowing()) {
                    loadPolicy.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
            }
        });
        policyView.loadUrl("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
    }
}
