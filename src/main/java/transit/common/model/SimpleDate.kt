package transit.common.model

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Date packed as year * 10000 + month * 100 + day; the division and remainder steps below split
 * those digits back apart.
 */
data class SimpleDate(val ymd: Int) : Parcelable {

    /** Noon of this date in the system default time zone, as epoch seconds. */
    fun getEpochSeconds(): Long {
        val date = LocalDate.of(
            ymd / 10000, // the year
            (ymd % 10000) / 100, // the month (1-12)
            ymd % 100 // the day of the month (1-28, 1-29, 1-30, or 1-31 depending in month)
        )
        val time = LocalTime.of(12, 0, 0)
        val zone = ZoneId.systemDefault()
        return ZonedDateTime.ofLocal(LocalDateTime.of(date, time), zone, null).toEpochSecond()
    }

    /**
     * Only ymd is written, so createFromParcel rebuilds the date from a single int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ymd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleDate> {
        override fun createFromParcel(parcel: Parcel): SimpleDate {
            return SimpleDate(parcel.readInt())
        }

        override fun newArray(size: Int): Array<SimpleDate?> {
            return arrayOfNulls(size)
        }
    }
}
