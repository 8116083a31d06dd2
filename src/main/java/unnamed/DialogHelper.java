package unnamed;

import android.content.Context;

/** The input dialog under the name the settings screens call it: AdDefaults.showDialog. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showInputDialog(Context context, int titleRes, int messageRes, String prefill, int inputType, InputListener listener) {
        AdDefaults.showDialog(context, titleRes, messageRes, prefill, inputType, listener);
    }
}
