package unnamed;

import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the routes list by category (RoutesListFragment drawing ComposeBlock kind 21), opened as the drawer's routes item opens it. */
@RunWith(RobolectricTestRunner.class)
public class RoutesListFragmentTest {

    @Test
    public void routesListShowsEveryRouteUnderItsCategory() throws Exception {
        MainActivity activity = MainStart.open(null);

        MainActivity.switchToView(activity, new RoutesListArgs(activity.regionId, null, null), null, false);
        try {
            MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains("Tram on the ring"));
        } catch (AssertionError e) {
            throw new AssertionError("routes list shows " + LaunchMain.texts(activity.getWindow().getDecorView()));
        }

        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Bus across the centre"));
        assertTrue(texts.toString(), texts.contains("Bus to the park"));
        // The list's effect (ComposeBlock kind 21, PlanDispatch kind 0) titles the toolbar.
        MainStart.await(() -> "Schedules".contentEquals(String.valueOf(activity.getSupportActionBar().getTitle())));
    }
}
