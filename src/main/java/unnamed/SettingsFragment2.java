package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.time.LocalDate;

/**
 * The schedule screen's day picker (RouteLinesFragment's menu, tag "schedule_date_picker"):
 * arguments "initial_date" (the day shown first) and "active_dates" (the days the routes run), both
 * in days since 1970-01-01. A picked day that is among the active ones (or any day when the list
 * is empty) goes to the first commit's confirm action (ActionDispatchLambda kind 27: the fragment
 * result "schedule_date_picker_result" with "selected_date", then the dismiss); the cancel runs its
 * dismiss (ShortcutInvoker kind 2).
 */
public final class SettingsFragment2 extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        LocalDate initial = LocalDate.ofEpochDay(arguments.getLong("initial_date"));
        long[] activeDates = arguments.getLongArray("active_dates");
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            long picked = LocalDate.of(year, month + 1, day).toEpochDay();
            boolean active = activeDates == null || activeDates.length == 0;
            if (activeDates != null) {
                for (long date : activeDates) {
                    active |= date == picked;
                }
            }
            if (active) {
                new ActionDispatchLambda(1, this, SettingsFragment2.class, "onDateSelected", "onDateSelected(Ljava/time/LocalDate;)V", 0, (byte) 27).invoke(LocalDate.ofEpochDay(picked));
            }
        }, initial.getYear(), initial.getMonthValue() - 1, initial.getDayOfMonth());
        ShortcutInvoker onDismiss = new ShortcutInvoker(0, this, SettingsFragment2.class, "dismiss", "dismiss()V", 0, (byte) 2);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), (d, which) -> onDismiss.invoke());
        if (activeDates != null && activeDates.length > 0) {
            long min = activeDates[0];
            long max = activeDates[0];
            for (long date : activeDates) {
                min = Math.min(min, date);
                max = Math.max(max, date);
            }
            dialog.getDatePicker().setMinDate(LocalDate.ofEpochDay(min).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            dialog.getDatePicker().setMaxDate(LocalDate.ofEpochDay(max).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return dialog;
    }
}
