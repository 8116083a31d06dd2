package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import transit.model.StopTime;

import hu.torsalor.menetrend.MainStart;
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

    /**
     * The board asks at once for the first five stops only; a stop further down gets its departures when its row
     * is shown (ActionDispatcher kind 1). Within 3 km all seven stops are near, City Park (the farthest) last.
     */
    @Test
    public void aStopBeyondTheFirstFiveGetsItsDeparturesWhenItsRowIsShown() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        AppSettings.get().prefs.edit().putInt("nearby_max_stops_distance_kms", 3).apply();
        DepartureFragmentTest.await(activity, "4  Market Hall");

        View root = activity.getWindow().getDecorView();
        Taps.tap(root, "Nearby departures");
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NearbyFragment));
        NearbyFragment fragment = (NearbyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearbyFragment).findFirst().get();
        DepartureBoardModel board = fragment.viewModel.handler;
        MainStart.await(() -> board.getBoardState().getValue().items.size() == 7);
        StopDepartures farthest = (StopDepartures) board.getBoardState().getValue().items.get(6);
        assertTrue(farthest.getStop().getName(), farthest.getStop().getName().equals("City Park"));

        MainStart.await(() -> {
            DepartureFragmentTest.scrolledTexts(root);
            return farthest.getDepartures() != null;
        });
        Taps.close(activity);
    }

    /**
     * The list's mode tabs (ScreenContent2's header): the lines tab lists the departures near by, grouped by line and
     * headsign (the lines board), and its footer tells how far they come from.
     */
    @Test
    public void theLinesTabListsTheDeparturesByLine() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        String board = String.join("\n", DepartureFragmentTest.await(activity, "4  Market Hall"));
        // No device location: the stop's header tells no distance (UtilityHelpers.drawDistanceLabel).
        assertFalse(board, Pattern.compile("(?m)^\\d+(\\.\\d)? k?m$").matcher(board).find());

        View root = activity.getWindow().getDecorView();
        Taps.tap(root, "Nearby departures");
        DepartureFragmentTest.await(activity, "Opera");
        Taps.tap(root, "List lines");
        String texts = String.join("\n", DepartureFragmentTest.await(activity, "Departures within"));

        assertTrue(texts, texts.contains("River Bridge"));
        Taps.close(activity);
    }

    /**
     * A stop card (NearbyStopItem's StopCards.TransitStopCard) shows its own stop's departures: Opera's card lists
     * Opera's departure groups by line and headsign with their next times, as the board has them.
     */
    @Test
    public void aStopCardShowsItsStopsDepartures() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        DepartureFragmentTest.await(activity, "4  Market Hall");

        View root = activity.getWindow().getDecorView();
        Taps.tap(root, "Nearby departures");
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NearbyFragment));
        NearbyFragment fragment = (NearbyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearbyFragment).findFirst().get();
        DepartureBoardModel board = fragment.viewModel.handler;
        MainStart.await(() -> board.getBoardState().getValue().items.stream().anyMatch(item ->
                ((StopDepartures) item).getStop().getName().equals("Opera") && ((StopDepartures) item).getDetail().getValue() != null
                        && !((StopDepartures) item).getDetail().getValue().isEmpty()));
        StopDepartures opera = (StopDepartures) board.getBoardState().getValue().items.stream()
                .filter(item -> ((StopDepartures) item).getStop().getName().equals("Opera")).findFirst().get();

        List<String> texts = DepartureFragmentTest.await(activity, "Opera");
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        for (StopDepartureGroup group : opera.getDetail().getValue()) {
            assertTrue(texts.toString(), texts.contains(group.route.getName() + "  " + group.headsign));
            List<String> times = new ArrayList<>();
            for (Object departure : group.departures.subList(0, Math.min(3, group.departures.size()))) {
                times.add(format.format(new Date(((StopTime) departure).getDepartureTime() * 1000L)));
            }
            assertTrue(times + " in " + texts, texts.contains(String.join("  ", times)));
        }
        Taps.close(activity);
    }
}
