/*
 * Describes one line (a named variant) of a route from the bplanner source, parcelled the same way
 * as the route. The seven constructor values are written in declaration order, and LineCreator
 * reads them back in that order. Booleans travel as ints 1 or 0. The two-argument constructor
 * fills every other field with fixed defaults. nativeId always throws.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.Route
import transit.model.RouteLine
import transit.model.enums.LineType

data class BplannerRouteLine(
    override val route: Route,
    override val name: String,
    override val direction: Int,
    override val flags: Int,
    override val isUnusual: Boolean,
    override val isDepot: Boolean,
    override val isSomeStopsOmitted: Boolean,
) : RouteLine {

    /**
     * Builds a line from just a route and a name. direction -1 and flags 0 are used, the line is
     * marked unusual, and it is marked neither depot nor partial.
     */
    constructor(route: Route, name: String) : this(
        route = route,
        name = name,
        direction = -1,
        flags = 0,
        isUnusual = true,
        isDepot = false,
        isSomeStopsOmitted = false,
    )

    /**
     * Every read throws, so callers must identify this line through route and name rather than a
     * native id.
     */
    override val nativeId: Int
        get() = throw UnsupportedOperationException(
            "This line does not have a nativeId",
        )

    /**
     * Spells out the interface's default lineType without changing it, so the result is whatever
     * RouteLine computes from this line's properties.
     */
    override fun lineType(): LineType = super.lineType()

    override fun describeContents() = 0

    /**
     * The route is nested as its own Parcelable, so its creator runs on read. The three booleans
     * are encoded as 1 or 0 so the reader can decode them with != 0.
     */
    override fun writeToParcel(dest: Parcel, parcelFlags: Int) {
        dest.writeParcelable(route, parcelFlags)
        dest.writeString(name)
        dest.writeInt(direction)
        dest.writeInt(flags)
        dest.writeInt(if (isUnusual) 1 else 0)
        dest.writeInt(if (isDepot) 1 else 0)
        dest.writeInt(if (isSomeStopsOmitted) 1 else 0)
    }

    private class LineCreator : Parcelable.Creator<BplannerRouteLine> {
        /**
         * Reads in exactly the write order. Any nonzero int decodes as true, so a 1 written for
         * isDepot comes back as true.
         */
        override fun createFromParcel(parcel: Parcel): BplannerRouteLine {
            return BplannerRouteLine(
                route = parcel.readParcelable(BplannerRouteLine::class.java.classLoader)!!,
                name = parcel.readString()!!,
                direction = parcel.readInt(),
                flags = parcel.readInt(),
                isUnusual = parcel.readInt() != 0,
                isDepot = parcel.readInt() != 0,
                isSomeStopsOmitted = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BplannerRouteLine>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BplannerRouteLine> = LineCreator()
    }
}
