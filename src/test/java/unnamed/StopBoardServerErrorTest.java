package unnamed;

import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transit.impl.vegas.model.NativeStop;

/**
 * The stop board's error paths: going back to "now" on a stop board reloads the departures from the transit API alone
 * (TransitRequestHandler); a server error and an answer that doesn't parse each show the board's error, and a retry
 * shows the departures again.
 */
@RunWith(RobolectricTestRunner.class)
public class StopBoardServerErrorTest {

    private static final String ENDPOINT = "arrivals-and-departures-for-stop.json";

    /** Opens the stop's board at a time an hour from now and waits for its departures. */
    private static void open(MainActivity activity, String stopName) throws Exception {
        for (NativeStop stop : RegionDatabases.requireDatabase(activity.regionId).getStops()) {
            if (stop.name.equals(stopName)) {
                MainActivity.switchToView(activity, new ScreenState2(activity.regionId, stop.getId(),
                        System.currentTimeMillis() + 3600_000L), null, false);
            }
        }
        DepartureFragmentTest.await(activity, "  7  City Park");
    }

    @Test
    public void serverErrorAndMalformedAnswerShowTheBoardsError() throws Exception {
        MainActivity activity = MainStart.open(null);
        String error = activity.getString(R.string.kinds2_error);
        String clearTime = activity.getString(R.string.kinds2_clear_time);

        open(activity, "Central Square");
        MainStart.server.failNext(503, ENDPOINT);
        Taps.tap(activity.getWindow().getDecorView(), clearTime);
        DepartureFragmentTest.await(activity, error);

        open(activity, "Opera");
        MainStart.server.malformNext(ENDPOINT);
        Taps.tap(activity.getWindow().getDecorView(), clearTime);
        DepartureFragmentTest.await(activity, error);

        long asked = MainStart.server.requests.stream().filter(r -> r.contains(ENDPOINT)).count();
        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.kinds2_retry));
        MainStart.await(() -> !String.join("\n", DepartureFragmentTest.scrolledTexts(activity.getWindow().getDecorView())).contains(error));
        assertTrue(String.join("\n", DepartureFragmentTest.scrolledTexts(activity.getWindow().getDecorView())).contains("  7  City Park"));
        assertTrue(MainStart.server.requests.stream().filter(r -> r.contains(ENDPOINT)).count() > asked);
        Taps.close(activity);
    }

    /** Pulling the board down to refresh it: a server error ends the refresh (the board keeps the offline timetable's departures). */
    @Test
    public void pullToRefreshEndsWhenTheLoadFails() throws Exception {
        MainActivity activity = MainStart.open(null);
        open(activity, "Central Square");
        DepartureFragment board = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f instanceof DepartureFragment) board = (DepartureFragment) f;
        }
        MainStart.server.failNext(503, ENDPOINT);
        // What the board's pull-to-refresh box calls when it is pulled and let go.
        new ShortcutInvoker(0, board, DepartureFragment.class, "handleRefresh", "handleRefresh()V", 0, (byte) 16).invoke();
        DepartureFragment pulled = board;
        MainStart.await(() -> !pulled.viewModel.isRefreshing.getValue());
        assertTrue(String.join("\n", DepartureFragmentTest.scrolledTexts(activity.getWindow().getDecorView())).contains("  7  City Park"));
        Taps.close(activity);
    }
}
