/*
 * Routes messages arriving on a given Looper to one of three targets, chosen by the kind byte: a
 * location tracker, a compass sensor or a stop list fragment. For the tracker, code 2 registers
 * location providers and code 4 removes them. For the compass, code 1 starts sensor listening,
 * code 3 stops it and code 5 polls for the system sensor thread. For the fragment, codes 1 and 2
 * recompute the stops and post follow-up codes to its locationObserver handler. The active and
 * sensorsRegistered flags on the targets keep start and stop from running twice in a row.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.WorkSource;
import android.telephony.TelephonyManager;
import android.util.LruCache;

import com.google.android.gms.location.LocationRequest;

import hu.torsalor.menetrend.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import transit.model.Place;

public final class MessageDispatchHandler extends Handler {
    /**
     * Picks the cast applied to target: 1 means LocationTracker, 3 means CompassSensor and any
     * other value means StopListFragment, so a mismatched target fails with ClassCastException on
     * the first message.
     */
    public final byte kind;
    public final Object target;

    @Override
    public final void handleMessage(final Message msg) {
        switch (kind) {
            case 1:
                dispatchMessage((LocationTracker) target, msg);
                break;
            case 3:
                dispatchMessage((CompassSensor) target, msg);
                break;
            default:
                dispatchMessage((StopListFragment) target, msg);
                break;
        }
    }

    // LocationTracker
    private void dispatchMessage(LocationTracker tracker, Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                return;
            // Removes updates only while active; a SecurityException is ignored, but active is
            // still cleared so a later code 2 can register again.
            case 4:
                if (tracker.locationManager != null && tracker.active) {
                    try {
                        tracker.locationManager.removeUpdates(tracker);
                    } catch (SecurityException ignored) { }
                    tracker.active = false;
                }
                break;
            case 2:
                if (tracker.locationManager != null) {
                    if (!tracker.active) {
                        // The location_accuracy preference picks the providers: high registers
                        // network and GPS, balanced only network, idle only passive, and disabled
                        // skips the whole block; any other value registers nothing but still reads
                        // the cached fixes.
                        String accuracy = AdEventFactory.getApp().preferences.prefs.getString("location_accuracy", "high");
                        if (!"disabled".equals(accuracy)) {
                            // Cached fixes from all three providers are read whatever was
                            // registered, so a position can be set before the first update
                            // arrives.
                            Location network = null, gps = null, passive = null;
                            try {
                                if ("high".equals(accuracy) || "balanced".equals(accuracy))
                                    tracker.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, tracker);
                                network = tracker.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            } catch (IllegalArgumentException e) {
                                // A provider absent on the device raises IllegalArgumentException;
                                // it is logged and the next provider is still tried.
                                AppLog.log(new Object[0]);
                            } catch (SecurityException ignored) { }
                            try {
                                if ("high".equals(accuracy))
                                    tracker.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, tracker);
                                gps = tracker.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            } catch (IllegalArgumentException e) {
                                AppLog.log(new Object[0]);
                            } catch (SecurityException ignored) { }
                            try {
                                if ("idle".equals(accuracy))
                                    tracker.locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0.0F, tracker);
                                passive = tracker.locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                            } catch (IllegalArgumentException e) {
                                AppLog.log(new Object[0]);
                            } catch (SecurityException ignored) { }
                            // Two pairwise comparisons reduce the three fixes to one, which
                            // reaches setLocation even when all three are null.
                            if (LocationTracker.isBetterLocation(gps, passive))
                                passive = gps;
                            tracker.setLocation(LocationTracker.isBetterLocation(network, passive) ? network : passive);
                            // Set even if every request failed, so a repeated code 2 does nothing
                            // until code 4 clears the flag.
                            tracker.active = true;
                        }
                    }
                }
                break;
            case 6:
                tracker.addListener(tracker.fallbackRequest);
                break;
        }
    }

    // CompassSensor
    private void dispatchMessage(final CompassSensor compass, final Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                break;
            case 3:
                // Unregistering also sets the shared heading to NaN, so readers see no stale
                // direction.
                if (compass.sensorManager != null && compass.sensorsRegistered) {
                    compass.sensorManager.unregisterListener(compass);
                    compass.sensorsRegistered = false;
                    SensorState.heading.degrees = Float.NaN;
                }
                break;
            case 1:
                compass.startListening();
                break;
            case 5:
                // Looks for the system sensor thread; when it is found, listening is restarted
                // and the check is scheduled again.
                if (!compass.sensorsRegistered && compass.stableCount <= 50) {
                    compass.stableCount++;
                    try {
                        // Climbs to the root group so that enumerate, with recursion on, covers
                        // threads in every group.
                        ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
                        ThreadGroup parent;
                        while ((parent = threadGroup.getParent()) != null)
                            threadGroup = parent;
                        Thread[] threadArray = new Thread[threadGroup.activeCount()];
                        Thread sensorsThread = null;
                        // A full array may mean some threads were cut off, so the size doubles
                        // until enumerate returns fewer than the length.
                        while (threadGroup.enumerate(threadArray, true) == threadArray.length)
                            threadArray = new Thread[threadArray.length * 2];
                        for (Thread aThreadArray : threadArray) {
                            if (aThreadArray != null && aThreadArray.getName().equals("android.hardware.SensorManager$SensorThread")) {
                                sensorsThread = aThreadArray;
                            }
                        }
                        if (sensorsThread != null) {
                            AppLog.log(new Object[0]);
                            compass.startListening();
                            // Listening is started and then undone at once, leaving
                            // sensorsRegistered false so the next code 5 passes the check again.
                            if (compass.sensorManager != null && compass.sensorsRegistered) {
                                compass.sensorManager.unregisterListener(compass);
                                compass.sensorsRegistered = false;
                                SensorState.heading.degrees = Float.NaN;
                            }
                            // The next check is scheduled 1000 to 1500 ms later; the random part
                            // spreads the retries.
                            compass.handler.sendEmptyMessageDelayed(5, Math.round(1000.0 + Math.random() * 500.0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    // StopListFragment
    private void dispatchMessage(StopListFragment fragment, Message msg) {
        switch (msg.what) {
            case 2: {
                // The view model's place takes precedence; lastLocation is the fallback when it is
                // null.
                Place source = fragment.viewModel.place;
                if (source == null)
                    source = fragment.lastLocation;
                // Only a true result from updateNearbyStops posts code 4, with arg1 set to 1.
                if (fragment.updateNearbyStops(source)) {
                    fragment.locationObserver.sendMessage(fragment.locationObserver.obtainMessage(4, 1, 0));
                }
                break;
            }
            case 1: {
                // With arg1 equal to 1, codes 3 and 6 are sent to the observer before and after
                // the refresh; code 4 is sent in every case.
                if (msg.arg1 == 1) {
                    fragment.locationObserver.sendEmptyMessage(3);
                }
                if (fragment.args.mode.equals("nearby")) {
                    Place source = fragment.viewModel.place;
                    if (source == null)
                        source = fragment.lastLocation;
                    fragment.updateNearbyStops(source);
                } else {
                    // Outside nearby mode, the region's full stop list is filtered by the view
                    // model's filter, with no location involved.
                    fragment.stops = Checks.filter(RegionDatabases.requireDatabase(fragment.args.regionId).getStops(),
                            fragment.viewModel.filter);
                }
                fragment.locationObserver.sendEmptyMessage(4);
                if (msg.arg1 == 1) {
                    fragment.locationObserver.sendEmptyMessage(6);
                }
                break;
            }
        }
    }

    /**
     * Every message is handled on the given looper's thread, where the target's fields are read
     * and changed.
     */
    public MessageDispatchHandler(Object target, Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }
}
