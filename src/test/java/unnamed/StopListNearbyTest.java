package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nearby stops list keeps the stops within a kilometre of the place, nearest first. */
@RunWith(RobolectricTestRunner.class)
public class StopListNearbyTest {

    private static List<String> show(MainActivity activity, StopsListRequest request, String expected) throws Exception {
        MainActivity.switchToView(activity, request, null, false);
        MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains(expected));
        return LaunchMain.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void nearbyListsStopsWithinAKilometreNearestFirst() throws Exception {
        MainActivity activity = MainStart.open(null);
        // At Central Square: Opera is 630 m away, Octagon and River Bridge just over 1 km, Market Hall 1.25 km.
        transit.model.Place here = null;
        for (transit.impl.vegas.model.NativeStop stop : RegionDatabases.requireDatabase(activity.regionId).getStops()) {
            if (stop.name.equals("Central Square")) here = stop;
        }

        List<String> texts = show(activity, new StopsListRequest(activity.regionId, "nearby", null, here), "Central Square");

        assertTrue(texts.toString(), texts.contains("Opera"));
        assertFalse(texts.toString(), texts.contains("River Bridge"));
        assertFalse(texts.toString(), texts.contains("Octagon"));
        assertTrue(texts.toString(), texts.indexOf("Central Square") < texts.indexOf("Opera"));

        // Far from every stop the list says so, and the location button stays hidden with the rest of the content.
        show(activity, new StopsListRequest(activity.regionId, "nearby", null, new SimplePlace(46.9, 18.2, "Far away", null)),
                activity.getString(R.string.stops_empty_message));
        LoadingView loading = (LoadingView) ((StopListFragment) activity.navigator.currentState.fragment).binding.primary;
        assertTrue(loading.messageText.isShown());
        assertFalse(loading.retryButton.isShown());
    }
}
