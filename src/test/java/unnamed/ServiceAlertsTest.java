/*
 * Opens the Octagon stop's departures board, waits for its service alert text, and checks that the
 * same board still lists route 7 to City Park.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A service alert on a stop shows on that stop's departures board. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAlertsTest {

    @Test
    public void stopBoardShowsTheStopsServiceAlert() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Octagon");

        // The texts that await returns are joined into one string so that a failed assertion
        // prints all of them.
        String texts = String.join("\n", DepartureFragmentTest.await(activity, "Octagon stop moved"));

        assertTrue(texts, texts.contains("7  City Park"));
        Taps.close(activity);
    }
}
