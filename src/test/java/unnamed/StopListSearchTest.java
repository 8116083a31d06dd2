package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text typed in the stops list's search box keeps only the matching stops, and the list says so when none match. */
@RunWith(RobolectricTestRunner.class)
public class StopListSearchTest {

    /** Types the query into the toolbar's search box and waits until the list no longer shows the stop named. */
    private static List<String> type(MainActivity activity, String query, String gone) throws Exception {
        MenuItem search = activity.toolbar.getMenu().findItem(R.id.action_search_view);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery(query, false);
        MainStart.await(() -> !LaunchMain.texts(activity.getWindow().getDecorView()).contains(gone));
        return LaunchMain.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void searchKeepsOnlyMatchingStops() throws Exception {
        MainActivity activity = MainStart.open(null);

        MainActivity.switchToView(activity, new StopsListRequest(activity.regionId, "all", null, null), null, false);
        MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains("Central Square"));

        List<String> texts = type(activity, "oper", "Central Square");

        assertTrue(texts.toString(), texts.contains("Opera"));
        assertFalse(texts.toString(), texts.contains("Octagon"));

        // A search nothing matches says so.
        texts = type(activity, "zzz", "Opera");
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.stops_empty_message)));
    }
}
