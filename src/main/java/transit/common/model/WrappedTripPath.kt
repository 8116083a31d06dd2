/*
 * Presents a single transit segment as a whole path: origin and destination come from the
 * segment's first and last steps, and times and distance are read from the segment on each access.
 * Values one segment cannot supply are fixed: no further data, no walking and no CO2 data.
 * Parcelling stores only the segment and the offline flag, and rebuilding from these restores
 * every derived value.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable

import transit.model.CO2Data
import transit.model.PathInfo
import transit.model.PathSegment

/**
 * Wraps a [PathSegment.Transit] into a [PathInfo]. Takes its times and places from the given [segment].
 */
data class WrappedTripPath(val segment: PathSegment.Transit, override val isOffline: Boolean) : PathInfo, Parcelable {

    /**
     * first() throws if the segment has no steps, and so does last() below.
     */
    override val from get() = segment.steps.first().place

    override val to get() = segment.steps.last().place

    override val startTime: Long get() = segment.startTime

    override val endTime: Long get() = segment.endTime

    override val distance get() = segment.distance

    override val moreDataAvailable: Boolean get() = false

    val isRealtime: Boolean get() = false

    override val distanceWalked: Long get() = 0

    override val segments = listOf(segment)

    override val co2Data: CO2Data? get() = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(segment, flags)
        // The flag is stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (isOffline) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WrappedTripPath> {
        override fun createFromParcel(parcel: Parcel): WrappedTripPath {
            return WrappedTripPath(
                parcel.readParcelable<PathSegment.Transit>(WrappedTripPath::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WrappedTripPath?> {
            return arrayOfNulls(size)
        }
    }
}
