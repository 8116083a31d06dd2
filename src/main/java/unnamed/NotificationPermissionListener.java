/*
 * On completion, re-reads from AdEventFactory whether notifications are enabled and stores that in
 * the permissions view model. When they are enabled, it also flags newlyGranted and saves
 * anything_newly_granted in the saved state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import hu.torsalor.menetrend.App;

public final class NotificationPermissionListener implements CompletionCallback {
    public final PermissionsFragment fragment;

    public NotificationPermissionListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompleted() {
        ConsentViewModel viewModel = fragment.viewModel;
        // Does nothing until the fragment has a view model.
        if (viewModel != null) {
            MutableState granted = viewModel.notificationsAllowed;
            App app = App.instance;
            granted.setValue(AdEventFactory.getInstance().areNotificationsEnabled());
            // Only the enabled case writes the flags; a disabled result never resets them to
            // false.
            if ((Boolean) granted.getValue()) {
                MutableState newlyGranted = viewModel.newlyGranted;
                Boolean value = Boolean.TRUE;
                newlyGranted.setValue(value);
                viewModel.state.set(value, "anything_newly_granted");
            }
        }
    }
}
