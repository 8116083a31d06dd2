package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mobility stations list: the drawer's nearby stations open the region's mobility places (FilterViewModel); a type chip
 * narrows them to that type (a type with no places: none left), a second tap shows them again; the search box keeps
 * those whose name has the text, and a text that matches nothing can be cleared; the sort row switches the order; a row
 * opens the station's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MobilityStationsListTest {

    @Test
    @Config(qualifiers = "night")
    public void drawerOpensTheStationsListWhoseTypeFilterNarrowsItAndARowOpensTheStation() throws Exception {
        MainActivity activity = MainStart.open(null);
        View decor = activity.getWindow().getDecorView();

        Taps.tap(decor, activity.getString(R.string.drawer_item_nearby_stations));
        String station = await(decor, "Central Square", true);
        // In the dark theme the list reads light on the dark window.
        assertTrue(Contrast.onWindow(decor, station) >= 4.5);
        // the toolbar names this screen, not the one it was opened from (the favourites)
        assertEquals("Nearby stations", activity.getSupportActionBar().getTitle().toString());

        Taps.tap(decor, "Lime");
        await(decor, "Central Square", false);
        Taps.tap(decor, "Lime");
        await(decor, "Central Square", true);

        // the toolbar's search box keeps the places whose name has the text typed
        SearchView search = (SearchView) activity.toolbar.getMenu().findItem(R.id.action_search_view).getActionView();
        search.setQuery("City Park", false);
        await(decor, "Central Square", false);
        await(decor, "City Park", true);
        // a text that matches nothing offers to clear it, which shows every place again and empties the box
        search.setQuery("No such place", false);
        await(decor, activity.getString(R.string.statics_clear_search), true);
        Taps.tap(decor, activity.getString(R.string.statics_clear_search));
        await(decor, "Central Square", true);
        SearchView cleared = (SearchView) activity.toolbar.getMenu().findItem(R.id.action_search_view).getActionView();
        assertEquals("", cleared.getQuery().toString());

        // the nearby list comes nearest first; the sort row switches it to by name
        Taps.tap(decor, activity.getString(R.string.statics_sort_distance));
        await(decor, activity.getString(R.string.statics_sort_alphabetical), true);
        await(decor, "Central Square", true);

        Taps.tap(decor, station);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SettingsFragment
                && f.isResumed() && f.getView() != null && LaunchMain.texts(f.getView()).contains("B-01 - Central Square bikes")));
        Taps.close(activity);
    }

    /** Waits until the window shows (or no longer shows) a text that contains the given one; returns the text shown. */
    private static String await(View window, String text, boolean shown) throws Exception {
        try {
            MainStart.await(() -> {
                Taps.settle();
                return LaunchMain.texts(window).stream().anyMatch(t -> t.contains(text)) == shown;
            });
        } catch (AssertionError e) {
            throw new AssertionError((shown ? "no " : "still ") + text + " in " + LaunchMain.texts(window) + " " + MainStart.server.requests, e);
        }
        List<String> texts = LaunchMain.texts(window);
        if (!shown) {
            assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains(text)));
            return null;
        }
        return texts.stream().filter(t -> t.contains(text)).findFirst().get();
    }
}
