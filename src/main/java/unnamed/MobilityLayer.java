package unnamed;

import android.os.Parcelable;

/**
 * A layer the map's layers dialog lists and toggles: stops, vehicles, shapes, mobility stations,
 * mobility vehicles and mobi points, each one parcelable object.
 */
public interface MobilityLayer extends Parcelable {
}
