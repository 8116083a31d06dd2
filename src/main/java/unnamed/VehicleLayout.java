/*
 * Parcelable value with an optional asset string and a list of Car entries. Equality and the hash
 * cover both fields. writeToParcel writes the asset, then the car count, then each car, and
 * ParcelCreator with byte 1 must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class VehicleLayout implements Parcelable {
    public static final Parcelable.Creator<VehicleLayout> CREATOR = new ParcelCreator((byte) 1);
    public final String asset;
    public final ArrayList cars;

    public VehicleLayout(String str, ArrayList arrayList) {
        this.asset = str;
        this.cars = arrayList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // cars must not be null, because equals, hashCode and writeToParcel all call it directly.
        return (obj instanceof VehicleLayout) && ComposeRuntimeKt.safeEquals(this.asset, ((VehicleLayout) obj).asset) && this.cars.equals(((VehicleLayout) obj).cars);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.asset;
        // Example: a null asset with an empty list gives 0 * 31 + 1 = 1, since an empty ArrayList
        // hashes to 1.
        return this.cars.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "BplannerVehicleLayout(asset=" + this.asset + ", cars=" + this.cars + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.asset);
        ArrayList arrayList = this.cars;
        int i2 = 0;
        // The count tells the reader how many cars follow. Each element must be a Car, or the cast
        // throws ClassCastException.
        parcel.writeInt(arrayList.size());
        while (i2 < arrayList.size()) {
            ((Car) arrayList.get(i2)).writeToParcel(parcel, i);
            i2++;
        }
    }
}
