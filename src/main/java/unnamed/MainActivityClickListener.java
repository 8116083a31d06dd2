/*
 * Handles clicks on two main-screen buttons, choosing the action by the kind byte given at
 * construction. Kind 0 records the click and opens the donation screen. Every other kind records
 * an update-restart event and dismisses and clears the retry snackbar. Then, if an in-app updater
 * exists, it launches the updater's task on the IO dispatcher in the app-wide coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.content.Intent;
import android.view.View;

import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final byte kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                MainActivity self2 = this.activity;
                boolean bl2 = MainActivity.nativeLibErrorReported;
                Analytics.instance.trackEvent("button_click", "update_restart_app", null);
                // Requires retrySnackbar to be non-null when this click arrives; the field is set
                // to null straight after dismissal.
                self2.retrySnackbar.dismiss();
                self2.retrySnackbar = null;
                InAppUpdater updater = self2.stateSyncer;
                // Without an updater no restart task is launched, but the snackbar has already
                // been dismissed and the event tracked.
                if (updater != null) {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    UpdaterLaunchTask trace = new UpdaterLaunchTask(updater, null, (byte) 1);
                    AppHelpers5.startCoroutineDefault(AppScope.INSTANCE, dispatcher, null, trace, 2);
                }
                break;
            }
            case 0: {
                MainActivity self2 = this.activity;
                boolean bl2 = MainActivity.nativeLibErrorReported;
                Analytics.instance.trackClick(self2.actionButton);
                // The donation screen is opened as a new activity from the main activity itself,
                // after the click on actionButton is tracked.
                self2.startActivity(new Intent(self2, DonationActivity.class));
                break;
            }
        }
    }
}
