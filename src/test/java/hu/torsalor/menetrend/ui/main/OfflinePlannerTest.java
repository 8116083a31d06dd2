package hu.torsalor.menetrend.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.preference.PreferenceManager;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DirectionsArgs;
import unnamed.JourneySearchPresenter;
import unnamed.PlanTripFragment;
import unnamed.RegionDatabases;
import unnamed.SimplePlace;

/**
 * Offline: with realtime data switched off, the planner finds the trip between two stops with the offline
 * engine's path finder over the region's main.db, and sends no plan request to the transit API.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlannerTest {

    @Test
    public void plansBetweenTwoStopsFromTheRegionDatabase() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("show_realtime_data", false).commit();
        MainActivity activity = MainStart.open(null);
        ZoneId zone = ZoneId.of("Europe/Budapest");
        long tomorrowAtTen = LocalDate.now(zone).plusDays(1).atTime(LocalTime.of(10, 0)).atZone(zone).toInstant().toEpochMilli();
        // The River Bridge and City Park stops: line 7 joins them in 11 minutes.
        SimplePlace from = new SimplePlace(47.4895, 19.0470, "River Bridge", null);
        SimplePlace to = new SimplePlace(47.5146, 19.0777, "City Park", null);
        MainActivity.switchToView(activity, new DirectionsArgs(activity.regionId, from, to, null, tomorrowAtTen, null), null, false);
        View decor = activity.getWindow().getDecorView();

        PlannerTest.awaitText(decor, "10:00–10:11");
        assertTrue(MainStart.server.requests.toString(),
                MainStart.server.requests.stream().noneMatch(r -> r.contains("plan-trip")));
        // Leaving the planner ends its offline search's thread.
        PlanTripFragment planner = (PlanTripFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlanTripFragment).findFirst().get();
        JourneySearchPresenter search = (JourneySearchPresenter) planner.viewModel.modules.stream()
                .filter(m -> m instanceof JourneySearchPresenter).findFirst().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Taps.settle();
        assertTrue(search.executor.isShutdown());
        Taps.close(activity);
    }

    @Test
    public void aSmallRegionsReverseGraphSpansSevenHours() throws Exception {
        MainActivity activity = MainStart.open(null);
        // The region's stops lie a few kilometres apart, well under the 160 km of a 19-hour graph.
        assertEquals(36000 - 25200, RegionDatabases.forDataset(activity.regionId).getTransitGraph(36000, true, false, 0).reqBeginDayTime);
        Taps.close(activity);
    }
}
