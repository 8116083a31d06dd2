/*
 * Opens route 7's timetable at the Opera stop through the main activity, then polls until the text
 * of a service alert shows on screen. Each poll finds the visible RouteLinesFragment, scrolls its
 * list to the first ServiceAlert row so that row gets laid out, and reads every text under the
 * window. The activity is closed at the end.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.model.ServiceAlert;

/** A service alert on a route shows in that route's timetable at a stop the alert does not name (RouteLinesFragment). */
@RunWith(RobolectricTestRunner.class)
public class RouteTimetableAlertsTest {

    @Test
    public void routeTimetableShowsTheRoutesServiceAlert() throws Exception {
        MainActivity activity = MainStart.open(null);
        Database db = RegionDatabases.requireDatabase(activity.regionId);
        NativeRoute route = db.getBestMatchingRoute("7", "River Bridge - City Park", null);
        NativeStop stop = null;
        // The last stop named Opera wins, and the region's data must have one, or the RouteArgs
        // below get no stop id.
        for (NativeStop s : db.getStops()) {
            if (s.name.equals("Opera")) stop = s;
        }

        MainActivity.switchToView(activity, new RouteArgs(activity.regionId, new int[] {route.getNativeId()}, null,
                stop.getNativeId(), null, null, 228), null, false);
        // The alert's row is below the day's timetable: scroll to it as a user does.
        MainStart.await(() -> {
            RouteLinesFragment timetable = null;
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof RouteLinesFragment && f.isVisible()) timetable = (RouteLinesFragment) f;
            }
            // Right after switchToView the fragment or its page views may not exist yet; returning
            // false makes await poll again instead of failing.
            if (timetable == null || timetable.pageViews == null) return false;
            RecyclerView list = (RecyclerView) timetable.pageViews.recyclerView;
            ItemCollection rows = ((TimetableViews) list.getAdapter()).getItems();
            // The list only lays out rows near what is on screen, so the alert's text cannot be
            // read until its row is scrolled into view.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) instanceof ServiceAlert) {
                    list.scrollToPosition(i);
                    break;
                }
            }
            // Lets the scroll and layout run before the window's texts are read.
            Taps.settle();
            return LaunchMain.texts(activity.getWindow().getDecorView()).contains("Octagon stop moved");
        });
        Taps.close(activity);
    }
}
