/*
 * Copies each date the user picks into the fragment's shared Calendar, leaving the time fields
 * unchanged.
 */
package unnamed;

import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerListener implements DatePicker.OnDateChangedListener {
    public final DateTimePickerDialogFragment fragment;

    public DatePickerListener(DateTimePickerDialogFragment datePickerFragment) {
        this.fragment = datePickerFragment;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.fragment.calendar;
        // The Calendar constants 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. DatePicker and
        // Calendar both count months from zero, so the month is passed on unchanged.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
    }
}
