package transit.model.views;

import android.os.Parcelable;

/**
 * A {@link transit.model.Stop} held within the context of a route.
 */
public interface RouteStop extends Parcelable {
}
