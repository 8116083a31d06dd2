package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * An appcompat AlertDialog whose custom view and buttons are set through {@link #controller} (the dialog's
 * AlertController is not reachable from outside its library package); the view is put in when the dialog is created.
 */
public final class AppAlertDialog extends AlertDialog {
    public final DialogController controller = new DialogController(this);

    AppAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (controller.customView != null) {
            setView(controller.customView);
        }
        super.onCreate(savedInstanceState);
    }
}
