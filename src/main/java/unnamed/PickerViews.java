package unnamed;

import android.view.View;

/** The views of DateTimePickerDialogFragment that change after inflation. */
public final class PickerViews {
    public View datePicker;
    public View timePicker;
    public View toggleButton;
}
