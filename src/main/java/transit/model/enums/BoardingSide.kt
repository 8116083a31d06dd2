package transit.model.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The side of the vehicle on which passengers board at a stop.
 */
@Parcelize
enum class BoardingSide : Parcelable {
    UNSPECIFIED, LEFT, RIGHT
}
