package transit.model.ids

import android.os.Parcelable
import transit.model.ids.FeedScopedId
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Equal only when both feedId and entityId match.
 */
@Parcelize
data class StopId(val feedId: String,val entityId: String) : FeedScopedId, Parcelable, java.io.Serializable {

    /** The id's wire form, "feedId:entityId" (IdFormatter), for Java callers that read id.value. */
    @IgnoredOnParcel
    @JvmField
    val value: String = IdFormatter.format(this)

    override fun feedId(): String {
        return feedId
    }

    override fun entityId(): String {
        return entityId
    }
}
