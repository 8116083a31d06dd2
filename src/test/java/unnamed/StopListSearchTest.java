package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: a stops search (the stops list with a filter, as the search box opens it) keeps only the matching stops, and says so when none match. */
@RunWith(RobolectricTestRunner.class)
public class StopListSearchTest {

    private static List<String> show(MainActivity activity, StopsListRequest request, String expected) throws Exception {
        MainActivity.switchToView(activity, request, null, false);
        MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains(expected));
        return LaunchMain.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void searchKeepsOnlyMatchingStops() throws Exception {
        MainActivity activity = MainStart.open(null);

        List<String> texts = show(activity, new StopsListRequest(activity.regionId, "all", "oper", null), "Opera");

        assertFalse(texts.toString(), texts.contains("Central Square"));
        assertFalse(texts.toString(), texts.contains("Octagon"));

        // A search nothing matches says so.
        texts = show(activity, new StopsListRequest(activity.regionId, "all", "zzz", null), activity.getString(R.string.stops_empty_message));
        assertFalse(texts.toString(), texts.contains("Opera"));
    }
}
