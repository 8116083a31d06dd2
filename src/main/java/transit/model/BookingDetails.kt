/*
 * Parcelable contract giving a transit segment's optional booking link.
 */
package transit.model

import android.os.Parcelable
import transit.common.model.SimpleLink

interface BookingDetails : Parcelable {
    val link: SimpleLink?
}
