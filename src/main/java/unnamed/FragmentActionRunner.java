package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Runs a station screen action that needs the location permission (StationActionHandler kind 0): asks for it as the
 * other screens do (FieldTag.requestLocationPermission) and tells the action whether it is held.
 */
public final class FragmentActionRunner {
    private FragmentActionRunner() {
    }

    public static void run(Fragment fragment, ChangeListener action) {
        FieldTag.requestLocationPermission(fragment, action);
    }
}
