package unnamed;

import android.location.Location;

import java.lang.ref.WeakReference;
import java.util.List;

import org.maplibre.android.log.Logger;

public final class LocationCallback implements LocationResultCallback {
  private static final String LOG_TAG = "Mbgl-LocationComponent";
  /**
   * Held weakly so a pending request does not keep the tracker or receiver alive. After it is
   * collected, results are dropped without any call.
   */
  public final WeakReference reference;

  public LocationCallback(LocationTracker tracker) {
    this.reference = new WeakReference<>(tracker);
  }

  /**
   * Called if the location request failed with an exception.
   *
   * @param exception the exception indicating why the request failed
   */
  @Override
  public void onFailure(Exception exception) {
    // Failures are only logged; the receiver is not told.
    Logger.e(LOG_TAG, "Failed to obtain location update", exception);
  }

  /**
   * Called with a location result; the first location, if any, is passed on.
   *
   * @param result the received location result
   */
  @Override
  public void onSuccess(DataSource result) {
    LocationReceiver receiver = (LocationReceiver) reference.get();
    if (receiver != null) {
      List locationList = (List) result.locations;
      // An empty result still reaches the receiver, with a null location. Only the first location
      // is passed on, and the rest are dropped.
      Location location = locationList.isEmpty() ? null : (Location) locationList.get(0);
      receiver.onLocationUpdate(location, false);
    }
  }

  public LocationCallback(LocationReceiver receiver) {
    this.reference = new WeakReference<>(receiver);
  }
}
