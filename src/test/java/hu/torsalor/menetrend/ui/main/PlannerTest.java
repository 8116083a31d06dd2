package hu.torsalor.menetrend.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DirectionsArgs;
import unnamed.PlanTripFragment;
import unnamed.SimplePlace;

/** The trip planner as MainActivity runs it: planning a trip, and the itinerary it finds. */
@RunWith(RobolectricTestRunner.class)
public class PlannerTest {

    /**
     * The zone the tests' times are computed in, so that "10:00" in the expected texts is local
     * time for the trip.
     */
    private static final ZoneId ZONE = ZoneId.of("Europe/Budapest");

    /**
     * The planner, opened with both ends and a departure time, lists the line 7 trip that joins them
     * (10:00 from the bridge, 10:11 at the park); its itinerary opens from the list, its ride naming line 7, saves as
     * text and plans onward.
     */
    @Test
    public void plannedTripOpensAsItineraryAndSavesAsText() throws Exception {
        MainActivity activity = MainStart.open(null);
        // Tomorrow at ten, so the departure is never in the past whenever the test runs.
        long tomorrowAtTen = LocalDate.now(ZONE).plusDays(1).atTime(LocalTime.of(10, 0)).atZone(ZONE).toInstant().toEpochMilli();
        SimplePlace from = new SimplePlace(47.4895, 19.0470, "Bridge end", null);
        SimplePlace to = new SimplePlace(47.5146, 19.0777, "Park gate", null);
        MainActivity.switchToView(activity, new DirectionsArgs(activity.regionId, from, to, null, tomorrowAtTen, null), null, false);
        View decor = activity.getWindow().getDecorView();
        awaitText(decor, "10:00–10:11");

        Taps.tap(decor, "10:00–10:11");
        awaitText(decor, "Bridge end → Park gate");
        // The expected leg text is built from the app's own format resource, so it follows that
        // resource's wording.
        awaitText(decor, activity.getString(hu.torsalor.menetrend.R.string.trip_leg_departure_format, "7", "10:00", 5, "11 min"));
        awaitText(decor, "Save as text");

        Taps.tap(decor, "Save as text");
        // Saving asks the system for a document to create; the test answers that picker itself.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        File file = new File(activity.getCacheDir(), "trip.txt");
        // Returns a file in the cache directory as the chosen document, so the itinerary is
        // written where the test can read it back.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Taps.settle();
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file's text is the assertion message, so a failure shows what was written.
        assertTrue(text, text.contains("Bridge end") && text.contains("Park gate")
                && text.contains(activity.getString(hu.torsalor.menetrend.R.string.trip_leg_arrival_format, "7", "10:11")));

        // A stop of the itinerary plans onward from the time the trip passes it.
        Taps.tap(decor, "Plan from here");
        // Either time is accepted: the stop tapped can be where the trip starts, at 10:00, or
        // where it ends, at 10:11.
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(decor).contains("Depart at 10:00") || LaunchMain.texts(decor).contains("Depart at 10:11");
        });
        Taps.close(activity);
    }

    /** The walk/bike offer whose planner call fails (a server error, as when offline) ends its search: no route. */
    @Test
    public void walkAndBikeOffersEndWhenTheirPlannerFails() throws Exception {
        MainActivity activity = MainStart.open(null);
        // Only the next request to the walk/bike summary path fails, with a 503.
        MainStart.server.failNext(503, "simple-trip-plans/summary");
        SimplePlace from = new SimplePlace(47.4895, 19.0470, "Bridge end", null);
        SimplePlace to = new SimplePlace(47.5146, 19.0777, "Park gate", null);
        MainActivity.switchToView(activity, new DirectionsArgs(activity.regionId, from, to, null, null, null), null, false);
        View decor = activity.getWindow().getDecorView();
        // The planner's first row ("From") shows below the toolbar, not under it.
        String origin = activity.getString(hu.torsalor.menetrend.R.string.kinds2_planner_origin);
        MainStart.await(() -> {
            Taps.settle();
            // A height above zero means the row is laid out, so its bounds can be compared with
            // the toolbar.
            return node(decor, origin) != null && node(decor, origin).getBoundsInWindow().getHeight() > 0;
        });
        int[] bar = new int[2];
        activity.actionBarContainer.getLocationInWindow(bar);
        // The row's top must not lie above the toolbar's bottom edge, which is its y in the window
        // plus its height.
        assertTrue(node(decor, origin).getBoundsInWindow() + " under the toolbar ending at " + (bar[1] + activity.actionBarContainer.getHeight()),
                node(decor, origin).getBoundsInWindow().getTop() >= bar[1] + activity.actionBarContainer.getHeight());
        awaitText(decor, activity.getString(hu.torsalor.menetrend.R.string.walkbike_bike));
        MainStart.await(() -> {
            Taps.settle();
            // A "-" shown while the searching text is gone means the offer finished without a
            // route instead of waiting forever.
            return LaunchMain.texts(decor).contains("-") && !LaunchMain.texts(decor).contains(activity.getString(hu.torsalor.menetrend.R.string.walkbike_searching));
        });
        Taps.close(activity);
    }

    /** A search that has ended leaves nothing pending, so the planner's refresh can search again. */
    @Test
    public void endedSearchLeavesNothingPending() throws Exception {
        MainActivity activity = MainStart.open(null);
        long tomorrowAtTen = LocalDate.now(ZONE).plusDays(1).atTime(LocalTime.of(10, 0)).atZone(ZONE).toInstant().toEpochMilli();
        SimplePlace from = new SimplePlace(47.4895, 19.0470, "Bridge end", null);
        SimplePlace to = new SimplePlace(47.5146, 19.0777, "Park gate", null);
        MainActivity.switchToView(activity, new DirectionsArgs(activity.regionId, from, to, null, tomorrowAtTen, null), null, false);
        awaitText(activity.getWindow().getDecorView(), "10:00–10:11");
        PlanTripFragment planner = (PlanTripFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlanTripFragment).findFirst().get();
        MainStart.await(() -> {
            Taps.settle();
            // The search has ended once isLoading is false; only then is the pending check
            // meaningful.
            return !(Boolean) planner.viewModel.isLoading.getValue();
        });
        assertFalse(planner.viewModel.hasPendingResults());
        Taps.close(activity);
    }

    /** Scrolls the screen's list down a little, as a swipe does (rows below the fold are composed when shown). */
    @SuppressWarnings("unchecked")
    static void scroll(View view) {
        // A Compose root is walked through its semantics tree, and view groups through their
        // children, so every Compose screen under the view is reached.
        if (view instanceof ViewRootForTest) scroll(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private static void scroll(SemanticsNode node) {
        // Null when the node has no scroll-by action.
        AccessibilityAction<?> by = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
        // Scrolls 300 pixels down and none sideways.
        if (by != null) ((Function2<Float, Float, Boolean>) by.getAction()).invoke(0f, 300f);
        for (SemanticsNode child : node.getChildren()) scroll(child);
    }

    /** The semantics node on screen whose text is text (null when none shows it). */
    static SemanticsNode node(View view, String text) {
        SemanticsNode found = null;
        // Any match inside a Compose root is kept, and the loop over children below stops at the
        // first match.
        if (view instanceof ViewRootForTest) found = node(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        if (view instanceof ViewGroup) {
            for (int i = 0; found == null && i < ((ViewGroup) view).getChildCount(); i++) found = node(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private static SemanticsNode node(SemanticsNode node, String text) {
        java.util.List<?> texts = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        // The text list must print as exactly one entry equal to the text, so a node carrying
        // several texts never matches.
        if (texts != null && texts.toString().equals("[" + text + "]")) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Each round settles the screen, checks the visible texts and otherwise scrolls; when
     * MainStart.await gives up with an AssertionError, it is rethrown with the missing text and
     * everything the screen shows.
     */
    static void awaitText(View decor, String text) throws InterruptedException {
        try {
            MainStart.await(() -> {
                Taps.settle();
                if (LaunchMain.texts(decor).contains(text)) return true;
                scroll(decor);
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows " + LaunchMain.texts(decor), e);
        }
    }
}
