/*
 * Copies each hour and minute the picker reports into the dialog fragment's shared calendar,
 * leaving its date fields untouched.
 */
package unnamed;

import android.widget.TimePicker;

import java.util.Calendar;

/** Keeps the picker dialog's calendar at the time picked. */
public final class TimePickerListener implements TimePicker.OnTimeChangedListener {
    public final DateTimePickerDialogFragment fragment;

    public TimePickerListener(DateTimePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar calendar = this.fragment.calendar;
        // HOUR_OF_DAY takes the picker's 0–23 hour, so no AM/PM field needs setting.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
    }
}
