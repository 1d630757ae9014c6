/*
 * Non-cancelable dialog whose whole content is a single ImageView showing the drawable it is
 * given, with no title bar.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

/**
 * Loading dialog that shows the given drawable, the spinner while an interstitial is about to show.
 */
public class LoadingProgress extends Dialog {

    public LoadingProgress(Context context, int drawableId) {
        super(context);
        // This has to come before setContentView, because requesting a window feature after
        // content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView spinner = new ImageView(context);
        spinner.setImageResource(drawableId);
        setContentView(spinner);
        setCancelable(false);
    }
}
