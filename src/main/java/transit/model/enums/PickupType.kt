package transit.model.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a trip takes up passengers at a stop (GTFS pickup_type), in that order of codes 0..3.
 */
@Parcelize
enum class PickupType : Parcelable {
    SCHEDULED, NO_PICKUP, ARRANGE_BY_PHONE, COORDINATE_WITH_DRIVER
}
