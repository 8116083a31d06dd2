/*
 * Describes a route from the bplanner source, carried between Android components as a Parcelable.
 * writeToParcel writes the nine constructor values in declaration order, and RouteCreator reads
 * them back in that same order through CREATOR. shortName comes from longName. Every capability
 * flag is fixed at false, and nativeId always throws, so this route can only be identified through
 * id.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.Agency
import transit.model.Route
import transit.model.RouteCategory
import transit.model.ids.RouteId

data class BplannerRoute(
    override val id: RouteId,
    override val name: String,
    val longName: String,
    override val description: String,
    override val color: Int,
    override val textColor: Int,
    override val category: RouteCategory,
    override val agency: Agency,
    val flags: Int,
) : Route, Parcelable {

    /**
     * The short name callers see is the longName value, while name is exposed unchanged; a route
     * built with longName "12A" reports "12A" as its shortName.
     */
    override val shortName get() = longName

    /**
     * Every read throws UnsupportedOperationException, so generic code that handles Route must not
     * ask this type for a nativeId and should use id instead.
     */
    override val nativeId: Int
        get() = throw UnsupportedOperationException(
            "This route does not have a nativeId",
        )

    /**
     * These getters ignore the flags field, so each route reports false for bike, wheelchair,
     * frequent, visible, favorite and active whatever flags holds.
     */
    override val isBikeAllowed get() = false
    override val isWheelchairAccessible get() = false
    override val isFrequent get() = false
    override val isVisible get() = false
    override val isFavorite get() = false

    override val isActive get() = false

    override fun describeContents() = 0

    /**
     * The order here is the wire format. createFromParcel reads the same nine values in this
     * sequence, so moving or adding a write without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, parcelFlags: Int) {
        dest.writeParcelable(id, parcelFlags)
        dest.writeString(name)
        dest.writeString(longName)
        dest.writeString(description)
        dest.writeInt(color)
        dest.writeInt(textColor)
        dest.writeParcelable(category, parcelFlags)
        dest.writeParcelable(agency, parcelFlags)
        dest.writeInt(flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BplannerRoute> = RouteCreator()
    }

    private class RouteCreator : Parcelable.Creator<BplannerRoute> {
        override fun createFromParcel(parcel: Parcel): BplannerRoute {
            // Each nullable read is forced with !!, so a parcel holding null for id, a string,
            // category or agency fails with a NullPointerException instead of building a partial
            // route.
            return BplannerRoute(
                id = parcel.readParcelable(BplannerRoute::class.java.classLoader)!!,
                name = parcel.readString()!!,
                longName = parcel.readString()!!,
                description = parcel.readString()!!,
                color = parcel.readInt(),
                textColor = parcel.readInt(),
                category = parcel.readParcelable(BplannerRoute::class.java.classLoader)!!,
                agency = parcel.readParcelable(BplannerRoute::class.java.classLoader)!!,
                flags = parcel.readInt(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BplannerRoute>(size)
    }
}
