/*
 * Holds a service alert with its text, link, time window and affected routes, and parcels them for
 * transfer. The ongoing, upcoming and expired checks are delegated to ServiceAlertDefaults, which
 * receives the whole alert. A start or end time of zero means that bound is absent. The parcel
 * writes the route count first and then each route, so the reader knows how many routes to read
 * back.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.ServiceAlert
import transit.model.ServiceAlertDefaults
import transit.model.Route

data class BplannerServiceAlert(
    override val id: String,
    override val summary: String?,
    val description: String?,
    override val url: String?,
    override val startTime: Long,
    override val endTime: Long,
    override val affectedRoutes: ArrayList<Route>,
) : ServiceAlert, Parcelable {

    override val hasWebUrl
        get() = url?.startsWith("http:") == true || url?.startsWith("https:") == true
    /**
     * Zero is the sentinel for no start time. isOngoing and the other checks are handed this whole
     * alert, so they can see these flags.
     */
    override val hasStartTime get() = startTime != 0L
    override val isOngoing get() = ServiceAlertDefaults.isOngoing(this)
    override val hasEndTime get() = endTime != 0L
    override val isUpcoming get() = ServiceAlertDefaults.isUpcoming(this)
    override val isExpired get() = ServiceAlertDefaults.isExpired(this)

    override fun describeContents() = 0

    /**
     * The strings may be null, and writeString records null so that readString returns it. The
     * routes follow their size, so the reader knows how many routes to take.
     */
    override fun writeToParcel(dest: Parcel, parcelFlags: Int) {
        dest.writeString(id)
        dest.writeString(summary)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(affectedRoutes.size)
        for (route in affectedRoutes) {
            dest.writeParcelable(route, parcelFlags)
        }
    }

    private class ServiceAlertCreator : Parcelable.Creator<BplannerServiceAlert> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BplannerServiceAlert {
            // Values come back in write order. summary, description and url stay nullable, while
            // id is forced with !!.
            return BplannerServiceAlert(
                id = parcel.readString()!!,
                summary = parcel.readString(),
                description = parcel.readString(),
                url = parcel.readString(),
                startTime = parcel.readLong(),
                endTime = parcel.readLong(),
                affectedRoutes = parcel.readInt().let { size ->
                    val routes = ArrayList<Route?>(size)
                    repeat(size) {
                        routes.add(parcel.readParcelable(BplannerServiceAlert::class.java.classLoader))
                    }
                    // Generic types are erased at runtime, so this cast only retypes the list and
                    // checks no element for null.
                    routes as ArrayList<Route>
                },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BplannerServiceAlert>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BplannerServiceAlert> = ServiceAlertCreator()
    }
}
