/*
 * Plans a trip with an arrival time instead of a departure time and checks the times listed for
 * each trip. It scrolls until the latest departure that still arrives in time, 10:10, shows, then
 * checks that every trip time on screen arrives by 10:30.
 */
package hu.torsalor.menetrend.ui.main;

import static org.junit.Assert.assertTrue;

import android.view.View;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DirectionsArgs;
import unnamed.SimplePlace;

/** The arrive-by rule: the trips the planner offers reach the destination by the chosen time. */
@RunWith(RobolectricTestRunner.class)
public class PlannerArriveByTest {

    @Test
    public void arriveByOffersOnlyTripsThatArriveInTime() throws Exception {
        MainActivity activity = MainStart.open(null);
        ZoneId zone = ZoneId.of("Europe/Budapest");
        long tomorrowAtHalfPastTen = LocalDate.now(zone).plusDays(1).atTime(LocalTime.of(10, 30)).atZone(zone).toInstant().toEpochMilli();
        SimplePlace from = new SimplePlace(47.4895, 19.0470, "Bridge end", null);
        SimplePlace to = new SimplePlace(47.5146, 19.0777, "Park gate", null);
        // The departure time is null and the arrival time is the last argument, which makes this
        // an arrive-by search.
        MainActivity.switchToView(activity, new DirectionsArgs(activity.regionId, from, to, null, null, tomorrowAtHalfPastTen), null, false);
        View decor = activity.getWindow().getDecorView();

        PlannerTest.awaitText(decor, "Arrive by 10:30");
        // Line 7 leaves the bridge every 10 minutes: the 10:10 departure is the latest that can be in by 10:30.
        MainStart.await(() -> {
            Taps.settle();
            if (LaunchMain.texts(decor).stream().anyMatch(t -> t.startsWith("10:10–"))) return true;
            PlannerTest.scroll(decor);
            return false;
        });
        for (String text : LaunchMain.texts(decor)) {
            // For a text like "10:10–10:21", substring(6) is the arrival "10:21"; zero-padded
            // times compare correctly as strings, so "10:21" ≤ "10:30" passes.
            if (text.matches("\\d\\d:\\d\\d–\\d\\d:\\d\\d")) assertTrue(text, text.substring(6).compareTo("10:30") <= 0);
        }
        Taps.close(activity);
    }
}
