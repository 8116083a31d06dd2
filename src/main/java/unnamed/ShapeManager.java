package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import transit.model.PathInfo;
import transit.model.PathSegment;
import transit.model.PathStep;
import transit.model.Place;
import transit.model.Stop;

/**
 * The paths of MapFragment3's Google map (a route's lines or a planned trip): each segment's shape
 * as a line (transit segments in their route's colour in polylines, walks dashed grey in
 * secondaryPolylines), a marker for each known location (tags), and from zoom 14 a marker for
 * each stop along the transit segments (stopMarkers; markerCache maps their marker ids to the
 * stops for the map listeners and the info window). vehicleMarkers is only cleared here: the code
 * does not show what fills it.
 */
public final class ShapeManager extends MapOverlayLayer {
    public List tags;
    public ArrayList polylines;
    public ArrayList secondaryPolylines;
    public ArrayList tagMarkers;
    public ArrayList stopMarkers;
    public boolean stopMarkersShown;
    public ArrayList vehicleMarkers;
    public boolean vehicleMarkersShown;
    public HashMap markerCache;
    public boolean pathMode;
    public PathInfo[] paths;

    public ShapeManager(MapFragment3 host) {
        super(host);
    }

    @Override
    public final boolean onCameraMoved(CameraPosition cameraPosition, LatLngBounds bounds) {
        if (!super.onCameraMoved(cameraPosition, bounds)) {
            return false;
        }
        updateMarkers();
        return true;
    }

    /** Draws the lines of the paths and the known locations again. */
    public final void updateShapes() {
        GoogleMap map = this.googleMap;
        if (map == null) {
            return;
        }
        for (Object line : this.polylines) {
            ((Polyline) line).remove();
        }
        this.polylines.clear();
        for (Object line : this.secondaryPolylines) {
            ((Polyline) line).remove();
        }
        this.secondaryPolylines.clear();
        for (Object marker : this.tagMarkers) {
            ((Marker) marker).remove();
        }
        this.tagMarkers.clear();
        float density = this.context != null ? this.context.getResources().getDisplayMetrics().density : 1.0f;
        if (this.paths != null) {
            for (PathInfo path : this.paths) {
                for (PathSegment segment : path.getSegments()) {
                    double[] latitudes = segment.getLatitudes();
                    double[] longitudes = segment.getLongitudes();
                    if (latitudes == null || longitudes == null) {
                        continue;
                    }
                    PolylineOptions options = new PolylineOptions();
                    for (int i = 0; i < latitudes.length && i < longitudes.length; i++) {
                        options.add(new LatLng(latitudes[i], longitudes[i]));
                    }
                    if (segment instanceof PathSegment.Transit) {
                        options.color(((PathSegment.Transit) segment).getRouteLine().getRoute().getColor());
                        options.width(5.0f * density);
                        this.polylines.add(map.addPolyline(options));
                    } else {
                        options.color(0xFF808080);
                        options.width(3.0f * density);
                        options.pattern(Arrays.asList(new Dash(4.0f * density), new Gap(4.0f * density)));
                        this.secondaryPolylines.add(map.addPolyline(options));
                    }
                }
            }
        }
        for (Object tag : this.tags) {
            Place place = (Place) tag;
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(place.getLatitude(), place.getLongitude()));
            options.title(place.getName());
            options.snippet(place.getDescription());
            options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
            this.tagMarkers.add(map.addMarker(options));
        }
    }

    /** Shows the stops along the transit segments from zoom 14 and hides them below it. */
    public final void updateMarkers() {
        GoogleMap map = this.googleMap;
        if (map == null || this.cameraPosition == null) {
            return;
        }
        boolean show = this.paths != null && this.cameraPosition.zoom >= 14.0f;
        // Shown but empty: a new map after the view was recreated (its markers were removed).
        if (show == this.stopMarkersShown && !(show && this.stopMarkers.isEmpty())) {
            return;
        }
        for (Object marker : this.stopMarkers) {
            ((Marker) marker).remove();
        }
        this.stopMarkers.clear();
        this.markerCache.clear();
        this.stopMarkersShown = show;
        if (!show) {
            return;
        }
        for (PathInfo path : this.paths) {
            for (PathSegment segment : path.getSegments()) {
                if (!(segment instanceof PathSegment.Transit)) {
                    continue;
                }
                for (PathStep step : (List<PathStep>) segment.getSteps()) {
                    Stop stop = step.getStop();
                    if (stop == null) {
                        continue;
                    }
                    MarkerOptions options = new MarkerOptions();
                    options.position(new LatLng(stop.getLatitude(), stop.getLongitude()));
                    options.title(stop.getName());
                    options.snippet(stop.getDescription());
                    options.anchor(0.5f, 0.5f);
                    options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
                    Marker marker = map.addMarker(options);
                    this.stopMarkers.add(marker);
                    this.markerCache.put(marker.getId(), stop);
                }
            }
        }
    }
}
