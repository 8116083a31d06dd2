/*
 * Holds the consent step's state. Notification and location permission flags are read once, at
 * construction, into observable values, and a newly-granted flag is restored from the saved state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.os.Build;

import hu.torsalor.menetrend.App;

public final class ConsentViewModel extends BaseViewModel {
    // Whether notifications may be posted (the step's notification row).
    public final MutableState notificationsAllowed;
    public final boolean enabled;
    public final MutableState locationAllowed;
    public final MutableState newlyGranted;
    public final boolean notificationChannelsSupported;
    public final SavedState2 state;

    public ConsentViewModel(SavedState2 state) {
        super();
        // Fails fast with a NullPointerException when state is null.
        state.getClass();
        this.state = state;
        this.enabled = true;
        App app = App.instance;
        this.notificationsAllowed = ObservableValues.of(AdEventFactory.getInstance().areNotificationsEnabled());
        // Notification channels exist from API level 26 onward.
        notificationChannelsSupported = Build.VERSION.SDK_INT >= 26;
        this.locationAllowed = ObservableValues.of(AdEventFactory.getInstance().hasLocationPermission());
        Boolean bool = (Boolean) state.get("anything_newly_granted");
        // A missing key restores as false.
        this.newlyGranted = ObservableValues.of(bool != null ? bool.booleanValue() : false);
    }
}
