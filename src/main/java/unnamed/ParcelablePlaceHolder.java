/*
 * Wraps one Place and writes it with writeParcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Place;

/** Keeps one Place across a saved state (ParcelableFactory case 20). */
public final class ParcelablePlaceHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelablePlaceHolder> CREATOR = new ParcelableFactory((byte) 20);
    public final Place place;

    public ParcelablePlaceHolder(Place place) {
        this.place = place;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the Place's concrete class name before its data, so whatever
        // reads it back needs a class loader that can find that class.
        dest.writeParcelable(place, flags);
    }
}
