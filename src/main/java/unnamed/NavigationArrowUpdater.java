/*
 * Redraws the maneuver arrow on the map for each route progress update. It first makes the route
 * state hold the current route, then hides the arrow when either the current or the upcoming step
 * has fewer than two points. Otherwise it joins the last 30 metres of the current step to the
 * first 30 metres of the upcoming step, sets that line as the route source, and puts an arrowhead
 * feature at its final point. The arrowhead carries the bearing of the line's final segment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.common.CommonExtKt;
import org.maplibre.geojson.turf.TurfMeasurement;
import org.maplibre.geojson.turf.TurfMisc;

public final class NavigationArrowUpdater implements RouteListener2 {
    public final NavigationRouteState routeState;
    public final MapController mapController;

    public NavigationArrowUpdater(NavigationRouteState navigationRouteState, MapController mapController) {
        this.routeState = navigationRouteState;
        this.mapController = mapController;
    }

    @Override
    public final void onRouteUpdate(LocationState locationState, RouteProgress routeProgress) {
        DirectionsRoute directionsRoute = routeProgress.directionsRoute;
        List list = routeProgress.upcomingStepPoints;
        NavigationRouteState navigationRouteState = this.routeState;
        ArrayList arrayList = navigationRouteState.routePoints;
        int i = navigationRouteState.routeIndex;
        // The route list is replaced by a one-element list holding the new route when the list is
        // empty or its entry at routeIndex differs from this route.
        if (arrayList.isEmpty() || !directionsRoute.equals(arrayList.get(i))) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(directionsRoute);
            navigationRouteState.setRoutePoints(arrayList2);
        }
        MapController mapController = this.mapController;
        mapController.getClass();
        List list2 = routeProgress.currentStepPoints;
        // A null upcoming step counts as too short.
        boolean z = list == null || list.size() < 2;
        boolean z2 = list2.size() < 2;
        if (z || z2) {
            // Returns after only hiding the arrow, so both map sources keep their previous
            // geometry.
            mapController.setRouteVisible(false);
            return;
        }
        mapController.setRouteVisible(true);
        ArrayList arrayList3 = new ArrayList(ListUtils.toPoints(list2));
        // Reversing the current step makes a slice from 0 to 30 m take the 30 m that end at the
        // step's last point.
        Collections.reverse(arrayList3);
        LineString fromLngLats = LineString.fromLngLats(arrayList3);
        LineString fromLngLats2 = LineString.fromLngLats(ListUtils.toPoints(list));
        fromLngLats.getClass();
        LineString lineString = CommonExtKt.toJvm(TurfMisc.lineSliceAlong(fromLngLats, 0.0d, 30.0d, FlagsAndMapUtils.parseTurfUnit("meters")));
        fromLngLats2.getClass();
        LineString lineString2 = CommonExtKt.toJvm(TurfMisc.lineSliceAlong(fromLngLats2, 0.0d, 30.0d, FlagsAndMapUtils.parseTurfUnit("meters")));
        // Reversing the slice back restores travel order, so the combined line runs through the
        // end of the current step and into the upcoming step.
        Collections.reverse(lineString.coordinates());
        ArrayList<Point> arrayList4 = new ArrayList<>();
        arrayList4.addAll(lineString.coordinates());
        arrayList4.addAll(lineString2.coordinates());
        GeoJsonSource geoJsonSource = (GeoJsonSource) mapController.routeSource;
        geoJsonSource.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(arrayList4)));
        Point point = arrayList4.get(arrayList4.size() - 2);
        Point point2 = (Point) ColorUtils.getFromEnd(1, arrayList4);
        point.getClass();
        point2.getClass();
        // Turf gives the bearing in degrees from -180 to 180. Example: -90 becomes ((-90 % 360) +
        // 360) % 360 = 270 in the property below.
        double bearing = TurfMeasurement.bearing(point, point2);
        Geometry geometry2 = (Geometry) ColorUtils.getFromEnd(1, arrayList4);
        Feature fromGeometry = Feature.fromGeometry(geometry2);
        // Bearing normalized into [0, 360)
        fromGeometry.addNumberProperty("mapbox-navigation-arrow-bearing", Float.valueOf((float) (((bearing - 0.0d) % 360.0d + 360.0d) % 360.0d + 0.0d)));
        ((GeoJsonSource) mapController.arrowSource).setGeoJson(fromGeometry);
    }
}
