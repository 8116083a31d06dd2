/*
 * Adapts the fused location provider client from Google Play services to MapLibre's
 * LocationEngineImpl, so a MapLibre location engine can get positions from it. The constructor
 * obtains one client from the given context, and every call is routed to that client.
 * createListener wraps the engine callback in a LocationCallback. toRequest translates MapLibre's
 * priority and timing fields into a LocationRequest. The removal methods hand the same listener or
 * PendingIntent back to the client.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import org.maplibre.android.location.engine.LocationEngineCallback;
import org.maplibre.android.location.engine.LocationEngineImpl;
import org.maplibre.android.location.engine.LocationEngineRequest;
import org.maplibre.android.location.engine.LocationEngineResult;

/**
 * A name the shrinker gave several classes. Written: kind 25, the location engine MapFragment's
 * MapLibre location component uses where Google Play services are on the device (Play services'
 * fused location provider behind MapLibre's LocationEngineImpl). Its other meanings
 * (CacheRemovalTask's cache) belong to their callers' owners.
 */
@SuppressLint("MissingPermission")
public final class CacheHolder implements LocationEngineImpl<LocationCallback> {
    public final byte kind;
    /**
     * One client per instance, created once in the constructor and shared by every request and
     * removal.
     */
    public final FusedLocationProviderClient client;

    public CacheHolder(Context context, byte kind) {
        this.kind = kind;
        this.client = LocationServices.getFusedLocationProviderClient(context);
    }

    @Override
    public LocationCallback createListener(LocationEngineCallback<LocationEngineResult> callback) {
        // Each call returns a new LocationCallback, so the caller must pass this same object to
        // removeLocationUpdates for the client to find and stop it.
        return new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // Forwards the whole list of locations in the batch, not only the latest one.
                callback.onSuccess(LocationEngineResult.create(result.getLocations()));
            }
        };
    }

    @Override
    public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
        // The success value can be null when no last location is known; it is passed to
        // LocationEngineResult.create as it comes.
        client.getLastLocation()
                .addOnSuccessListener((Location location) -> callback.onSuccess(LocationEngineResult.create(location)))
                .addOnFailureListener(callback::onFailure);
    }

    @Override
    public void requestLocationUpdates(LocationEngineRequest request, LocationCallback listener, Looper looper) {
        client.requestLocationUpdates(toRequest(request), listener, looper);
    }

    @Override
    public void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent) {
        client.requestLocationUpdates(toRequest(request), pendingIntent);
    }

    @Override
    public void removeLocationUpdates(LocationCallback listener) {
        // A null listener is ignored instead of being passed to the client.
        if (listener != null) {
            client.removeLocationUpdates(listener);
        }
    }

    @Override
    public void removeLocationUpdates(PendingIntent pendingIntent) {
        // A null PendingIntent is skipped in the same way.
        if (pendingIntent != null) {
            client.removeLocationUpdates(pendingIntent);
        }
    }

    private static LocationRequest toRequest(LocationEngineRequest request) {
        int priority;
        // Maps each MapLibre priority to its fused counterpart: for example PRIORITY_NO_POWER
        // becomes PRIORITY_PASSIVE, and any value not listed falls to balanced power accuracy.
        switch (request.getPriority()) {
            case LocationEngineRequest.PRIORITY_HIGH_ACCURACY:
                priority = Priority.PRIORITY_HIGH_ACCURACY;
                break;
            case LocationEngineRequest.PRIORITY_LOW_POWER:
                priority = Priority.PRIORITY_LOW_POWER;
                break;
            case LocationEngineRequest.PRIORITY_NO_POWER:
                priority = Priority.PRIORITY_PASSIVE;
                break;
            default:
                priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
                break;
        }
        // Interval, fastest interval, displacement and maximum wait time are copied one to one
        // into the builder.
        return new LocationRequest.Builder(priority, request.getInterval())
                .setMinUpdateIntervalMillis(request.getFastestInterval())
                .setMinUpdateDistanceMeters(request.getDisplacement())
                .setMaxUpdateDelayMillis(request.getMaxWaitTime())
                .build();
    }
}
