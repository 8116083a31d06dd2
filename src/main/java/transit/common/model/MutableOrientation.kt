/*
 * A float orientation value that round-trips through a Parcel as that single float. The observer
 * list starts empty and is not written to the parcel, so an unparcelled copy begins with no
 * observers.
 */
package transit.common.model

import android.os.Parcel
import android.os.Parcelable

open class MutableOrientation : Parcelable, OrientationSource {
    private val observers: MutableList<OrientationSource.OrientationObserver> = ArrayList()

    constructor(orientation: Float) {
        this.orientation = orientation
    }

    /**
     * The initializer runs before the constructor body, so 0f is replaced at once by the
     * constructor argument.
     */
    private var orientation = 0f

    class ParcelCreator : Parcelable.Creator<MutableOrientation> {
        override fun createFromParcel(parcel: Parcel): MutableOrientation {
            return MutableOrientation(parcel.readFloat())
        }

        override fun newArray(size: Int): Array<MutableOrientation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(orientation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableOrientation> = ParcelCreator()
    }
}
