/*
 * Parcelable value describing a module's layout: a label, a length and a door layout string, with
 * value equality. CREATOR is a shared ParcelableCreator selected by tag 20, and the reading side
 * must follow the field order used in writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModuleLayout implements Parcelable {

    public static final Parcelable.Creator<ModuleLayout> CREATOR = new ParcelableCreator((byte) 20);
    public final String label;
    public final double length;
    public final String doorLayout;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ModuleLayout)) {
                return false;
            } else {
                ModuleLayout other = (ModuleLayout) o;
                // safeEquals tolerates a null label, and Double.compare treats NaN lengths as
                // equal, in line with the hash.
                if (!ComposeRuntimeKt.safeEquals(label, other.label)) return false;
                else if (Double.compare(length, other.length) != 0) return false;
                else return ComposeRuntimeKt.safeEquals(doorLayout, other.doorLayout);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null label contributes 0; the label and length are combined with multiplier 31 before
        // doorLayout's hash is added.
        int result = (label == null ? 0 : label.hashCode()) * 31;
        result = HashUtil.combineDouble(length, result, 31);
        return doorLayout.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BplannerModuleLayout(label=").append(label).append(", length=").append(length);
        return ListAppenders.append(sb, ", doorLayout=", doorLayout, ")");
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is label, length, doorLayout; a reader that consumes the fields in any other
        // order would misread them.
        parcel.writeString(label);
        parcel.writeDouble(length);
        parcel.writeString(doorLayout);
    }

    public ModuleLayout(String label, double length, String doorLayout) {
        this.label = label;
        this.length = length;
        this.doorLayout = doorLayout;
    }
}
