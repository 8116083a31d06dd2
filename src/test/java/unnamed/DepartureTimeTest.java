package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.DepartureFragmentTest.await;
import static unnamed.DepartureFragmentTest.openStop;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The stop board's time picker (DateTimePickerDialogFragment) moves the departures to the chosen time. */
@RunWith(RobolectricTestRunner.class)
public class DepartureTimeTest {

    @Test
    public void aChosenDateAndTimeShowsTheDeparturesFromThen() throws Exception {
        MainActivity activity = openStop("Central Square");
        await(activity, "4  Market Hall");

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        choose(activity, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));

        // Bus 7 towards City Park passes Central Square at 2.5 past every ten minutes; tram 4 to Western Station at 06:01.
        String texts = String.join("\n", await(activity, "06:02  7  City Park"));
        assertTrue(texts, texts.contains("06:01  4  Western Station"));
        Taps.close(activity);
    }

    /**
     * A stop with no departures: on a day past the timetable's last day the server has no transit times, and the board
     * shows its error with a retry in place of the departures it showed before.
     */
    @Test
    public void aDayPastTheTimetableShowsNoDepartures() throws Exception {
        MainActivity activity = openStop("Central Square");
        await(activity, "4  Market Hall");

        choose(activity, 2028, Calendar.JANUARY, 5);

        String texts = String.join("\n", await(activity, "Try again"));
        assertFalse(texts, texts.contains("Western Station"));
        Taps.close(activity);
    }

    /** A day changed in the picker, opened again on a chosen time, stays when the screen is made again (the device turned). */
    @Test
    public void aDayChangedInThePickerStaysWhenTheScreenIsRecreated() throws Exception {
        MainActivity activity = openStop("Central Square");
        await(activity, "4  Market Hall");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        choose(activity, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        await(activity, "06:02  7  City Park");

        Taps.tap(activity.getWindow().getDecorView(), "Choose a time");
        Taps.settle();
        day.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePicker) picker(activity).findViewById(hu.torsalor.menetrend.R.id.picker_date))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        activity.recreate();
        Taps.settle();
        activity = (MainActivity) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(activity), "controller")).get();

        // The toggle button shows the day the picker holds, which its primary button applies.
        DateTimePickerDialogFragment picker = (DateTimePickerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("picker");
        Button toggle = picker(activity).findViewById(hu.torsalor.menetrend.R.id.picker_toggle_button);
        assertEquals(picker.dateFormat.format(day.getTime()), toggle.getText().toString());
        Taps.close(activity);
    }

    private static View picker(MainActivity activity) {
        DateTimePickerDialogFragment picker = (DateTimePickerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("picker");
        return picker.getDialog().getWindow().getDecorView();
    }

    /** Picks the day and 06:00 in the board's date and time picker. */
    private static void choose(MainActivity activity, int year, int month, int day) {
        Taps.tap(activity.getWindow().getDecorView(), "Choose a time");
        Taps.settle();
        DateTimePickerDialogFragment picker = (DateTimePickerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("picker");
        View dialog = picker.getDialog().getWindow().getDecorView();
        ((DatePicker) dialog.findViewById(hu.torsalor.menetrend.R.id.picker_date)).updateDate(year, month, day);
        TimePicker time = dialog.findViewById(hu.torsalor.menetrend.R.id.picker_time);
        time.setHour(6);
        time.setMinute(0);
        dialog.findViewById(hu.torsalor.menetrend.R.id.picker_primary_button).performClick();
    }
}
