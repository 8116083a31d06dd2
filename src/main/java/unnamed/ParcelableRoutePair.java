/*
 * Holds two lists of Parcelable items. Each list is written as its size followed by its elements,
 * items first and then otherItems.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Two lists of parcelables, written as a count and the elements each (ParcelableFactory case 2). */
public final class ParcelableRoutePair implements Parcelable {
    public static final Parcelable.Creator<ParcelableRoutePair> CREATOR = new ParcelableFactory((byte) 2);
    public final ArrayList items;
    public final ArrayList otherItems;

    public ParcelableRoutePair(ArrayList items, ArrayList otherItems) {
        this.items = items;
        this.otherItems = otherItems;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(items.size());
        for (Object item : items) {
            // Each element is cast to Parcelable, so any other element type throws
            // ClassCastException. writeParcelable stores each element's class name with its data,
            // so a list may mix Parcelable types.
            dest.writeParcelable((Parcelable) item, flags);
        }
        dest.writeInt(otherItems.size());
        for (Object item : otherItems) {
            dest.writeParcelable((Parcelable) item, flags);
        }
    }
}
