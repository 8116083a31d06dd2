package unnamed;

import android.content.Context;

/** Builds the app's alert dialogs (appcompat AlertDialog) whose content is set through their DialogController. */
public final class DialogBuilder {
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AppAlertDialog create() {
        return new AppAlertDialog(context);
    }
}
