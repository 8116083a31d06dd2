/*
 * Supplies the fragment's dialog. A preassigned dialog wins; otherwise one empty AlertDialog is
 * built from the host context and reused on later calls. Cancellation is forwarded to
 * cancelListener when one is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends BaseDialogFragment {

  public Dialog dialog;

  public DialogInterface.OnCancelListener cancelListener;

  public AlertDialog alertDialog;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {

    if (dialog != null)
      return dialog;
    else {
      // Cleared only on the built-dialog path, so a preassigned dialog leaves showsDialog
      // untouched.
      showsDialog = false;
      if (alertDialog != null)
        return alertDialog;

      Context context = getHostContext();
      InitCallback.checkNotNull(context);

      alertDialog = new AlertDialog.Builder(context).create();
      return alertDialog;
    }
  }

  @Override
  public final void onCancel(final DialogInterface dialog) {
    if (cancelListener != null)
      cancelListener.onCancel(dialog);
  }
}
