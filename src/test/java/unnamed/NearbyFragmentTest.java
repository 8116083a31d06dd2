package unnamed;

import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the departures near a stop (NearbyFragment), opened by the stop board's "Nearby departures". */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {

    @Test
    public void nearbyDeparturesListTheStopsAroundWithTheirDepartures() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        DepartureFragmentTest.await(activity, "4  Market Hall");

        Taps.tap(activity.getWindow().getDecorView(), "Nearby departures");
        String texts = String.join("\n", DepartureFragmentTest.await(activity, "Opera"));

        assertTrue(texts, texts.contains("7  River Bridge"));
        assertTrue(texts, texts.contains("Market Hall"));
        Taps.close(activity);
    }
}
