/*
 * Accuracy check that sends message 6 to a LocationTracker's handler when its last fix reports an
 * accuracy above 0 and at most 100. Both kind branches run the same check on the target.
 */
package unnamed;

import android.location.Location;

public final class LocationAccuracyWatcher implements AccuracyChecker {
    public final byte kind;
    public final TransitControls target;

    public LocationAccuracyWatcher(TransitControls controls, byte kind) {
        this.kind = kind;
        this.target = controls;
    }

    @Override
    public final void checkAccuracy() {
        switch (this.kind) {
            case 0: {
                LocationTracker locationTracker = (LocationTracker) this.target;
                Location lastLocation = locationTracker.lastLocation;
                // Android reports accuracy 0.0 when a fix has none, so such fixes are excluded;
                // for example 35.0 triggers the message and 150.0 does not.
                if (lastLocation != null && lastLocation.getAccuracy() > 0.0 && locationTracker.lastLocation.getAccuracy() <= 100.0) {
                    locationTracker.handler.sendEmptyMessage(6);
                }
                return;
            }
            default: {
                // The target is cast to LocationTracker in every branch, so any other
                // TransitControls throws ClassCastException.
                LocationTracker locationRequester = (LocationTracker) this.target;
                Location lastLocation = locationRequester.lastLocation;
                if (lastLocation != null && lastLocation.getAccuracy() > 0.0 && locationRequester.lastLocation.getAccuracy() <= 100.0) {
                    locationRequester.handler.sendEmptyMessage(6);
                }
                return;
            }
        }
    }
}
