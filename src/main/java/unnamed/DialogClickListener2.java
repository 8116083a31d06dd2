/*
 * Handles dialog button clicks, with a byte action fixed at construction choosing the response.
 * Some actions dismiss the dialog, the rest cancel it, and action 8 first logs an analytics event.
 */
package unnamed;

import android.content.DialogInterface;

import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 11 have their own cases; any other value falls to the default, which cancels.
     */
    public final byte action;

    public DialogClickListener2(byte b) { this.action = b; }

    @Override public final void onClick(DialogInterface dialog, int which) {
        // On Android, cancel also notifies the dialog's cancel listener before dismissing, while
        // dismiss does not, so the case chosen decides whether that listener runs.
        switch (this.action) {
            case 0: { int companion = AboutActivity.DEFAULT_ABOUT_CODE; dialog.dismiss(); return; }
            case 1: { dialog.cancel(); return; }
            case 2: { dialog.cancel(); return; }
            case 3: { dialog.cancel(); return; }
            case 4: { dialog.dismiss(); return; }
            case 5: { dialog.dismiss(); return; }
            case 6: { dialog.dismiss(); return; }
            case 7: { dialog.dismiss(); return; }
            // The event is logged with no parameters before the dialog is cancelled.
            case 8: { Analytics.instance.logEvent("offline_trial_cancel", null); dialog.cancel(); return; }
            case 9: { dialog.dismiss(); return; }
            case 10: { int companion = UpdateActivity.SCREEN_ID; dialog.cancel(); return; }
            case 11: { int companion = UpdateActivity.SCREEN_ID; dialog.cancel(); return; }
            default: { int companion = UpdateActivity.SCREEN_ID; dialog.cancel(); return; }
        }
    }
}
