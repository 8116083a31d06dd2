/*
 * Turns Google map callbacks into analytics events and app actions for the presenter. All four
 * callbacks feed onEvent, which picks its branch by the listenerType fixed at construction, not by
 * the callback that fired, and casts the event to that branch's type. Marker and info-window
 * clicks classify the marker by checking the presenter's marker, shape and stop managers in a
 * fixed order. Info-window clicks then open a place menu, route departures or a vehicle dialog.
 * Long clicks open a place menu at the touched point, and camera changes forward the new position
 * and visible bounds to all three managers.
 */
package unnamed;

import transit.model.ids.RouteId;
import transit.model.ids.TripIdAndServiceDate;
import transit.model.Vehicle;
import transit.model.StationOrStop;

import android.os.Bundle;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import hu.torsalor.menetrend.ui.main.MainActivity;

import transit.model.Stop;

/**
 * The listeners MapFragment3 sets on its Google map. listenerType chooses the branch: 0 marker
 * click, 1 long click, 2 info window click, 3 camera change.
 */
public final class MapListenerStub implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLongClickListener,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraChangeListener {
    public final byte listenerType;
    public final MapFragment3 presenter;

    /**
     * An instance must only be registered for the callback its listenerType names, or the cast in
     * onEvent throws ClassCastException.
     */
    public MapListenerStub(GoogleMap map, MapFragment3 presenter, byte listenerType) {
        this.listenerType = listenerType;
        this.presenter = presenter;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Only logs the click: false lets the map show the info window and centre the marker.
        onEvent(marker);
        return false;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        onEvent(latLng);
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        onEvent(marker);
    }

    @Override
    public final void onCameraChange(CameraPosition position) {
        onEvent(position);
    }

    /**
     * The returned flag is dropped by all four listener methods.
     */
    public final boolean onEvent(Object event) {
        byte listenerType = this.listenerType;
        MapFragment3 presenter = this.presenter;

        switch (listenerType) {
            case 0: {
                {
                    String markerType;
                    String markerId = ((Marker) event).getId();
                    MarkerManager markerManager = presenter.markerManager;
                    markerManager.getClass();
                    markerId.getClass();
                    // Stop and station markers are checked first: an id listed there is a stop
                    // when stopMarkers holds a non-null value for it, and a station otherwise.
                    // After that, shape markers count as stops, stop-manager markers as vehicles,
                    // and anything else as other.
                    if (markerManager.stopMarkers.containsKey(markerId) || markerManager.stationMarkers.containsKey(markerId)) {
                        MarkerManager markerManagerRef = presenter.markerManager;
                        markerManagerRef.getClass();
                        Stop stop = (Stop) markerManagerRef.stopMarkers.get(markerId);
                        // For example, an id found only in stationMarkers makes get return null,
                        // giving station.
                        markerType = (stop != null) ? "stop" : "station";
                    } else if (presenter.shapeManager.markerCache.containsKey(markerId)) {
                        markerType = "stop";
                    } else if (presenter.stopManager.itemsByMarker.containsKey(markerId)) {
                        markerType = "vehicle";
                    } else {
                        markerType = "other";
                    }

                    Analytics2.logEvent(Analytics2.INSTANCE, "marker_click", markerType, 4);
                    return false;
                }
            }
            case 1: {
                boolean result = false;
                {
                    LatLng latLng = (LatLng) event;
                    Analytics2.logEvent(Analytics2.INSTANCE, "map_longclick", null, 6);
                    double lat = latLng.latitude;
                    double lng = latLng.longitude;
                    // The source id must be non-null; getClass throws a NullPointerException
                    // otherwise.
                    String feedId = presenter.mapArgs.sourceId;
                    feedId.getClass();
                    // The touched point becomes a SimplePlace with only coordinates, wrapped
                    // together with the source id in a place menu.
                    presenter.applyPlaceSelection(new PlaceMenuHelper(presenter, feedId, new SimplePlace(lat, lng, null, null)));
                    result = true;
                }
                return result;
            }
            case 2: {
                {
                    String markerType;
                    String markerId2 = ((Marker) event).getId();

                    MarkerManager markerMgr2 = presenter.markerManager;
                    markerMgr2.getClass();
                    markerId2.getClass();

                    // Uses the same classification as a marker click, logged as an info-window
                    // click.
                    if (markerMgr2.stopMarkers.containsKey(markerId2) || markerMgr2.stationMarkers.containsKey(markerId2)) {
                        MarkerManager markerMgr3 = presenter.markerManager;
                        markerMgr3.getClass();
                        Stop stop2 = (Stop) markerMgr3.stopMarkers.get(markerId2);
                        markerType = (stop2 != null) ? "stop" : "station";
                    } else if (presenter.shapeManager.markerCache.containsKey(markerId2)) {
                        markerType = "stop";
                    } else if (presenter.stopManager.itemsByMarker.containsKey(markerId2)) {
                        markerType = "vehicle";
                    } else {
                        markerType = "other";
                    }

                    Analytics2.logEvent(Analytics2.INSTANCE, "infowindow_click", markerType, 4);
                    Stop place;
                    // A shape-cache entry wins over a stop marker with the same id; a miss in both
                    // leaves place null, and no menu opens.
                    if (presenter.shapeManager.markerCache.containsKey(markerId2)) {
                        place = (Stop) presenter.shapeManager.markerCache.get(markerId2);
                    } else {
                        MarkerManager markerMgr4 = presenter.markerManager;
                        markerMgr4.getClass();
                        place = (Stop) markerMgr4.stopMarkers.get(markerId2);
                    }
                    if (place != null) {
                        String str = presenter.mapArgs.sourceId;
                        str.getClass();

                        presenter.applyPlaceSelection(new PlaceMenuHelper(presenter, str, place));
                    }
                    MarkerManager markerMgr5 = presenter.markerManager;
                    markerMgr5.getClass();
                    // The place, station and vehicle lookups are independent, so an id present in
                    // several maps triggers each matching action in turn.
                    StationOrStop station = (StationOrStop) markerMgr5.stationMarkers.get(markerId2);

                    if (station != null) {
                        String str = presenter.mapArgs.sourceId;
                        str.getClass();

                        presenter.applyPlaceSelection(new PlaceMenuHelper(presenter, str, station));
                    }
                    Vehicle vehicle = (Vehicle) presenter.stopManager.itemsByMarker.get(markerId2);
                    // A vehicle with both route and trip ids opens its route departures; a vehicle
                    // missing either opens the vehicle info dialog instead.
                    if (vehicle != null && vehicle.getRouteId() != null && vehicle.getTripId() != null) {
                        String str = presenter.mapArgs.sourceId;
                        str.getClass();

                        RouteId routeId = vehicle.getRouteId();
                        TripIdAndServiceDate tripId = vehicle.getTripId();
                        RouteDepartureArgs args = new RouteDepartureArgs(str, routeId, tripId, null, null, null, null);
                        MainActivity.switchToView(presenter.getHostActivity(), args, null, false);
                    }
                    else if (vehicle != null) {
                        String str = vehicle.getId().getFeedId();
                        String str2 = vehicle.getLicensePlate();
                        String str3 = vehicle.getModel();
                        // Only the feed id must be non-null; plate and model may be null, and no
                        // original trip id is passed.
                        str.getClass();

                        TripVehicleFragment fragment = new TripVehicleFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("feed_id", str);
                        bundle.putString("license_plate", str2);
                        bundle.putString("vehicle_model", str3);
                        bundle.putParcelable("original_trip_id", null);
                        fragment.setArguments(bundle);
                        fragment.show(presenter.getParentFragmentManager(), "vehicle_info_dialog");
                    }
                    // Always reports handled, whether or not any action ran.
                    return true;
                }
            }
            default: {
                boolean result = false;
                {
                    CameraPosition position = (CameraPosition) event;

                    // Bounds are read from the map's current projection at the time of the
                    // callback.
                    LatLngBounds bounds = presenter.googleMap.getProjection().getVisibleRegion().latLngBounds;

                    // The marker, stop and shape managers are updated in that order with the same
                    // position and bounds.
                    presenter.markerManager.onCameraChanged(position, bounds);
                    presenter.stopManager.onCameraChanged(position, bounds);
                    presenter.shapeManager.onCameraChanged(position, bounds);
                    result = true;
                }
                return result;
            }
        }
    }
}
