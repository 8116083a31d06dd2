package unnamed;

/**
 * Static helpers R8 merged into one class. Written so far: the empty ad response info that the
 * ad events carry when no response came (emptyResponse, also called defaultInfo).
 */
public final class AdDefaults {
    private AdDefaults() {
    }

    public static AdResponse emptyResponse() {
        return AdResponse.EMPTY;
    }

    public static AdResponse defaultInfo() {
        return AdResponse.EMPTY;
    }

    /**
     * An input dialog: the title, a message (0: none), a text field holding prefill with the given
     * input type, and OK/Cancel; OK hands the text to the listener.
     */
    public static void showDialog(android.content.Context context, int titleRes, int messageRes, String prefill, int inputType, InputListener listener) {
        android.widget.EditText field = new android.widget.EditText(context);
        field.setInputType(inputType);
        field.setText(prefill);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context).setTitle(titleRes).setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onInput(field.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null);
        if (messageRes != 0) {
            builder.setMessage(messageRes);
        }
        builder.show();
    }

    /** A confirmation: the title, the message and OK/Cancel; OK runs the listener. */
    public static void showDialog(android.content.Context context, int titleRes, int messageRes, android.content.DialogInterface.OnClickListener onOk) {
        new android.app.AlertDialog.Builder(context).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, onOk).setNegativeButton(android.R.string.cancel, null).show();
    }
}
