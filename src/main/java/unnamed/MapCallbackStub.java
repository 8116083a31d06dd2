/*
 * Binder stub that serves one of three Google Maps callbacks, chosen by which constructor built
 * it. Type 1 is an info window adapter, type 2 a my-location change listener, and type 3 a camera
 * move listener. onTransact dispatches incoming calls on type and casts target to the matching
 * class. For type 1 the work happens in getInfoContents instead, which looks the marker id up in
 * the fragment's stop, station and vehicle indexes and inflates a matching view.
 */
package unnamed;

import transit.model.Vehicle;

import transit.model.StationOrStop;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

import androidx.appcompat.app.AppCompatActivity;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;

import hu.torsalor.menetrend.ui.places.satellite.SatelliteActivity;

import transit.model.Stop;

public final class MapCallbackStub extends StatusCallbackBase implements GoogleMap.InfoWindowAdapter {

    /**
     * Set only by the constructors to 1, 2 or 3; it decides how target is cast and which branch of
     * onTransact runs.
     */
    public final byte type;

    /**
     * The object the callback acts on: a DataSource for type 1, a LocationBiasManager for type 2,
     * and a SatelliteCameraMoveListener for type 3.
     */
    public final Object target;

    /**
     * Info window adapter form. The DataSource becomes target, and its owner must be a
     * MapFragment3, or getInfoContents fails on the cast.
     */
    public MapCallbackStub(GoogleMap map, DataSource markerManager) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", (byte) 4);
        type = 1;
        this.target = markerManager;
    }

    /**
     * My-location listener form; only the LocationBiasManager is kept.
     */
    public MapCallbackStub(ViewHelper eventUpdateReceiverHelper, LocationBiasManager locationBiasManager) {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener", (byte) 4);
        type = 2;
        this.target = locationBiasManager;
    }

    /**
     * Camera move listener form; only the listener is kept, and its fragment is read on each call.
     */
    public MapCallbackStub(ViewHelper eventUpdateReceiverHelper, SatelliteCameraMoveListener cameraMoveListener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", (byte) 4);
        type = 3;
        this.target = cameraMoveListener;
    }

    /** The Google map's info window frame: the default one (null), filled by getInfoContents. */
    @Override
    public final View getInfoWindow(Marker marker) {
        return null;
    }

    /** The contents of a marker's info window (kind 1: MapFragment3's adapter, DataSource kind 8). */
    @Override
    public final View getInfoContents(Marker marker) {
        DataSource markerManager = (DataSource) this.target;
        MapFragment3 mapFragment = (MapFragment3) markerManager.owner;
        // The marker is recorded on the fragment before any lookup, even when no view ends up
        // being produced.
        mapFragment.routeMarker = marker;

        View v = null;
        // With no host activity, no view is given and the map shows its default contents.
        if (mapFragment.getHostActivity() != null) {
            String id = marker.getId();
            Stop stop;
            // An id found in the shape manager's cache is taken as a stop from there; otherwise
            // the stop-marker index is consulted.
            if (mapFragment.shapeManager.markerCache.containsKey(id)) {
                stop = (Stop) mapFragment.shapeManager.markerCache.get(id);
            } else {
                MarkerManager markerIndex = mapFragment.markerManager;
                stop = (Stop) markerIndex.stopMarkers.get(id);
            }
            // When no stop matches, the id is tried as a station marker and then as a vehicle
            // marker. The first hit decides which view is inflated.
            if (stop != null) {
                AppCompatActivity activity = mapFragment.getHostActivity();
                String snippet = marker.getSnippet();
                v = UiHelpers2.inflateStopView(activity, null, stop, snippet);
            } else {
                MarkerManager markerIndex = mapFragment.markerManager;
                StationOrStop station = (StationOrStop) markerIndex.stationMarkers.get(id);
                if (station != null) {
                    v = UiHelpers2.inflateStationView(mapFragment.getHostActivity(), null, station);
                } else {
                    Vehicle departure = (Vehicle) mapFragment.stopManager.itemsByMarker.get(id);
                    if (departure != null) {
                        // All pending messages 2 are removed before a new one is queued a second
                        // later, so repeated requests keep only the latest one waiting.
                        mapFragment.handler.removeMessages(2);
                        mapFragment.handler.sendEmptyMessageDelayed(2, 1000L);

                        v = UiHelpers2.inflateDepartureView(mapFragment.getHostActivity(), null, departure);
                    }
                }
            }
        }
        // The result is also null when the id matches none of the indexes, so the map falls back
        // to its default contents.
        return v;
    }

    /**
     * Returns false for calls this stub does not handle, so the caller treats them as unknown.
     * Types 2 and 3 handle only transaction code 1.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        RemoteProxy mapProxy;
        Object target2 = target;
        boolean ret = true;
        switch (this.type) {
            case 0:
                return false;
            case 1:
                // The info window adapter answers through getInfoWindow/getInfoContents.
                return false;
            case 2:
                if (i == 1) {
                    // The Location arrives as a wrapped binder object and is unwrapped after the
                    // parcel has been read.
                    IObjectWrapper locationHandle = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    Location myLocation = (Location) ObjectWrapper.unwrap(locationHandle);
                    LocationBiasManager locationBiasManager = (LocationBiasManager) target2;
                    GoogleMap map = locationBiasManager.map;
                    if (map != null) {
                        // The camera moves only when a map exists and follow mode is on. The reply
                        // is written in every case for code 1.
                        if (locationBiasManager.followLocation) {
                            CameraPosition camPos = map.getCameraPosition();
                            double zoom = (double) camPos.zoom;
                            // The zoom is floored and then clamped to the range 16 to 18. For
                            // example, 14.7 becomes 16, 17.9 becomes 17, and 20.3 becomes 18.
                            int clampedZoom = (int) Math.round(Math.min(Math.max(16.0d, Math.floor(zoom)), 18.0d));
                            locationBiasManager.map.animateCamera(FlagsAndMapUtils.newLatLngZoom(
                                    new LatLng(myLocation.getLatitude(), myLocation.getLongitude()),
                                    clampedZoom
                            ));
                        }
                    }
                    parcel2.writeNoException();
                } else {
                    ret = false;
                }
                return ret;
            // Reached by type 3, the camera move listener.
            default:
                if (i == 1) {
                    SatelliteMapFragment satelliteMapFragment = ((SatelliteCameraMoveListener) target2).fragment;
                    GoogleMap map = satelliteMapFragment.googleMap;
                    SatelliteActivity parent = null;
                    if (map != null) {
                        CameraPosition camPos = map.getCameraPosition();
                        if (camPos != null) {
                            AppCompatActivity activity = (AppCompatActivity) satelliteMapFragment.getActivity();
                            // The camera position is stored only when the host is a
                            // SatelliteActivity; otherwise it is dropped.
                            if (activity instanceof SatelliteActivity) {
                                parent = (SatelliteActivity) activity;
                            }

                            if (parent != null) {
                                parent.cameraPosition = camPos;
                            }
                        }
                    }
                    // The reply is written even when no map or camera position was available.
                    parcel2.writeNoException();
                } else {
                    ret = false;
                }
                return ret;
        }
    }
}
