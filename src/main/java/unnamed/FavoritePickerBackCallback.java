package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.Lazy;

/**
 * The back handler of the favourite picker (FavoritePickerActivity), shared with its content:
 * back leaves the picker. It keeps the picker's view-model lazy and whether the location
 * permission was granted when the screen opened.
 */
public final class FavoritePickerBackCallback extends OnBackPressedCallback {
    public final ComponentActivity activity;
    public final Lazy viewModel;
    public final boolean hasLocationPermission;

    public FavoritePickerBackCallback(ComponentActivity activity, Lazy viewModel, boolean hasLocationPermission) {
        super(true);
        this.activity = activity;
        this.viewModel = viewModel;
        this.hasLocationPermission = hasLocationPermission;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
