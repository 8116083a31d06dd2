// Stand-in for the geojson model of MapLibre's navigation libraries (org.maplibre.geojson.model), which no
// repository serves: a point in degrees as the navigation route model holds it (the served
// org.maplibre.geojson.Point is the map's own type; NavigationActivity converts between the two).
package org.maplibre.geojson.model;

public final class Point {
    private final double longitude;
    private final double latitude;

    public Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
