/*
 * Keeps one best-known device location for the app and notifies registered AccuracyChecker
 * listeners when it changes. getState seeds it once from the last known network, GPS and passive
 * fixes. After that, onLocationChanged stores a fix only when isBetterLocation prefers it over the
 * stored one. Listener changes drive MessageDispatchHandler on the main looper: adding the first
 * listener sends message 2, and removing the last one cancels 2 and posts 4 after 3.5 s. When the
 * stored fix is missing, imprecise or stale, hide registers fallbackRequest and schedules message
 * 6 after 15 s.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import hu.torsalor.menetrend.App;

import java.util.HashSet;

import transit.common.model.CurrentLocation;

public final class LocationTracker implements TransitControls, LocationListener {

    public LocationManager locationManager;
    public final MessageDispatchHandler handler;
    public final LocationAccuracyWatcher fallbackRequest = new LocationAccuracyWatcher(this, (byte) 0);
    /**
     * Because this is a HashSet, adding a listener twice keeps one entry, and removing one that
     * was never added changes nothing.
     */
    public final HashSet<AccuracyChecker> listeners = new HashSet<>();
    public final PickupTypes settings;
    public boolean active = false;
    /**
     * Set by setLocation; once it is true, getState stops reading last known fixes.
     */
    public boolean initialized;
    public Location lastLocation;

    private static LocationTracker instance;

    /** The app's one tracker, made on first use: every screen that follows the device location shares it. */
    public static synchronized LocationTracker getInstance() {
        if (instance == null) {
            instance = new LocationTracker(App.instance, null);
        }
        return instance;
    }

    public LocationTracker(App app, PickupTypes settings) {
        this.settings = settings;

        this.handler = new MessageDispatchHandler(this, Looper.getMainLooper(), (byte) 1);

        if (locationManager == null) {
            locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * A null location is never better, and any non-null location beats a null one; the timing and
     * accuracy tests run only when both are present.
     */
    public static boolean isBetterLocation(Location location, Location other) {
        boolean isNewer;
        boolean isMuchNewer;
        boolean isNotOlder;

        if (location == null) {
            return false;
        } else if (other == null) {
            return true;
        }

        // this location is too near to be better
        if (location.distanceTo(other) < 0.25f) {
            return false;
        }

        // Check whether the new location fix is newer or older
        { // 2 minutes
            // Example: a fix 150 s newer (150000 > 120000) wins whatever its accuracy; a fix 3 min
            // older fails isNotOlder and loses.
            long timeDelta = location.getTime() - other.getTime();
            isMuchNewer = timeDelta > 120000;
            isNewer = timeDelta > 0;
            isNotOlder = timeDelta >= -120000;
        }

        if (isMuchNewer) {
            return true;
        } else if (!isNotOlder) {
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - other.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider;
        {
            String provider1 = location.getProvider();
            String provider2 = other.getProvider();
            isFromSameProvider = (provider1 == null) ? provider2 == null : provider1.equals(provider2);
        }

        // Accept a fix that is more accurate; or newer and no less accurate; or newer, at most 200
        // m worse and from the same provider. For example, 30 s newer and 50 m worse passes only
        // when the provider matches.
        return (
            isMoreAccurate || (
                isNewer &&
                !isLessAccurate
            ) || (
                isNewer &&
                !isSignificantlyLessAccurate &&
                isFromSameProvider
            )
        );
    }

    @Override
    public final void setEnabled(boolean enable) {
        // Enabling may start the fallback request through hide; disabling replaces any pending
        // message 6 with one sent now.
        if (enable) {
            hide();
        } else {
            handler.removeMessages(6);
            handler.sendEmptyMessage(6);
        }
    }

    @Override
    public final CurrentLocation getState() {
        LocationManager locationManager = this.locationManager;
        if (locationManager != null && !initialized) {
            Location lastCoarseLocation = null;

            // getLastKnownLocation throws SecurityException without location permission and
            // IllegalArgumentException for an unknown provider; either case leaves that fix null.
            try {
                lastCoarseLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (IllegalArgumentException | SecurityException e) {
                // NOP
            }

            Location lastFineLocation = null;
            try {
                lastFineLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (IllegalArgumentException | SecurityException e) {
                // NOP
            }

            Location passiveLocation = null;
            try {
                passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } catch (IllegalArgumentException | SecurityException e) {
                // NOP
            }

            // Keeps the passive fix unless the GPS fix is better, which includes the case where
            // GPS is null; the network fix is then compared with the winner.
            if (!isBetterLocation(lastFineLocation, passiveLocation)) {
                lastFineLocation = passiveLocation;
            }

            // If all three fixes are null this passes null, which clears the location but still
            // sets initialized, so later calls do not query the providers again.
            setLocation(isBetterLocation(lastCoarseLocation, lastFineLocation) ? lastCoarseLocation : lastFineLocation);
        }
        return LocationEvent.CURRENT;
    }

    @Override
    public final void hide() {
        // A fix counts as unusable when there is none, its accuracy is 0 or over 100 m, or it is
        // more than 60 s old.
        if (lastLocation == null
                || lastLocation.getAccuracy() == 0.0f || lastLocation.getAccuracy() > 100f
                || (System.currentTimeMillis() - lastLocation.getTime()) > 60000)
        {
            addListener(fallbackRequest);

            // Removing before sending keeps only one 15 s timeout pending.
            handler.removeMessages(6);
            handler.sendEmptyMessageDelayed(6, 15000);
        }
    }

    @Override
    public final void removeListener(AccuracyChecker listener) {
        // The size is read before removal, so isSingle means this removal emptied the set.
        int size = listeners.size();
        boolean isSingle = size == 1;
        if (listeners.remove(listener)) {
            if (isSingle) {
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(4, 3500);
            }
        }
    }

    @Override
    public final void addListener(AccuracyChecker listener) {
        // Checked before adding, so message 2 is sent only on the transition from no listeners to
        // one.
        boolean isZero = listeners.isEmpty();
        if (listeners.add(listener)) {
            if (isZero) {
                handler.removeMessages(4);
                handler.sendEmptyMessage(2);
            }
        }
    }

    public final void setLocation(Location location) {
        if (location == null) {
            lastLocation = null;
            LocationEvent.CURRENT.setLocation(0, 0);
        } else if (lastLocation == null || lastLocation.distanceTo(location) >= 1.25f) {
            lastLocation = location;
            LocationEvent.CURRENT.setLocation(location.getLatitude(), location.getLongitude());
        }

        initialized = true;

        // Listeners must not add or remove listeners from inside onLocationUpdate, because
        // changing a HashSet while iterating over it fails.
        for (AccuracyChecker listener : listeners) {
            listener.onLocationUpdate();
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (isBetterLocation(location, lastLocation)) {
            setLocation(location);
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        // NOP
    }

    @Override
    public final void onProviderEnabled(String str) {
        // NOP
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        // NOP
    }
}
