package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import transit.impl.bplanner.model.BplannerStopTime;
import transit.model.StopTime;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The departures near a stop (NearbyFragment), opened by the stop board's "Nearby departures". */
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
        // The stations footer reads the radius the stops were looked up within (1 km by default).
        assertTrue(texts, texts.contains("Stops within 1 km"));

        // Relative times and open trips are on by default: a departure reads as time from now, and a tap opens its trip.
        View root = activity.getWindow().getDecorView();
        // The counts follow the clock, with no reload: the first card's first group set to leave in 30 s reads 27 s or less 3 s on.
        StopDepartures card = (StopDepartures) ((NearbyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearbyFragment).findFirst().get()).viewModel.handler.getBoardState().getValue().items.get(0);
        StopDepartureGroup g = card.getDetail().getValue().get(0);
        StopTime first = (StopTime) g.departures.get(0);
        long soon = System.currentTimeMillis() / 1000 + 30;
        card.getDetail().setValue(List.of(new StopDepartureGroup(g.id, g.stop, g.route, g.headsign, new ArrayList<>(List.of(new BplannerStopTime(first.getLine(), first.getStop(),
                soon, soon, soon, soon, first.getSuffix(), first.getHeadsign(), first.getPickupType(), null, null, first.getTripId(), false, false))), g.showStopName)));
        Pattern counted = Pattern.compile(Pattern.quote(g.headsign) + "\n([1-9]|1\\d|2[0-7])\u00a0" + activity.getString(R.string.stop_dep_countdown_seconds));
        MainStart.await(() -> counted.matcher(String.join("\n", LaunchMain.texts(root))).find());
        String departure = LaunchMain.texts(root).stream().filter(t -> t.matches("-?\\d+½?\\h(min|s)")).findFirst().get();
        Taps.tap(root, departure);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RouteDetailFragment && f.isResumed()));
        Taps.close(activity);
    }

    /**
     * A free user's list has a banner slot after its first stop card; the ad stand-in fills none, so it shows the
     * placeholder promotion. Its tap goes to the handler the screen's theme part (ComposeContentLambda kind 27)
     * provides on the screen's own context: what it opens starts from the activity.
     */
    @Test
    public void aFreeUsersListShowsAPromotionInItsBannerSlot() throws Exception {
        // The first promotions of a process are the membership offer (AppHelper.pickPromoType); later ones are drawn at
        // random, some of which switch screens in place: start as a fresh process does.
        AppHelper.promoCount = 0;
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        DepartureFragmentTest.await(activity, "4  Market Hall");

        View root = activity.getWindow().getDecorView();
        Taps.tap(root, "Nearby departures");
        String promotion = activity.getString(R.string.nearbyrows_promo_banner);
        DepartureFragmentTest.await(activity, promotion);
        shadowOf(activity).clearNextStartedActivities();
        Taps.tap(root, promotion);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        Taps.close(activity);
    }

    /** A paying user's list has no banner slot (the tier is set here, in test code only). */
    @Test
    public void aPayingUsersListHasNoBannerSlot() throws Exception {
        ProStatusManager.membership = PlanTier.AD_FREE;
        try {
            MainActivity activity = DepartureFragmentTest.openStop("Central Square");
            DepartureFragmentTest.await(activity, "4  Market Hall");

            Taps.tap(activity.getWindow().getDecorView(), "Nearby departures");
            String texts = String.join("\n", DepartureFragmentTest.await(activity, "Stops within"));
            assertFalse(texts, texts.contains(activity.getString(R.string.nearbyrows_promo_banner)));
            Taps.close(activity);
        } finally {
            ProStatusManager.membership = PlanTier.FREE;
        }
    }

    /**
     * While the region's data is locked (the view model's state NearbyFragment.onResume sets, the list's empty flag)
     * and nothing is purchased, the list shows the offline banner with the offline purchase.
     */
    @Test
    public void whileTheDataIsLockedTheListShowsTheOfflineBanner() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        DepartureFragmentTest.await(activity, "4  Market Hall");

        Taps.tap(activity.getWindow().getDecorView(), "Nearby departures");
        DepartureFragmentTest.await(activity, "Opera");
        NearbyFragment fragment = (NearbyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearbyFragment).findFirst().get();
        fragment.viewModel.loading.setValue(Boolean.TRUE);
        Taps.settle();
        DepartureFragmentTest.await(activity, activity.getString(R.string.kinds2_planner_offline));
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
        // The footer reads the radius the stops were looked up within (grown to 2 km to take in five stops).
        assertTrue(texts, texts.contains(activity.getString(R.string.kinds2_nearby_distance_m, 2000)));
        Taps.close(activity);
    }

    /** A reload of the nearby screen (NearbyStopsViewModel2.reload) while the lines tab is shown loads the lines anew. */
    @Test
    public void theShownLinesTabLoadsAgainOnAReload() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        DepartureFragmentTest.await(activity, "4  Market Hall");
        View root = activity.getWindow().getDecorView();
        Taps.tap(root, "Nearby departures");
        DepartureFragmentTest.await(activity, "Opera");
        Taps.tap(root, "List lines");
        DepartureFragmentTest.await(activity, "Departures within");
        NearbyStopsViewModel2 viewModel = ((NearbyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearbyFragment).findFirst().get()).viewModel;

        viewModel.locationCallback.getState().setValue(new NearbyLocation(List.of(), 0, false, 0, null));
        viewModel.reload(RefreshMode.FULL);
        MainStart.await(() -> !((NearbyLocation) viewModel.locationCallback.getState().getValue()).items.isEmpty());
        Taps.close(activity);
    }

    /**
     * A search of the lines tab (NearbyStopsViewModel.loadStops) that finds no stops drops the request still in
     * flight: far from every stop, its late answer does not bring back the departures.
     */
    @Test
    public void aSearchFindingNoStopsDropsTheRequestStillInFlight() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        DepartureFragmentTest.await(activity, "4  Market Hall");
        Taps.tap(activity.getWindow().getDecorView(), "Nearby departures");
        DepartureFragmentTest.await(activity, "Opera");
        NearbyStopsViewModel near = nearby(activity).viewModel.locationCallback;
        MainStart.await(() -> !((NearbyLocation) near.getState().getValue()).items.isEmpty());
        StopDepartureGroup group = (StopDepartureGroup) ((NearbyLocation) near.getState().getValue()).items.get(0);

        MainActivity.switchToView(activity, new NearbyDeparturesArgs(activity.regionId, null, new SimplePlace(46.9, 18.2, "Far away", null)), null, false);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof NearbyFragment && f.isResumed() && ((NearbyFragment) f).viewModel.locationCallback != near));
        NearbyStopsViewModel2 far = nearby(activity).viewModel;
        DeparturesRequest inFlight = new DeparturesRequest(List.of(group.stop.getId()), null, null, RegionalMode.NO, true, true, true, 12);
        far.locationCallback.setPendingResult(inFlight);
        far.locationCallback.getState().setValue(new NearbyLocation(List.of(group), 0, false, 0, null));
        far.reload(RefreshMode.FULL);
        MainStart.await(() -> ((NearbyLocation) far.locationCallback.getState().getValue()).items.isEmpty());

        far.locationCallback.onResult(inFlight, new DeparturesResponse(0, group.departures, List.of(), List.of(), List.of(), List.of()), true);
        assertTrue(((NearbyLocation) far.locationCallback.getState().getValue()).items.isEmpty());
        Taps.close(activity);
    }

    private static NearbyFragment nearby(MainActivity activity) {
        return (NearbyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearbyFragment && f.isResumed()).findFirst().get();
    }

    /**
     * A stop card (NearbyStopItem's StopCards.TransitStopCard) shows its own stop's departures: Opera's card lists
     * Opera's departure groups by line and headsign with their next times, as the board has them (clock times, with
     * relative times turned off).
     */
    @Test
    public void aStopCardShowsItsStopsDepartures() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        AppSettings.get().prefs.edit().putBoolean("nearby_show_relative_times", false).apply();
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
            assertTrue(times + " in " + texts, texts.containsAll(times));
        }
        Taps.close(activity);
    }
}
