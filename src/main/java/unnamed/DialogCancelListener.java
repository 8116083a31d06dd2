/*
 * Forwards a dialog cancel event to the owning ComposeDialogFragment, passing the fragment's own
 * dialog rather than the interface that fired.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ComposeDialogFragment dialogFragment;

    public DialogCancelListener(ComposeDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final ComposeDialogFragment dialogFragment = this.dialogFragment;
        final Dialog dialog = dialogFragment.dialog;
        // Nothing is forwarded when the fragment holds no dialog.
        if (dialog != null) {
            dialogFragment.onCancel(dialog);
        }
    }
}
