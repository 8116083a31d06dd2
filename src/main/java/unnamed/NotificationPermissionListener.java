package unnamed;

import hu.torsalor.menetrend.App;

public final class NotificationPermissionListener implements CompletionCallback {
    public final PermissionFragment fragment;

    public NotificationPermissionListener(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        PermissionViewModel viewModel = fragment.viewModel;
        // Does nothing until the fragment's view model is assigned.
        if (viewModel != null) {
            MutableValue granted = viewModel.granted;
            App app = App.instance;
            granted.setValue(Permissions.get().isGranted());
            // Only a grant is recorded, and it is also persisted in saved state. A denial never
            // clears anything_newly_granted.
            if ((Boolean) granted.getValue()) {
                MutableValue newlyGranted = viewModel.anythingNewlyGranted;
                Boolean value = Boolean.TRUE;
                newlyGranted.setValue(value);
                viewModel.savedState.set(value, "anything_newly_granted");
            }
        }
    }
}
