/*
 * Decodes a map request from a Bundle, resolves its stops, route names and paths from the region's
 * database, and later turns the request's mode into a camera position for a screen rectangle.
 * computeCameraForMode relies entirely on the state the constructor stores. For the path-like
 * modes, every path point is reduced to a bounding box, which computeCamera turns into a center
 * and a clamped whole-number zoom.
 */
package unnamed;

import hu.torsalor.menetrend.config.entities.common.LatLngZoom;

import hu.torsalor.menetrend.config.entities.common.LatLngBounds;

import hu.torsalor.menetrend.config.entities.data.DataForRegion;

import transit.common.model.CurrentLocation;

import transit.common.model.SimpleArea;

import transit.model.PathSegment;

import android.graphics.Rect;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeRouteLine;
import transit.model.Area;
import transit.model.Location;
import transit.model.PathInfo;
import transit.model.Stop;

/**
 * Computes the initial map camera for a map request.
 */
public final class RouteMapCamera {
  /**
   * Lowers the zoom from computeCamera by one level after flooring. Centers taken directly from
   * the request or region are unaffected.
   */
  public final boolean halfSizeTiles;
  public final String sourceId;
  public final String mode;
  public Stop[] stops;
  /**
   * Unique route ids in first-seen order, filled by the route-id or line-id branch.
   */
  public ArrayList routeNames;
  /**
   * Paths to frame. A request path overrides line ids, which override route ids, because each
   * later branch reassigns this field.
   */
  public PathInfo[] paths;
  public Location center;
  public String title;
  /**
   * Zoom used with an explicit center: 15 when the request has none, 14 when it gives zero or
   * less, otherwise the given value.
   */
  public final int defaultZoom;
  public final ArrayList tags;
  /**
   * When non-null, the path-like modes frame this area instead of computing one from paths.
   */
  public final Area bounds;

  public RouteMapCamera(boolean halfSize, Bundle args) {
    halfSizeTiles = halfSize;
    MapRequest request = (MapRequest) DistanceUtils.fromBundle(args);

    sourceId  = request.regionId;
    mode = request.mode;
    Database db = RegionDatabases.requireDatabase(sourceId);

    List stopIds = request.stopIds;
    if (stopIds != null) {
      stops = StopConverter.toStops(db, stopIds);
    }

    int[] routeIds = request.nativeRouteIds;
    if (routeIds != null) {
      NativeRoute[] allRoutes = db.getRoutes(routeIds);

      routeNames = new ArrayList();
      for (NativeRoute route : allRoutes) {
        // Drops repeated route ids while keeping the order in which they first appear.
        if (!routeNames.contains(route.id)) {
          routeNames.add(route.id);
        }
      }


      NativeRouteLine[] allLines = db.getLinesForRoutes(routeIds);
      paths = new PathInfo[allLines.length];
      for (int n = 0; n < allLines.length; ++n) {
        paths[n] = db.getPathForLine(allLines[n].nativeId);
      }
    }

    int[] lineIds = request.nativeLineIds;
    if (lineIds != null) {
      NativeRouteLine[] allLines = db.getRouteLines(lineIds);

      // Replaces the names and paths from the route-id branch when a request carries both kinds of
      // id.
      routeNames = new ArrayList();
      for (NativeRouteLine line : allLines) {
        if (!routeNames.contains(line.route.id)) {
          routeNames.add(line.route.id);
        }
      }

      paths = new PathInfo[allLines.length];
      for (int n = 0; n < allLines.length; ++n) {
        paths[n] = db.getPathForLine(allLines[n].nativeId);
      }
    }

    PathInfo path = request.path;
    if (path != null) {
      paths = new PathInfo[]{path};
    }

    center = request.location;
    title = request.address;

    Integer zoom = request.zoom;
    if (zoom != null) {
      // For example, a zoom of -3 or 0 becomes 14, while 12 stays 12.
      if (zoom <= 0)
        zoom = 14;

      defaultZoom = zoom;
    } else {
      defaultZoom = 15;
    }

    tags = request.knownLocations;
    bounds = request.zoomToBounds;
  }



  public final boolean isOverview() {
    return mode.equals("overview");
  }

  public final CameraPosition2 computeCamera(Area bounds, Rect zoneRect) {
    double minLat = bounds.getMinLatitude();
    // The camera centers on the midpoint of the area; latitudes 47.4 and 47.6 give 47.5.
    double lat = (bounds.getMaxLatitude() + minLat) / 2.0;
    double minLng = bounds.getMinLongitude();
    double lng = (bounds.getMaxLongitude() + minLng) / 2.0;
    double latSpan = bounds.getMaxLatitude() - bounds.getMinLatitude();
    double lngSpan = bounds.getMaxLongitude() - bounds.getMinLongitude();
    double height = zoneRect.height();
    double width = zoneRect.width();

    // Zoom level (log2) that fits each span into the rect, Mercator on latitude
    double y = latSpan > 0.0
        ? Math.log(height / Math.abs(latSpan * 1.4222222222222223
            * Math.log(Math.tan(Math.toRadians(lat) / 2.0 + 0.7853981633974483)))) / Math.log(2.0)
        : 18.0;
    // Width 720 px and a longitude span of 0.5 give log2(720 / 0.3556), about 10.98. A zero span
    // on either axis yields 18 for that axis.
    double x = lngSpan > 0.0 ? Math.log(width / (lngSpan * 0.7111111111111111)) / Math.log(2.0) : 18.0;

    // The smaller axis zoom wins so that both spans fit. At a center latitude of exactly 0 the
    // latitude term divides by zero, y becomes infinite and x decides.
    double z = Math.min(y, x);
    if (z < 1.0)
      z = 1.0;
    if (z > 18.0)
      z = 18.0;

    // Flooring keeps whole levels: 10.98 becomes 10, or 9 with half-size tiles.
    float zoom = (int) Math.floor(z) + 0.0F - (halfSizeTiles ? 1 : 0);
    return new CameraPosition2(lat, lng, zoom);
  }

  public final CameraPosition2 computeCameraForMode(Rect zoneRect) {
    // Any mode other than those listed returns null.
    switch (mode) {
      default:
        return null;

      case "overview": {
        // A center with either coordinate exactly 0 counts as absent and falls through to the
        // stops or the defaults.
        if (center != null && center.getLatitude() != 0.0 && center.getLongitude() != 0.0) {
          return new CameraPosition2(center.getLatitude(), center.getLongitude(), defaultZoom);
        }

        // An empty stops array leaves first true and yields a zero area at 0,0, which
        // computeCamera zooms to 18, or 17 with half-size tiles.
        if (stops != null) {
          double lat = 0.0;
          double lng = 0.0;
          double latMax = 0.0;
          double lngMax = 0.0;

          boolean first = true;
          for (Location stop : stops) {
            double lowLatitude = stop.getLatitude();
            double lowLongitude = stop.getLongitude();

            if (first) {
              first = false;

              lat = lowLatitude;
              latMax = lowLatitude;

              lng = lowLongitude;
              lngMax = lowLongitude;
            } else {
              lat = Math.min(lat, lowLatitude);
              latMax = Math.max(latMax, lowLatitude);

              lng = Math.min(lng, lowLongitude);
              lngMax = Math.max(lngMax, lowLongitude);
            }
          }

          Area bounds;
          if (!first) {
            bounds = new SimpleArea(lat, lng, latMax, lngMax);
          } else {
            bounds = new SimpleArea(0.0, 0.0, 0.0, 0.0);
          }

          return computeCamera(bounds, zoneRect);
        }

        // Without stops, the current location is used at zoom 15, but only if it is valid and
        // inside the region's default service area. Otherwise the region's default map position
        // and zoom apply.
        CurrentLocation myLocation = LocationEvent.CURRENT;
        DataForRegion regionService = AppContainer.INSTANCE.getRegions().getDataForRegion(sourceId);

        final LatLngBounds bounds = regionService.getDefaultServiceArea();
        if (myLocation != null && DistanceUtils.isValid(myLocation)) {
          if (PointNamer.contains(bounds, myLocation.getLatitude(), myLocation.getLongitude())) {
            return new CameraPosition2(myLocation.getLatitude(), myLocation.getLongitude(), 15.0);
          }
        }

        final LatLngZoom pos = regionService.getDefaultMapPosition();
        return new CameraPosition2(pos.getLatitude(), pos.getLongitude(), pos.getZoom());
      }

      case "routes":
      case "lines":
      case "trip":
      case "path": {
        Area bounds = this.bounds;
        if (bounds == null) {
          double lat = 0.0;
          double lng = 0.0;
          double latMax = 0.0;
          double lngMax = 0.0;

          boolean first = true;
          // Without explicit bounds, these modes need paths set by the request, since the loop
          // reads the field directly.
          for (PathInfo path : paths) {
            for (PathSegment seg : path.getSegments()) {
              for (int n = 0; n < seg.getStepCount(); ++n) {
                Location loc = seg.getPlace(n);

                double lowLatitude = loc.getLatitude();
                double lowLongitude = loc.getLongitude();

                if (first) {
                  first = false;

                  lat = lowLatitude;
                  latMax = lowLatitude;

                  lng = lowLongitude;
                  lngMax = lowLongitude;
                } else {
                  lat = Math.min(lat, lowLatitude);
                  latMax = Math.max(latMax, lowLatitude);

                  lng = Math.min(lng, lowLongitude);
                  lngMax = Math.max(lngMax, lowLongitude);
                }
              }

              // Coordinate arrays are read pairwise up to the latitude count, so the longitude
              // array must be at least as long.
              if (seg.getLatitudes() != null && seg.getLongitudes() != null) {
                for (int n = 0; n < seg.getLatitudes().length; ++n) {
                  double lowLatitude = seg.getLatitudes()[n];
                  double lowLongitude = seg.getLongitudes()[n];

                  if (first) {
                    first = false;

                    lat = lowLatitude;
                    latMax = lowLatitude;

                    lng = lowLongitude;
                    lngMax = lowLongitude;
                  } else {
                    lat = Math.min(lat, lowLatitude);
                    latMax = Math.max(latMax, lowLatitude);

                    lng = Math.min(lng, lowLongitude);
                    lngMax = Math.max(lngMax, lowLongitude);
                  }
                }
              }
            }
          }

          if (!first) {
            bounds = new SimpleArea(lat, lng, latMax, lngMax);
          } else {
            // No points at all gives a zero area at 0,0, and so the maximum zoom there.
            bounds = new SimpleArea(0.0, 0.0, 0.0, 0.0);
          }
        }

        return computeCamera(bounds, zoneRect);
      }
    }
  }
}
