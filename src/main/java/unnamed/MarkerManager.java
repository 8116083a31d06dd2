package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStation;
import transit.impl.vegas.model.NativeStop;
import transit.model.PathInfo;
import transit.model.PathSegment;
import transit.model.Place;
import transit.model.StationOrStop;
import transit.model.Stop;

/**
 * The stop markers of MapFragment3's Google map: the screen's own stops (places) and the ends of
 * its paths always, and, while showAllStops is on, the region's stations (below zoom 16) or stops
 * (from zoom 16) inside the visible bounds. The region's stops and stations are read once in the
 * background (MarkerLoadTask, on each new map); refresh() then redraws on the main thread. stopMarkers and
 * stationMarkers map a marker id to what it shows (the map listeners and the info window read
 * them); stopViews and stationViews hold the markers on the map.
 */
public final class MarkerManager extends MapOverlayLayer {
    public final String regionId;
    public final Object lock = new Object();
    /** The load in progress (MarkerLoadTask), null when none runs. */
    public Object pendingLoad;
    public boolean upToDate;
    public PathInfo[] paths;
    public Stop[] places;
    public boolean showAllStops;
    public NativeStop[] allStops;
    public NativeStation[] allStations;
    public final HashMap stopMarkers = new HashMap();
    public final HashMap stationMarkers = new HashMap();
    public final HashMap stopViews = new HashMap();
    public final HashMap stationViews = new HashMap();
    public final ArrayList routeMarkers = new ArrayList();

    public MarkerManager(String regionId, MapFragment3 host) {
        super(host);
        this.regionId = regionId;
    }

    /** A new load that replaces the one in progress; the older one finds itself replaced and stops. */
    public final Object createLoad() {
        return new Object();
    }

    /** MarkerLoadTask's work, on a background thread: reads the region's stops and stations once. */
    public final void load() {
        Object load;
        synchronized (this.lock) {
            // A new map (a recreated view) has none of the markers yet: the paths' ones too.
            this.upToDate = false;
            if (this.allStops != null) {
                new Handler(Looper.getMainLooper()).post(this::refresh);
                return;
            }
            load = createLoad();
            this.pendingLoad = load;
        }
        Database database = RegionDatabases.requireDatabase(this.regionId);
        NativeStop[] stops = Database.getStops$impl(database);
        NativeStation[] stations = Database.getStations$impl(database);
        synchronized (this.lock) {
            if (this.pendingLoad != load) {
                return;
            }
            this.allStops = stops;
            this.allStations = stations;
            this.pendingLoad = null;
            this.upToDate = false;
        }
        new Handler(Looper.getMainLooper()).post(this::refresh);
    }

    @Override
    public final boolean onCameraMoved(CameraPosition cameraPosition, LatLngBounds bounds) {
        if (!super.onCameraMoved(cameraPosition, bounds)) {
            return false;
        }
        refresh();
        return true;
    }

    /** Redraws the markers for the current places, paths, switch, camera and bounds (main thread). */
    public final void refresh() {
        GoogleMap map = this.googleMap;
        if (map == null || this.cameraPosition == null || this.bounds == null) {
            return;
        }
        HashMap wanted = new HashMap();
        if (this.places != null) {
            for (Stop stop : this.places) {
                wanted.put(stop.getId(), stop);
            }
        }
        ArrayList wantedStations = new ArrayList();
        NativeStop[] stops;
        NativeStation[] stations;
        synchronized (this.lock) {
            stops = this.allStops;
            stations = this.allStations;
            if (!this.upToDate) {
                redrawRoutes(map);
                this.upToDate = true;
            }
        }
        if (this.showAllStops && this.cameraPosition.zoom >= 14.0f) {
            if (this.cameraPosition.zoom >= 16.0f && stops != null) {
                for (NativeStop stop : stops) {
                    if (this.bounds.contains(new LatLng(stop.getLatitude(), stop.getLongitude()))) {
                        wanted.put(stop.getId(), stop);
                    }
                }
            } else if (stations != null) {
                for (NativeStation station : stations) {
                    if (this.bounds.contains(new LatLng(station.getLatitude(), station.getLongitude()))) {
                        wantedStations.add(station);
                    }
                }
            }
        }
        Iterator it = this.stopViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!wanted.containsKey(entry.getKey())) {
                Marker marker = (Marker) entry.getValue();
                this.stopMarkers.remove(marker.getId());
                marker.remove();
                it.remove();
            }
        }
        for (Object value : wanted.values()) {
            Stop stop = (Stop) value;
            if (!this.stopViews.containsKey(stop.getId())) {
                Marker marker = addPlaceMarker(map, stop, BitmapDescriptorFactory.HUE_AZURE);
                this.stopViews.put(stop.getId(), marker);
                this.stopMarkers.put(marker.getId(), stop);
            }
        }
        Iterator it2 = this.stationViews.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            if (!wantedStations.contains(entry.getKey())) {
                Marker marker = (Marker) entry.getValue();
                this.stationMarkers.remove(marker.getId());
                marker.remove();
                it2.remove();
            }
        }
        for (Object value : wantedStations) {
            if (!this.stationViews.containsKey(value)) {
                Marker marker = addPlaceMarker(map, (StationOrStop) value, BitmapDescriptorFactory.HUE_VIOLET);
                this.stationViews.put(value, marker);
                this.stationMarkers.put(marker.getId(), value);
            }
        }
    }

    /** A marker at the start and the end of each path. */
    private void redrawRoutes(GoogleMap map) {
        for (Object marker : this.routeMarkers) {
            ((Marker) marker).remove();
        }
        this.routeMarkers.clear();
        if (this.paths == null) {
            return;
        }
        for (PathInfo path : this.paths) {
            List<PathSegment> segments = path.getSegments();
            if (segments.isEmpty()) {
                continue;
            }
            this.routeMarkers.add(addPlaceMarker(map, segments.get(0).getFirstStep().getPlace(), BitmapDescriptorFactory.HUE_GREEN));
            this.routeMarkers.add(addPlaceMarker(map, segments.get(segments.size() - 1).getLastStep().getPlace(), BitmapDescriptorFactory.HUE_RED));
        }
    }

    private static Marker addPlaceMarker(GoogleMap map, Place place, float hue) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(place.getLatitude(), place.getLongitude()));
        options.title(place.getName());
        options.snippet(place.getDescription());
        options.icon(BitmapDescriptorFactory.defaultMarker(hue));
        return map.addMarker(options);
    }
}
