/*
 * Listener called with a new TrackingState and an isStationary flag.
 */
package unnamed;

public interface StatusCallback {

  void onStateChanged(TrackingState trackingState, boolean isStationary);
}
