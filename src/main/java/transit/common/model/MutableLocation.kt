/*
 * A latitude/longitude pair that can be changed in place and notifies registered observers after
 * each change. Writes take the object's lock. Observers live in a copy-on-write list, so adding or
 * removing one during a notification does not disturb the running loop. snapshot returns a fixed
 * copy for callers that need stable values. Parcelling carries only the two coordinates, so
 * observers are not carried over.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable
import transit.model.Location
import java.util.concurrent.CopyOnWriteArrayList

open class MutableLocation : Location, LocationSource, Parcelable {
    private val observers: MutableList<LocationSource.LocationObserver> = CopyOnWriteArrayList()

    /**
     * The no-argument form starts at 0,0. setLocation runs here too, but the observer list is
     * still empty at that point.
     */
    constructor() {
        setLocation(0.0, 0.0)
    }

    @JvmOverloads
    constructor(@Location.Latitude lat: Double, @Location.Longitude lon: Double) {
        setLocation(lat, lon)
    }

    final override fun removeObserver(observer: LocationSource.LocationObserver) {
        observers.remove(observer)
    }

    /**
     * Adding the same observer twice keeps one entry, so it is notified once per change.
     */
    final override fun addObserver(observer: LocationSource.LocationObserver) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    @Location.Latitude
    private var lat = 0.0

    @Location.Longitude
    private var lon = 0.0

    fun setLocation(
        @Location.Latitude lat: Double,
        @Location.Longitude lon: Double
    ) {
        // Both fields change under one lock, so snapshot never pairs a new latitude with an old
        // longitude.
        synchronized(this) {
            this.lat = lat
            this.lon = lon
        }

        // Observers run outside the lock on the calling thread and receive this object, not a
        // copy; if another setLocation runs in the meantime, they can read the newer values.
        for (observer in observers) {
            observer.onLocationChanged(this)
        }
    }

    /**
     * These getters read without the lock, so reading latitude and then longitude can straddle an
     * update; snapshot gives a consistent pair.
     */
    @get:Location.Latitude
    final override val latitude: Double
        get() = lat

    @get:Location.Longitude
    final override val longitude: Double
        get() = lon

    class ParcelCreator : Parcelable.Creator<MutableLocation?> {
        override fun createFromParcel(parcel: Parcel): MutableLocation {
            // Kotlin evaluates arguments left to right, so the first double read becomes the
            // latitude, matching the order in writeToParcel.
            return MutableLocation(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<MutableLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableLocation?> = ParcelCreator()
    }

    /** A stable copy of the coordinates at this moment (Location.snapshot: a mutable implementation gives a copy). */
    override fun snapshot(): Location = synchronized(this) { unnamed.GeoPoint2(lat, lon) }
}
