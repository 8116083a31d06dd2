package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;

/** A route's timetable at a stop (RouteLinesFragment), opened as MainActivity opens a route at a stop. */
@RunWith(RobolectricTestRunner.class)
public class RouteLinesFragmentTest {

    @Test
    public void timetableOfBusSevenAtCentralSquare() throws Exception {
        MainActivity activity = MainStart.open(null);
        Database db = RegionDatabases.requireDatabase(activity.regionId);
        NativeRoute route = db.getBestMatchingRoute("7", "River Bridge - City Park", null);
        NativeStop stop = null;
        for (NativeStop s : db.getStops()) {
            if (s.name.equals("Central Square")) stop = s;
        }

        MainActivity.switchToView(activity, new RouteArgs(activity.regionId, new int[] {route.getNativeId()}, null,
                stop.getNativeId(), null, null, 228), null, false);
        List<ScheduleView> days = new ArrayList<>();
        MainStart.await(() -> {
            // The day's timetable is below the route's header rows: scroll to it as a user does.
            List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
            find(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, lists);
            for (androidx.recyclerview.widget.RecyclerView list : lists) {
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
            find(activity.getWindow().getDecorView(), ScheduleView.class, days);
            return !days.isEmpty() && !days.get(0).departures.isEmpty();
        });

        // Bus 7 passes Central Square 150 s after each City Park trip starts (00:00 every 10 min) and 510 s after
        // each River Bridge trip starts (05:05 every 10 min): minutes ending in 2 and 3, in time order, by the hour.
        ScheduleView today = days.get(0);
        long previous = 0;
        for (Departure departure : today.departures) {
            long time = departure.item.getDepartureTime();
            int minute = (int) (time / 60 % 60);
            assertTrue("minute " + minute, minute % 10 == 2 || minute % 10 == 3);
            assertEquals("7", departure.item.getLine().getRoute().getName());
            assertTrue(time >= previous);
            previous = time;
        }
        assertFalse(today.hourRows.isEmpty());
        int shown = 0;
        for (PixelPoint hour : today.hourRows) shown += hour.missCount;
        assertEquals(today.departures.size(), shown);
        // A tap on an hour's number, left of the hour's first departure, hits no departure.
        assertNull(today.hitTest(today.hourColumnWidth + today.timeWidth / 2f, today.hourRows.get(0).size + 1));

        // The help over the timetable (shown once): its dismiss button takes the dimming away.
        List<HelpOverlayView> overlays = new ArrayList<>();
        MainStart.await(() -> {
            overlays.clear();
            find(activity.getWindow().getDecorView(), HelpOverlayView.class, overlays);
            return !overlays.isEmpty() && overlays.get(0).helpOverlay != null;
        });
        overlays.get(0).findViewById(hu.torsalor.menetrend.R.id.place_overlay_dismiss).performClick();
        MainStart.await(() -> overlays.get(0).helpOverlay == null && overlays.get(0).getChildCount() == 0);

        // A tap on the header's stop opens the route's stop picker (RouteStopsFragment): River Bridge picked, the
        // timetable's stop becomes it.
        RouteLinesFragment timetable = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RouteLinesFragment && f.isVisible()) timetable = (RouteLinesFragment) f;
        }
        ((androidx.recyclerview.widget.RecyclerView) timetable.pageViews.recyclerView).scrollToPosition(0);
        Taps.settle();
        // The header names the stop, then each line of the route by where it heads.
        assertEquals(java.util.Arrays.asList("Central Square", "City Park", "River Bridge"),
                hu.torsalor.menetrend.launch.LaunchMain.texts(timetable.headerBinder.binding.contentView));
        // Today's header reads the clock time its timetable starts from (now).
        String dayHeader = ((HeaderItem) timetable.adapter.todayHeader.get(0)).title;
        assertTrue(dayHeader, dayHeader.matches(".*, " + activity.getString(hu.torsalor.menetrend.R.string.route_lines_day_header_format, "[0-2][0-9]:[0-5][0-9]")));
        Taps.tap(timetable.headerBinder.binding.contentView, "Central Square");
        MainStart.await(() -> ShadowDialog.getLatestDialog() != null);
        android.widget.ListView stops = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int index = 0;
        while (!stops.getAdapter().getItem(index).toString().equals("River Bridge")) index++;
        shadowOf(stops).performItemClick(index);
        RouteLinesFragment shown2 = timetable;
        MainStart.await(() -> shown2.stop != null && shown2.stop.getName().equals("River Bridge"));

        // The menu's day picker (the calendar sheet): another day the route runs in the month shown first, tapped
        // and confirmed, becomes the timetable's day; the cancel closes it.
        java.util.List<java.time.LocalDate> runDays = shown2.getScheduleDates();
        java.time.LocalDate shownFirst = java.time.Instant.ofEpochMilli(shown2.startTime == -1 ? System.currentTimeMillis() : shown2.startTime)
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        java.time.LocalDate day = null;
        for (java.time.LocalDate runDay : runDays) {
            if (java.time.YearMonth.from(runDay).equals(java.time.YearMonth.from(shownFirst)) && !runDay.equals(shownFirst)) day = runDay;
        }
        java.time.LocalDate picked = day;
        shadowOf(activity).clickMenuItem(hu.torsalor.menetrend.R.id.sched_menu);
        View sheet = pickerSheet(shown2);
        Taps.tap(sheet, String.valueOf(picked.getDayOfMonth()));
        Taps.settle();
        Taps.tap(sheet, activity.getString(hu.torsalor.menetrend.R.string.ok));
        MainStart.await(() -> shown2.startTime == picked.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                && shown2.getChildFragmentManager().findFragmentByTag("schedule_date_picker") == null);
        shadowOf(activity).clickMenuItem(hu.torsalor.menetrend.R.id.sched_menu);
        Taps.tap(pickerSheet(shown2), activity.getString(android.R.string.cancel));
        MainStart.await(() -> shown2.getChildFragmentManager().findFragmentByTag("schedule_date_picker") == null);
    }

    /** Route 9 at Octagon: route 7 shows under "Other routes at this stop" and a tap on it opens its timetable; the filters show the notes; in the dark theme. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "night")
    public void otherRoutesAndFiltersOfBusNineAtOctagon() throws Exception {
        MainActivity activity = MainStart.open(null);
        Database db = RegionDatabases.requireDatabase(activity.regionId);
        NativeRoute route = db.getBestMatchingRoute("9", "Western Station - City Park", null);
        NativeStop stop = null;
        for (NativeStop s : db.getStops()) {
            if (s.name.equals("Octagon")) stop = s;
        }
        MainActivity.switchToView(activity, new RouteArgs(activity.regionId, new int[] {route.getNativeId()}, null,
                stop.getNativeId(), null, null, 228), null, false);
        View screen = activity.getWindow().getDecorView();
        MainStart.await(() -> hu.torsalor.menetrend.launch.LaunchMain.texts(screen).contains("Operated by Sample City Transit"));
        // In the dark theme the header's stop reads light on the dark window.
        assertTrue(Contrast.onWindow(screen, "Octagon") >= 4.5);
        List<String> texts = hu.torsalor.menetrend.launch.LaunchMain.texts(screen);
        assertEquals(texts.toString(), texts.indexOf(activity.getString(hu.torsalor.menetrend.R.string.trips_timetable_other_routes)) + 1, texts.indexOf("7 "));

        // The routes row's badge "7", tapped where it shows, opens route 7's timetable.
        List<android.widget.TextView> views = new ArrayList<>();
        find(screen, android.widget.TextView.class, views);
        android.widget.TextView routes = null;
        for (android.widget.TextView v : views) {
            if (v.getText().toString().equals("7 ")) routes = v;
        }
        float x = routes.getTotalPaddingLeft() + routes.getLayout().getPrimaryHorizontal(0) + 4;
        float y = routes.getTotalPaddingTop() + routes.getLayout().getLineBaseline(0) - 4;
        routes.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        routes.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        int seven = db.getBestMatchingRoute("7", "River Bridge - City Park", null).getNativeId();
        MainStart.await(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof RouteLinesFragment && f.isVisible() && ((RouteLinesFragment) f).routeArgs.lineIds[0] == seven) return true;
            }
            return false;
        });
    }

    /** The help's "shown once" marks live in a static of the app's: one test's marks must not hide the next test's help. */
    @org.junit.After
    public void forgetHelpShown() {
        PlaceMenuHelper.helpPrefs = null;
    }

    /** The day picker sheet's view, once it shows and is laid out. */
    private static View pickerSheet(RouteLinesFragment timetable) throws Exception {
        MainStart.await(() -> timetable.getChildFragmentManager().findFragmentByTag("schedule_date_picker") instanceof SettingsFragment2
                && ((SettingsFragment2) timetable.getChildFragmentManager().findFragmentByTag("schedule_date_picker")).getDialog() != null);
        Taps.settle();
        return ((SettingsFragment2) timetable.getChildFragmentManager().findFragmentByTag("schedule_date_picker")).getDialog().getWindow().getDecorView();
    }

    private static <T> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
