package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mobility station screen's location button (SettingsFragment, kind 1): the station list's distances need
 * the location permission, so it opens the app's system settings page where it is granted.
 */
public final class StationSelectionAction implements Function0 {
    public final SettingsFragment fragment;
    public final byte kind;

    public StationSelectionAction(SettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + fragment.requireContext().getPackageName())));
        return Unit.INSTANCE;
    }
}
