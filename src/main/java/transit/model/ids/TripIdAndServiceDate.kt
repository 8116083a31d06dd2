/*
 * Trip id tied to one service date: equality includes serviceDate, yet the FeedScopedId accessors
 * expose only feedId and entityId.
 */
package transit.model.ids

import android.os.Parcelable
import transit.model.ids.FeedScopedId
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripIdAndServiceDate(val feedId: String, val entityId: String, val serviceDate: String) : FeedScopedId, Parcelable, java.io.Serializable {

    override fun feedId(): String {
        return feedId
    }

    override fun entityId(): String {
        return entityId
    }
}
