package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * The date and time picker's buttons: kind 0 switches between the date and the time picker, kind
 * 1 closes the dialog, kind 2 hands the picked date and time to the screen shown (a
 * MarginsListener) and closes the dialog.
 */
public final class PickerButtonListener implements View.OnClickListener {
    public final DateTimePickerDialogFragment fragment;
    public final byte kind;

    public PickerButtonListener(DateTimePickerDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DateTimePickerDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.isDateVisible = !fragment.isDateVisible;
                fragment.updateViews();
                return;
            case 1:
                fragment.dismiss();
                return;
            default:
                Fragment screen = fragment.getParentFragmentManager().getPrimaryNavigationFragment();
                if (screen instanceof MarginsListener) {
                    Calendar calendar = fragment.calendar;
                    ((MarginsListener) screen).setMargins(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                }
                fragment.dismiss();
        }
    }
}
