/*
 * Feed-scoped route id whose data-class equality compares feedId and entityId together; both
 * Parcelable and Serializable.
 */
package transit.model.ids

import android.os.Parcelable
import transit.model.ids.FeedScopedId
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteId(val feedId: String, val entityId: String) : FeedScopedId, Parcelable, java.io.Serializable {

    /**
     * The FeedScopedId accessors return the constructor properties unchanged.
     */
    override fun feedId(): String {
        return feedId
    }

    override fun entityId(): String {
        return entityId
    }
}
