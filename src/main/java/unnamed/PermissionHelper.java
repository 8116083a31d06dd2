package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** The location permission of the map screens: whether the app holds it. */
public final class PermissionHelper {
    public final byte kind;

    public PermissionHelper(byte kind) {
        this.kind = kind;
    }

    /** True when fine or coarse location is granted to the app. */
    public static boolean hasLocationPermission() {
        android.content.Context context = AdEventFactory.getAppContext();
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission() {
        return hasLocationPermission();
    }

    /** Asks for the location permission from a fragment; the callback hears whether it is held (FieldTag's flow). */
    public static void request(androidx.fragment.app.Fragment fragment, ChangeListener callback) {
        FieldTag.requestLocationPermission(fragment, callback);
    }
}
