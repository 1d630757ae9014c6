/*
 * Checks the startappsActivity start page: its native ad area for each network, the more-apps grid
 * built from MyAppID's lists, the store intent a grid tile sends, and the links to HomeOptions,
 * EndApps and AppPrivacyData. moreApps fills those lists and is also used by ExitTest.
 */
package pelteno.facetofacefriend.randomchatlive.AppAdds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pelteno.facetofacefriend.randomchatlive.CollectTools.HomeOptions;
import pelteno.facetofacefriend.randomchatlive.R;
import pelteno.facetofacefriend.randomchatlive.ScreenTest;

public class StartPageTest extends ScreenTest {

    /**
     * Adds each name to both modelAddLocal and modelAddLocal2. The package is com.example plus the
     * lower-cased name, so Quotes becomes com.example.quotes, and the icon comes from this app's
     * own drawables.
     */
    static void moreApps(String... names) {
        for (String name : names) {
            ModelAppdata app = new ModelAppdata();
            app.setStrName(name);
            app.setStrPackage("com.example." + name.toLowerCase());
            app.setStrIcon("android.resource://pelteno.facetofacefriend.randomchatlive/drawable/f1");
            MyAppID.modelAddLocal.add(app);
            MyAppID.modelAddLocal2.add(app);
        }
    }

    @Test
    public void startPageLeadsEverywhereAndGridOpensStorePage() {
        moreApps("Notes", "Quotes");
        startappsActivity start = open(startappsActivity.class);
        // StartApp's native area takes the no-ad path
        assertEquals(View.VISIBLE, start.findViewById(R.id.start_scroll_native).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.liii).getVisibility());
        LinearLayout nativeAds = start.findViewById(R.id.nativeAdLayout);
        assertEquals("Error while loading Native Ad", ((TextView) nativeAds.getChildAt(0)).getText().toString());

        RecyclerView grid = start.findViewById(R.id.recycle_view_exit);
        // Two added apps give two tiles, and tile 1 is the second name.
        assertEquals(2, grid.getChildCount());
        View quotes = grid.getChildAt(1);
        assertEquals("Quotes", ((TextView) quotes.findViewById(R.id.txtname)).getText().toString());
        // Tapping a tile's relate view sends a VIEW intent for the store page of that tile's
        // package.
        Intent store = tap(start, quotes.findViewById(R.id.relate));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.example.quotes", store.getDataString());

        assertOpens(HomeOptions.class, tap(start, start.findViewById(R.id.getstst)));
        assertGameZone(start);
        // Back on the start page opens EndApps.
        start.onBackPressed();
        assertOpens(EndApps.class, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void facebookNativeAreaAndHiddenGrid() {
        network("facebook");
        // With appShow false the grid is hidden and gets no adapter at all.
        ValuesVariavles.appShow = false;
        moreApps("Notes");
        startappsActivity start = open(startappsActivity.class);
        assertEquals(View.GONE, start.findViewById(R.id.start_scroll_native).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.liii).getVisibility());
        // no fill: the placeholder stays
        assertEquals(View.VISIBLE, start.findViewById(R.id.rel1).getVisibility());
        assertNull(((RecyclerView) start.findViewById(R.id.recycle_view_exit)).getAdapter());
    }

    @Test
    public void privacyControlOpensPolicyPage() {
        startappsActivity start = open(startappsActivity.class);
        assertOpens(AppPrivacyData.class, tap(start, start.findViewById(R.id.privacy_policy)));
    }
}
