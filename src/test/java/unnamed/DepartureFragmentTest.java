package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;

import android.view.View;


import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transit.impl.vegas.model.NativeStop;
import transit.model.ids.StopId;

/** The departures at a stop (DepartureFragment), opened as a stop row opens it. */
@RunWith(RobolectricTestRunner.class)
public class DepartureFragmentTest {

    /** The texts of the screen top to bottom, its list scrolled down a page at a time as a user's finger would. */
    static List<String> scrolledTexts(View root) {
        Taps.scroll(root, -1000f);
        List<String> page = LaunchMain.texts(root);
        List<String> all = new ArrayList<>(page);
        // Until a scroll no longer moves the list (a page may bring nothing new while a tall row scrolls by).
        for (int i = 0; i < 30 && Taps.scroll(root, 1f); i++) {
            List<String> next = LaunchMain.texts(root);
            for (String text : next) if (!all.contains(text)) all.add(text);
            if (next.equals(page)) break;
            page = next;
        }
        Taps.scroll(root, -1000f);
        return all;
    }

    static MainActivity openStop(String stopName) throws Exception {
        return openStop(MainStart.open(null), stopName);
    }

    static MainActivity openStop(MainActivity activity, String stopName) {
        NativeStop stop = null;
        for (NativeStop s : RegionDatabases.requireDatabase(activity.regionId).getStops()) {
            if (s.name.equals(stopName)) stop = s;
        }
        MainActivity.switchToView(activity, new ScreenState2(activity.regionId, stop.getId(), null), null, false);
        return activity;
    }

    /** The stop board's texts once one of them contains the expected text. */
    static List<String> await(MainActivity activity, String expected) throws Exception {
        View root = activity.getWindow().getDecorView();
        try {
            MainStart.await(() -> String.join("\n", scrolledTexts(root)).contains(expected));
        } catch (AssertionError e) {
            throw new AssertionError("no " + expected + " in " + scrolledTexts(root) + " " + MainStart.server.requests);
        }
        return scrolledTexts(root);
    }

    @Test
    public void stopBoardShowsTheLinesLeavingTheStop() throws Exception {
        // The device at Western Station, about 1.4 km from Central Square.
        MainActivity activity = MainStart.open(null);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(47.5106);
        here.setLongitude(19.0566);
        here.setAccuracy(10f);
        here.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(here);
        // Central Square: bus 7 both ways (City Park, River Bridge) and tram 4 both ways (Western Station, Market Hall).
        activity = openStop(activity, "Central Square");

        String texts = String.join("\n", await(activity, "Western Station"));
        // The stop's header tells how far it is (UtilityHelpers.drawDistanceLabel).
        assertTrue(texts, texts.contains("\n1.4 km\n"));

        assertTrue(texts, texts.contains("7  City Park"));
        assertTrue(texts, texts.contains("7  River Bridge"));
        assertTrue(texts, texts.contains("4  Market Hall"));
        // Central Square is step-free: its name's accessibility mark is an icon laid out in the text, not the
        // replacement character that stands for it.
        assertFalse(Taps.textLayout(activity.getWindow().getDecorView(), "Central Square \uFFFD")
                .getLayoutInput().getPlaceholders().isEmpty());

        // A board for two stops (a favourite's, a stop group's) counts them under their names in its header.
        MainActivity.switchToView(activity, new ScreenState2(activity.regionId, Arrays.asList(new StopId("1", "F0001"), new StopId("1", "F0002")), null), null, false);
        await(activity, "Central Square, Opera\n" + activity.getResources().getQuantityString(R.plurals.list_items_description, 2, 2) + "\n");
        Taps.close(activity);
    }

    /** A number of the last departures request the transit API got (its time, say). */
    static long lastAsked(String parameter) {
        String last = null;
        for (String request : new ArrayList<>(MainStart.server.requests)) if (request.contains("arrivals-and-departures")) last = request;
        Matcher m = Pattern.compile("[?&]" + parameter + "=(\\d+)").matcher(last);
        assertTrue(last, m.find());
        return Long.parseLong(m.group(1));
    }

    static long departuresRequests() {
        return new ArrayList<>(MainStart.server.requests).stream().filter(r -> r.contains("arrivals-and-departures")).count();
    }

    @Test
    public void earlierAndLaterAskForMoreDepartures() throws Exception {
        MainActivity activity = openStop("Central Square");
        View root = activity.getWindow().getDecorView();
        await(activity, "4  Market Hall");
        long time = lastAsked("time");

        // Earlier: the departures from ten minutes before.
        long asked = departuresRequests();
        Taps.tap(root, activity.getString(R.string.kinds2_planner_earlier));
        MainStart.await(() -> departuresRequests() > asked);
        assertTrue(lastAsked("time") + " after " + time, Math.abs(lastAsked("time") - (time - 600)) < 60);

        // Later: the departures asked for again, ten more of them.
        long askedAgain = departuresRequests();
        Taps.tap(root, activity.getString(R.string.kinds2_planner_later));
        MainStart.await(() -> departuresRequests() > askedAgain);
        await(activity, "4  Market Hall");
        Taps.close(activity);
    }
}
