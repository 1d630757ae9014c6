/*
 * A VideoView whose three constructors only pass through, so it differs from the base class in
 * measurement alone.
 */
package pelteno.facetofacefriend.randomchatlive.CollectTools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullVideoScreen extends VideoView {

    public FullVideoScreen(Context context) {
        super(context);
    }

    public FullVideoScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVideoScreen(Context context, AttributeSet attrs, int defStyle)  {
        super(context, attrs, defStyle);
    }

    /**
     * getDefaultSize(0, spec) returns the spec's size for EXACTLY or AT_MOST and 0 for
     * UNSPECIFIED; for example AT_MOST 1080 wide gives 1080, so the picture may stretch.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fill the available space, ignoring the video's own size
        int widthV=getDefaultSize(0, widthMeasureSpec);
        int heightV=getDefaultSize(0,heightMeasureSpec);
        setMeasuredDimension(widthV,heightV);
    }
}
