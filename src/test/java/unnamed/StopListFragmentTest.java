package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: browse all stops (StopListFragment), opened from the drawer's all-stops item. */
@RunWith(RobolectricTestRunner.class)
public class StopListFragmentTest {

    @Test
    public void allStopsListsTheRegionsStops() throws Exception {
        MainActivity activity = MainStart.open(null);

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.drawer_item_stops));
        // The drawer runs its item's action once it has closed (a quarter second later): let that time pass.
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(activity.getWindow().getDecorView()).contains("Central Square");
        });
        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());

        assertTrue(texts.toString(), texts.contains("Western Station"));
        assertTrue(texts.toString(), texts.contains("River Bridge"));

        // The nearby stops with location allowed but no fix yet: the list waits for the location.
        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.drawer_item_nearby_stops));
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(activity.getWindow().getDecorView()).contains("Waiting for your location to show the stops near you");
        });
    }
}
