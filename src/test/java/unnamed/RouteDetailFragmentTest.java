package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;

/** A trip's stops and its exports (RouteDetailFragment), opened by tapping a departure in a route's timetable. */
@RunWith(RobolectricTestRunner.class)
public class RouteDetailFragmentTest {

    private MainActivity activity;

    /** The route 7 timetable at Central Square, then its first departure tapped: the trip screen. */
    RouteDetailFragment openTrip() throws Exception {
        List<ScheduleView> days = timetable("Central Square");
        // The departure tapped as accessibility (the schedule's own virtual cell) taps it.
        ScheduleView today = days.get(0);
        today.accessibilityHelper.getAccessibilityNodeProvider(today).performAction(0, AccessibilityNodeInfoCompat.ACTION_CLICK, null);
        MainStart.await(() -> current() instanceof RouteDetailFragment
                && ((RouteDetailFragment) current()).routeData != null
                && tripTexts().contains("Octagon"));
        return (RouteDetailFragment) current();
    }

    /** The route 7 timetable at the stop, the whole day: its days' schedules once they show departures. */
    private List<ScheduleView> timetable(String stopName) throws Exception {
        activity = MainStart.open(null);
        Database db = RegionDatabases.requireDatabase(activity.regionId);
        NativeRoute route = db.getBestMatchingRoute("7", "River Bridge - City Park", null);
        NativeStop stop = null;
        for (NativeStop s : db.getStops()) {
            if (s.name.equals(stopName)) stop = s;
        }
        // The whole day shows (not only from now), so a trip already running is there at any time of day.
        MainActivity.switchToView(activity, new RouteArgs(activity.regionId, new int[] {route.getNativeId()}, null,
                stop.getNativeId(), null, null, true, null), null, false);
        List<ScheduleView> days = new ArrayList<>();
        MainStart.await(() -> {
            for (androidx.recyclerview.widget.RecyclerView list : find(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
                if (!(list.getAdapter() instanceof TimetableViews)) continue;
                ItemCollection rows = ((TimetableViews) list.getAdapter()).getItems();
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i) instanceof ScheduleHighlight) {
                        list.scrollToPosition(i);
                        break;
                    }
                }
            }
            days.clear();
            days.addAll(find(activity.getWindow().getDecorView(), ScheduleView.class));
            return !days.isEmpty() && !days.get(0).departures.isEmpty();
        });
        return days;
    }

    /**
     * The trip's stops shown with their times from the stop it was opened at, Add to calendar starting there, its text export
     * written, and GPX (tier 2) refused to the unpaid billing stand-in with the app's offer.
     */
    @Test
    public void tripShowsItsStopsExportsTextAndOffersDonationForGpx() throws Exception {
        RouteDetailFragment trip = openTrip();
        List<String> texts = tripTexts();
        assertTrue(texts.toString(), texts.contains("Opera"));
        assertTrue(texts.toString(), texts.contains("City Park"));
        // Opened at Central Square, 510 s from City Park and 150 s from River Bridge whichever way the trip runs.
        assertEquals(texts.toString(), "8 min", texts.get(texts.indexOf("City Park") + 1));
        assertEquals(texts.toString(), "2 min", texts.get(texts.indexOf("River Bridge") + 1));

        shadowOf(activity).clickMenuItem(R.id.action_route_add_to_calendar);
        Intent event = shadowOf(activity).getNextStartedActivity();
        assertEquals("Central Square", event.getStringExtra("eventLocation"));
        for (Object step : trip.routeData.route.getSteps()) {
            transit.model.PathStep stop = (transit.model.PathStep) step;
            if (stop.getPlace().getName().equals("Central Square")) assertEquals(stop.getDepartureTime(), event.getLongExtra("beginTime", 0));
        }

        File file = new File(activity.getFilesDir(), "trip.txt");
        export(R.id.action_export_txt, file);
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Central Square"));
        assertTrue(text, text.contains("City Park"));

        shadowOf(activity).clickMenuItem(R.id.action_export_gpx);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DonationActivity.class.getName(), started.getComponent().getClassName());

        // Paid (tier 2, set here in test code only): the GPX export sheet (ContentLambda5 kind 27) shows; a mode tapped is
        // logged (ActionHandler kind 2), its cancel (DeferredAction2 kind 2) is logged and closes it; Export (PairAction
        // kind 25) hands the mode picked to the trip screen, which asks for the file.
        ProStatusManager.currentTier = PlanTier.SUBSCRIBER;
        try {
            org.robolectric.shadows.ShadowLog.clear();
            shadowOf(activity).clickMenuItem(R.id.action_export_gpx);
            Taps.settle();
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            Taps.tap(sheet.getWindow().getDecorView(), activity.getString(R.string.gpx_mode_track));
            Taps.settle();
            Taps.tap(sheet.getWindow().getDecorView(), activity.getString(android.R.string.cancel));
            Taps.settle();
            org.junit.Assert.assertFalse(sheet.isShowing());
            List<String> logged = new ArrayList<>();
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics")) {
                logged.add(item.msg);
            }
            assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.startsWith("button_click gpx_track")));
            assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.startsWith("button_click gpx_cancel")));

            shadowOf(activity).clickMenuItem(R.id.action_export_gpx);
            Taps.settle();
            android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            Taps.tap(again.getWindow().getDecorView(), activity.getString(R.string.gpx_mode_track));
            Taps.settle();
            Taps.tap(again.getWindow().getDecorView(), activity.getString(R.string.gpx_export_button));
            Taps.settle();
            org.junit.Assert.assertFalse(again.isShowing());
            assertEquals(ExportMode.TRACK, ((RouteDetailFragment) current()).viewModel.lastGpxMode);
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(activity).getNextStartedActivity().getAction());
        } finally {
            ProStatusManager.currentTier = PlanTier.FREE;
        }
    }

    /** The trip's header above its stops (its ends, clock times and duration), and no stop row stretched to the list's foot; in the dark theme. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp-night")
    public void tripShowsItsHeaderAndStopRowsOfOneHeight() throws Exception {
        RouteDetailFragment trip = openTrip();
        hu.torsalor.menetrend.ui.secondary.Taps.settle();
        java.util.Set<Integer> heights = new java.util.HashSet<>();
        int first = trip.adapter.getPositionMapper().getStartPosition(trip.adapter.items);
        for (int i = 0; i < trip.adapter.items.size(); i++) {
            View row = trip.layoutManager.findViewByPosition(first + i);
            if (row != null) heights.add(row.getHeight());
        }
        assertEquals(heights.toString(), 1, heights.size());
        // In the dark theme the stop rows read light on the dark window.
        assertTrue(Contrast.onWindow(activity.getWindow().getDecorView(), "Central Square") >= 4.5);
        transit.model.PathSegment.Transit route = trip.routeData.route;
        List<String> texts = tripTexts();
        assertTrue(texts.toString(), texts.contains(route.getPlace(0).getName() + " - " + route.getPlace(route.getSteps().size() - 1).getName()));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d+:\\d\\d.\\d+:\\d\\d, 11 min.*")));
    }

    /**
     * The trip that left the route's first stop last is running: a vehicle runs it (the stand-in's bus on route 7), and
     * the trip screen shows the live-data banner (no time until a start already past), the vehicle's row with its model,
     * and in the header the vehicle beside its delay, neither drawn over the other (measured as drawn).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void runningTripShowsItsLiveBannerAndVehicleModel() throws Exception {
        List<ScheduleView> days = timetable("River Bridge");
        // A trip starts every ten minutes and its bus runs 90 s late; near the next start the bus moves on to it: look
        // once the last trip's late start has passed and before the next start.
        long since = System.currentTimeMillis() / 1000 % 600;
        if (since < 100 || since > 570) Thread.sleep(((since < 100 ? 100 : 700) - since) * 1000);
        long now = System.currentTimeMillis() / 1000;
        Departure last = null;
        ScheduleView day = null;
        for (ScheduleView view : days) {
            for (Departure departure : view.departures) {
                long at = departure.item != null ? departure.item.getDepartureTime() : Long.MAX_VALUE;
                // The trips towards City Park leave here every ten minutes on the ten (the other direction ends here at six past).
                if (at <= now && at % 600 == 0 && (last == null || at > last.item.getDepartureTime())) {
                    last = departure;
                    day = view;
                }
            }
        }
        day.handleDepartureClick(last);
        // The banner row comes with the trip's live times, the vehicle row with the vehicle.
        MainStart.await(() -> current() instanceof RouteDetailFragment && ((RouteDetailFragment) current()).adapter.banner.item != null
                && tripTexts().stream().anyMatch(t -> t.endsWith("Sample 12 m low-floor bus")));
        hu.torsalor.menetrend.ui.secondary.Taps.settle();
        List<String> texts = tripTexts();
        // Running, it has started: the banner names no start.
        assertTrue(texts.toString(), texts.contains("This trip is tracked live"));
        assertTrue(texts.toString(), texts.contains("Model: Sample 12 m low-floor bus"));
        ConsentSource header = (ConsentSource) ((RouteDetailFragment) current()).routeHeader.binding;
        android.graphics.Rect vehicle = new android.graphics.Rect();
        android.graphics.Rect delay = new android.graphics.Rect();
        ((View) header.infoView).getHitRect(vehicle);
        ((View) header.delayView).getHitRect(delay);
        assertEquals("2 min late", ((android.widget.TextView) header.delayView).getText().toString());
        assertTrue(vehicle + " " + delay, !android.graphics.Rect.intersects(vehicle, delay));
    }

    private void export(int menuItem, File file) throws Exception {
        shadowOf(activity).clickMenuItem(menuItem);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        MainStart.await(file::exists);
    }

    /** The trip screen's texts top to bottom, its list scrolled down as a finger would (a running trip's vehicle rows push the stops below). */
    private List<String> tripTexts() {
        View root = activity.getWindow().getDecorView();
        List<String> all = new ArrayList<>(LaunchMain.texts(root));
        for (androidx.recyclerview.widget.RecyclerView list : find(root, androidx.recyclerview.widget.RecyclerView.class)) {
            if (!(list.getAdapter() instanceof RouteDetailAdapter)) continue;
            for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, list.getHeight() / 2);
                for (String text : LaunchMain.texts(root)) if (!all.contains(text)) all.add(text);
            }
            list.scrollToPosition(0);
        }
        return all;
    }

    /** The trip with a notice, parcelled as the trip map's request carries it (WrappedTripPath), reads back with its notice. */
    @Test
    public void tripParcelledKeepsItsNotice() throws Exception {
        PathStop t = (PathStop) openTrip().routeData.route;
        PathStop trip = new PathStop(t.startTime, t.endTime, t.duration, t.shapeHash, t.stops, t.latitudes, t.longitudes, t.line, t.tripId,
                t.vehicleLayout, t.transferDoorInfo, t.wheelchairAccessible, t.firstDoorBoarding, new TripNotice(new MessageItem("Detour", "Stops moved")));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeParcelable(new transit.common.model.WrappedTripPath(trip, false), 0);
        parcel.setDataPosition(0);
        PathStop read = (PathStop) ((transit.common.model.WrappedTripPath) parcel.readParcelable(getClass().getClassLoader())).getSegment();
        assertEquals("Detour", read.notice.message.title);
        assertEquals("Stops moved", read.notice.message.body);
        assertEquals(trip.stops.size(), read.stops.size());
    }

    /** The trip's status rows (RouteDetailAdapter.statusList, an ObservableRecordList of kind 1) stay ordered by id: stale data (1) goes before omitted stops (3). */
    @Test
    public void statusRowsStayOrderedById() {
        ObservableRecordList rows = new ObservableRecordList((byte) 1);
        rows.putItem(3, "Some stops are omitted");
        rows.putItem(4, "Timetable data");
        rows.putItem(1, "Updated 5 minutes ago");
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) ids.add(((TabItem) rows.get(i)).id);
        assertEquals(List.of(1, 3, 4), ids);
    }

    private Object current() {
        Object shown = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown = f;
        }
        return shown;
    }

    private static <T> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }
}
