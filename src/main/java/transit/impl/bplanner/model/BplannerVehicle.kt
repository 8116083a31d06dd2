/*
 * Models one vehicle reported by the bplanner source and lets it cross Android process or bundle
 * boundaries as a Parcelable. writeToParcel writes the fields in a fixed sequence and
 * BplannerVehicleCreator reads them back in that same sequence, so both must change together.
 * Nullable Int and Boolean values are written as a presence flag followed by the value.
 * formattedLicensePlate reformats two plate shapes for display and leaves every other plate as it
 * is.
 */
package transit.impl.bplanner.model

import android.os.Parcel
import android.os.Parcelable

import transit.model.Vehicle

import transit.model.Location
import transit.model.Route
import transit.model.ids.RouteId
import transit.model.ids.TripIdAndServiceDate
import transit.model.ids.VehicleId

data class BplannerVehicle(
    override val id: VehicleId,
    override val location: Location?,
    override val bearing: Double,
    override val licensePlate: String?,
    override val model: String?,
    override val label: String?,
    override val route: Route?,
    override val lastUpdateTime: Long,
    override val routeId: RouteId?,
    override val tripId: TripIdAndServiceDate?,
    val isDeviated: Boolean,
    val isCongested: Boolean,
    val isAtStop: Boolean,
    override val delay: Int?,
    override val wheelchairAccessible: Boolean?,
) : Vehicle, Parcelable {

    /**
     * A NaN bearing stands for "no bearing", so this is false only when bearing is NaN.
     */
    override val hasBearing: Boolean get() = !bearing.isNaN()

    /**
     * Null when licensePlate is null, and only exact uppercase letter and digit patterns are
     * reformatted, so "abc123" or "AB-123" are returned unchanged.
     */
    override val formattedLicensePlate: String?
        get() = licensePlate?.let { plate ->
            when {
                // Three letters and three digits: "ABC-123"
                plate.matches(Regex("[A-Z][A-Z][A-Z][0-9][0-9][0-9]")) -> {
                    // For "ABC123", prefix is "ABC" and postfix is "123", giving "ABC-123".
                    val prefix = plate.substring(0, 3)
                    val postfix = plate.substring(3)
                    "$prefix-$postfix"
                }
                // Four letters and three digits: "AB\u202FCD-123"
                plate.matches(Regex("[A-Z][A-Z][A-Z][A-Z][0-9][0-9][0-9]")) -> {
                    // For "ABCD123", prefix "AB", infix "CD" and postfix "123" give "AB", a narrow
                    // no-break space, "CD-123".
                    val prefix = plate.substring(0, 2)
                    val infix = plate.substring(2, 4)
                    val postfix = plate.substring(4)
                    "$prefix\u202F$infix-$postfix"
                }
                else -> plate
            }
        }

    // BplannerVehicle

    class BplannerVehicleCreator : Parcelable.Creator<BplannerVehicle> {
        /**
         * Reads values in exactly the order writeToParcel writes them, and id is force-unwrapped,
         * so a parcel holding a null id throws here.
         */
        override fun createFromParcel(source: Parcel) = BplannerVehicle(
            id = source.readParcelable(BplannerVehicle::class.java.classLoader)!!,
            location = source.readParcelable(BplannerVehicle::class.java.classLoader),
            bearing = source.readDouble(),
            licensePlate = source.readString(),
            model = source.readString(),
            label = source.readString(),
            route = source.readParcelable(BplannerVehicle::class.java.classLoader),
            lastUpdateTime = source.readLong(),
            routeId = source.readParcelable(BplannerVehicle::class.java.classLoader),
            tripId = source.readParcelable(BplannerVehicle::class.java.classLoader),

            isDeviated = source.readInt() != 0,
            isCongested = source.readInt() != 0,
            isAtStop = source.readInt() != 0,

            delay = if (source.readInt() == 0) null else source.readInt(),
            wheelchairAccessible = if (source.readInt() == 0) null else source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<BplannerVehicle?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR = BplannerVehicleCreator()
    }

    // Parcelable

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must be mirrored in createFromParcel, or every
     * later read lands on the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(id, flags)
        dest.writeParcelable(location, flags)
        dest.writeDouble(bearing)
        dest.writeString(licensePlate)
        dest.writeString(model)
        dest.writeString(label)
        dest.writeParcelable(route, flags)
        dest.writeLong(lastUpdateTime)
        dest.writeParcelable(routeId, flags)
        dest.writeParcelable(tripId, flags)

        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isDeviated) 1 else 0)
        dest.writeInt(if (isCongested) 1 else 0)
        dest.writeInt(if (isAtStop) 1 else 0)

        // A delay of 30 is written as the ints 1 then 30, and a null delay as a single 0, which is
        // how the reader tells null apart from zero.
        if (delay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(delay)
        }
        // False is written as 1 then 0 and null as a single 0, so all three states survive the
        // round trip.
        if (wheelchairAccessible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (wheelchairAccessible) 1 else 0)
        }
    }
}
