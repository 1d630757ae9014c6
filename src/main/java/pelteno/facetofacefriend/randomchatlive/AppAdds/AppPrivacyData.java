/*
 * Full-screen activity that shows the privacy policy page at MyAppID.privacyLink in a WebView.
 * onCreate turns on JavaScript, zoom and the wide viewport. It shows a progress dialog until the
 * page finishes, and an alert with the error text if loading fails. Pressing back calls StartApp's
 * back handler unless the chosen ad network is "facebook". onResume turns off the StartApp splash.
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

public class AppPrivacyData extends Activity {
    private ProgressDialog loadPolicy;
    private WebView policyView;

    /**
     * The network name is compared case-insensitively, so "Facebook" also skips StartApp.
     */
    public void onBackPressed() {
        if (!ValuesVariavles.isadd.equalsIgnoreCase("facebook"))
            StartAppAd.onBackPressed(this);
        super.onBackPressed();
        finish();

    }

    protected void onResume() {
        // Disable the Splash
        StartAppAd.disableSplash();
        super.onResume();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView. Android rejects feature requests made after content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.policy_app);
        this.policyView = findViewById(R.id.webview);
        WebSettings webSettings = this.policyView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        this.policyView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        // The dialog opens before loadUrl so it covers the whole first load.
        this.loadPolicy = ProgressDialog.show(this, "Please Wait...", "Loading...");
        this.policyView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                // This callback can fire more than once, for example after redirects, so the check
                // avoids dismissing twice.
                if (loadPolicy.isShowing()) {
                    loadPolicy.dismiss();
                }
            }

            // Each failure reuses the same dialog and sets its title, message and button again
            // before showing it.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                alert.setTitle("Error");
                alert.setMessage(description);
                alert.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alert.show();
            }
        });
        policyView.loadUrl(MyAppID.privacyLink);
    }

}
