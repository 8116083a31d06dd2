package unnamed;

import android.content.DialogInterface;
import android.view.View;

/** The content of an AppAlertDialog: its custom view (with no extra spacing) and its buttons. */
public final class DialogController {
    private final AppAlertDialog dialog;
    public View customView;
    public boolean viewSpacingSpecified;

    DialogController(AppAlertDialog dialog) {
        this.dialog = dialog;
    }

    /** which is a DialogInterface.BUTTON_* constant. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setButton(which, text, listener);
    }
}
