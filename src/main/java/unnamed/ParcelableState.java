/*
 * Saved state that carries one extra Parcelable after its superclass state. writeToParcel writes
 * it after super, and the parcel constructor reads it back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AbstractSavedState {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new SavedStateCreator((byte) 4);
    public Parcelable parcelable;

    public ParcelableState(Parcelable parcelable) {
        super(parcelable);
    }

    public ParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // When no class loader is given, SavedStateHost's loader is used to read it.
        this.parcelable = parcel.readParcelable(classLoader == null ? SavedStateHost.class.getClassLoader() : classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.parcelable, 0);
    }
}
