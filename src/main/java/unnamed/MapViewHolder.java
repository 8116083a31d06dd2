/*
 * Wraps a MapView with mutable map settings. zoomSteps starts at 20, rotation and tilt start
 * enabled, and a HolderCallbacks instance is bound to this holder.
 */
package unnamed;

import org.maplibre.android.maps.MapView;

public final class MapViewHolder {
  public MapInstance mapInstance;
  public final HolderCallbacks listeners = new HolderCallbacks(this, (byte) 0);
  public int zoomSteps = 20;
  public boolean rotateEnabled = true;
  public boolean tiltEnabled = true;
  public final MapView mapView;

  public MapViewHolder(MapView mapView, MapOptions options) {
    this.mapView = mapView;
  }
}
