package unnamed;

import android.content.DialogInterface;

/** Dialog button listeners by kind; 0 = close the dialog (the about screen's licences dialog). */
public final class DialogClickLambda implements DialogInterface.OnClickListener {
    public final byte kind;

    public DialogClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
