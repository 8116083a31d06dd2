package hu.torsalor.menetrend.ui.common.staticmap;

import java.util.List;

import unnamed.GeoBounds;
import unnamed.MapMarker;
import unnamed.PolylineData;

/**
 * What a static map shows: its markers (points), its lines (paths) and the map data's attribution
 * sources, which may be null.
 */
public final class StaticMapData {
    public final List points;
    public final List paths;
    public final List attributions;

    public StaticMapData(List points, List paths, List attributions) {
        this.points = points;
        this.paths = paths;
        this.attributions = attributions;
    }

    /** The box around every marker and every line point (all zero when the map shows nothing). */
    public GeoBounds bounds() {
        double north = -90.0, south = 90.0, east = -180.0, west = 180.0;
        boolean any = false;
        for (Object point : points) {
            MapMarker marker = (MapMarker) point;
            north = Math.max(north, marker.latitude);
            south = Math.min(south, marker.latitude);
            east = Math.max(east, marker.longitude);
            west = Math.min(west, marker.longitude);
            any = true;
        }
        for (Object path : paths) {
            PolylineData line = (PolylineData) path;
            for (int i = 0; i < line.latitudes.size() && i < line.longitudes.size(); i++) {
                double latitude = ((Number) line.latitudes.get(i)).doubleValue();
                double longitude = ((Number) line.longitudes.get(i)).doubleValue();
                north = Math.max(north, latitude);
                south = Math.min(south, latitude);
                east = Math.max(east, longitude);
                west = Math.min(west, longitude);
                any = true;
            }
        }
        return any ? new GeoBounds(north, south, east, west) : new GeoBounds(0.0, 0.0, 0.0, 0.0);
    }
}
