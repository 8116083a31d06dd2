package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transit.impl.vegas.model.NativeStop;

/**
 * Offline: with realtime data switched off (the customization setting), the stop board's departures at a
 * chosen time come from the region's main.db through the offline engine, and no departures request leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDeparturesTest {

    @Test
    public void departuresAtAChosenTimeComeFromTheRegionDatabase() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("show_realtime_data", false).commit();
        MainActivity activity = MainStart.open(null);
        Calendar tomorrowAtSix = Calendar.getInstance();
        tomorrowAtSix.add(Calendar.DAY_OF_MONTH, 1);
        tomorrowAtSix.set(Calendar.HOUR_OF_DAY, 6);
        tomorrowAtSix.set(Calendar.MINUTE, 0);
        for (NativeStop stop : RegionDatabases.requireDatabase(activity.regionId).getStops()) {
            if (stop.name.equals("Central Square")) {
                MainActivity.switchToView(activity, new ScreenState2(activity.regionId, stop.getId(), tomorrowAtSix.getTimeInMillis()), null, false);
            }
        }

        // Bus 7 towards City Park passes Central Square at 2.5 past every ten minutes; tram 4 to Western Station at 06:01.
        String texts = String.join("\n", DepartureFragmentTest.await(activity, "06:02  7  City Park"));
        assertTrue(texts, texts.contains("06:01  4  Western Station"));
        assertTrue(MainStart.server.requests.toString(),
                MainStart.server.requests.stream().noneMatch(r -> r.contains("arrivals-and-departures")));
        Taps.close(activity);
    }
}
