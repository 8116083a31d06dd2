/*
 * Describes a rental-vehicle station that is read from JSON through Moshi and also serves as a map
 * Place. It can be passed between Android components as a Parcelable. writeToParcel and
 * MobilityStationCreator.createFromParcel form a pair that must stay in step: they handle the same
 * fields in the same order. Each nullable Int, and rentalUris, is preceded by a 0/1 presence flag.
 * The description property uses brand to pick a string resource and resolves it through
 * App.instance each time it is read.
 */
package hu.torsalor.menetrend.colibri.clover.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.RegionUiUtils

import hu.torsalor.menetrend.App

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import transit.model.Location
import transit.model.Place

@JsonClass(generateAdapter = true)
data class MobilityStation(
        @Json(name = "id") val id: String,
        @Json(name = "type") val type: String,
        @Json(name = "brand") val brand: String,
        @Json(name = "name") override val name: String,
        @Json(name = "code") val code: String?,
        @Json(name = "lat") override val latitude: Double,
        @Json(name = "lon") override val longitude: Double,
        @Json(name = "custom_type") val customType: String?,
        @Json(name = "capacity") val capacity: Int?,
        @Json(name = "virtual") val virtual: Boolean,
        @Json(name = "rental_uris") val rentalUris: RentalUris?,
        @Json(name = "status") val status: String?,
        @Json(name = "vehicles_available") val vehiclesAvailable: Int?,
        @Json(name = "spaces_available") val spacesAvailable: Int?,
        @Json(name = "last_reported") val lastReported: Int?
) : Place, Parcelable {

    /**
     * Returns true for every station, even one whose name is the empty string.
     */
    override fun hasNonGeneratedName(): Boolean = true

    /**
     * The resource is resolved on every access and not cached, so App.instance must be set up
     * before this is read.
     */
    override val description: String
        get() = App.instance.getString(RegionUiUtils.getBikeNameRes(brand))

    /**
     * The station itself is returned rather than a copy; all its properties are val.
     */
    override fun snapshot(): Location = this

    override fun describeContents(): Int = 0

    /**
     * Field order here is a contract with MobilityStationCreator.createFromParcel. For each
     * nullable Int, a flag is written first. With capacity = 12 the writes are 1 then 12. With
     * capacity = null only 0 is written, and the reader then skips the value read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(brand)
        dest.writeString(name)
        // writeString accepts null, and readString gives null back, so the nullable strings need
        // no flag.
        dest.writeString(code)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(customType)
        if (capacity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(capacity)
        }
        // The reader maps any nonzero int back to true.
        dest.writeInt(if (virtual) 1 else 0)
        if (rentalUris == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // RentalUris is written inline, not with writeParcelable, so no class name goes into
            // the parcel and the reader must call RentalUris.CREATOR directly.
            rentalUris.writeToParcel(dest, flags)
        }
        dest.writeString(status)
        if (vehiclesAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehiclesAvailable)
        }
        if (spacesAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spacesAvailable)
        }
        if (lastReported == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lastReported)
        }
    }

    // "code - name" when both are present, otherwise whichever one is set
    fun formatLabel(): String {
        val noName = name.isEmpty()
        val noCode = code.isNullOrEmpty()
        // For example, code "A12" with name "Central" gives "A12 - Central". An empty name with
        // code "A12" gives "A12". An empty name with a null code gives "".
        return when {
            !noName && !noCode -> "$code - $name"
            !noName -> name
            // noCode being false means code is non-null here, so the !! holds.
            !noCode -> code!!
            else -> ""
        }
    }

    /**
     * Carries one optional URI string; in a parcel it is a single nullable string with no presence
     * flag.
     */
    @JsonClass(generateAdapter = true)
    data class RentalUris(
            @Json(name = "android") val android: String? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(android)
        }

        class RentalUrisCreator : Parcelable.Creator<RentalUris> {
            override fun createFromParcel(parcel: Parcel): RentalUris {
                return RentalUris(parcel.readString())
            }

            override fun newArray(size: Int): Array<RentalUris?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RentalUris> = RentalUrisCreator()
        }

    }

    class MobilityStationCreator : Parcelable.Creator<MobilityStation> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. The !! on id, type, brand
         * and name holds because they came from non-null vals.
         */
        override fun createFromParcel(parcel: Parcel): MobilityStation {
            return MobilityStation(
                    id = parcel.readString()!!,
                    type = parcel.readString()!!,
                    brand = parcel.readString()!!,
                    name = parcel.readString()!!,
                    code = parcel.readString(),
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    customType = parcel.readString(),
                    capacity = when (parcel.readInt()) {
                        // A 0 flag means null and no value follows. Any other flag means the next
                        // int is the value.
                        0 -> null
                        else -> parcel.readInt()
                    },
                    virtual = parcel.readInt() != 0,
                    rentalUris = when (parcel.readInt()) {
                        0 -> null
                        else -> RentalUris.CREATOR.createFromParcel(parcel)
                    },
                    status = parcel.readString(),
                    vehiclesAvailable = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    spacesAvailable = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    lastReported = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<MobilityStation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Android uses to rebuild a MobilityStation from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MobilityStation> = MobilityStationCreator()
    }

}
