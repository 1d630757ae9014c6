/*
 * Thank-you screen that shows ring_thanks and, after timeOff milliseconds, closes every activity
 * of the task and ends the process.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.startapp.sdk.adsbase.StartAppAd;

import pelteno.facetofacefriend.randomchatlive.R;

public class ExitWithreward extends Activity {
    /**
     * Delay in milliseconds before the process exits; 3000 gives three seconds.
     */
    private static int timeOff = 3000;

    @Override
    protected void onResume() {
        StartAppAd.disableSplash();
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ring_thanks);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
                finish();
                // Ends the whole process after the activities finish, so nothing of the app keeps
                // running.
                System.exit(1);

            }
        }, timeOff);
    }
}
