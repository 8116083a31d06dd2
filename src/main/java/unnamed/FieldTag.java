package unnamed;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * A shrinker-merged class whose instances differ by kind. Kind 26 is the location permission helper
 * of the screens (FavoritesFragment, MapFragment, NearbyFragment, SettingsFragment, DepartureFragment,
 * StopListFragment): the same as PermissionHelper(26). Its statics say whether the app holds the
 * location permission and ask for it. Other kinds (9, 13, 14, 16) are plain tags their callers compare
 * or hand on.
 */
public class FieldTag {
    public final byte kind;

    public FieldTag(byte kind) {
        this.kind = kind;
    }

    /** True when fine or coarse location is granted to the app. */
    public static boolean hasLocationPermission() {
        return PermissionHelper.hasLocationPermission();
    }

    /** Whether the location features may run (the location permission is held). */
    public static boolean isEnabled() {
        return PermissionHelper.hasLocationPermission();
    }

    /**
     * Asks the user for the location permission unless the app holds it, then tells callback whether
     * it is held. The request goes through the activity's result registry, so it may be made at any
     * point of the fragment's life.
     */
    public static void requestLocationPermission(Fragment fragment, ChangeListener callback) {
        if (hasLocationPermission()) {
            callback.onToggled(true);
            return;
        }
        ActivityResultRegistry registry = fragment.requireActivity().getActivityResultRegistry();
        ActivityResultLauncher[] holder = new ActivityResultLauncher[1];
        holder[0] = registry.register("location_permission_" + System.identityHashCode(callback),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    callback.onToggled(hasLocationPermission());
                });
        holder[0].launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /** The departures screen's permission button (ShortcutInvoker kind 15) asks the same way. */
    public static void attachTo(Fragment fragment, ChangeListener callback) {
        requestLocationPermission(fragment, callback);
    }
}
