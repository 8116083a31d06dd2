package transit.model.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a trip sets down passengers at a stop (GTFS drop_off_type), in that order of codes 0..3.
 */
@Parcelize
enum class DropOffType : Parcelable {
    SCHEDULED, NO_DROP_OFF, ARRANGE_BY_PHONE, COORDINATE_WITH_DRIVER
}
