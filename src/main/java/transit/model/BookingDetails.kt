package transit.model

import android.os.Parcelable
import transit.common.model.SimpleLink

interface BookingDetails : Parcelable {
    /**
     * Non-null, so booking details always carry a link.
     */
    val link: SimpleLink
}
