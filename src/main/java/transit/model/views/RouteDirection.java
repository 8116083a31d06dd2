package transit.model.views;

import android.os.Parcelable;

/**
 * Represents a direction a {@link transit.model.RouteLine} can have.
 */
public interface RouteDirection extends Parcelable {
}
