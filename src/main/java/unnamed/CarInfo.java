/*
 * Holds one car's name and its list of module layouts as a Parcelable value that compares and
 * hashes by both fields. writeToParcel writes the name, then a 0 or 1 flag for whether modules is
 * present, and when it is present the count followed by each module; the creator tagged 18 must
 * read the fields back in exactly this order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One car of a vehicle layout (VehicleLayout.cars): its name and its modules (ModuleLayout), the
 * modules may be unknown (null). Read back by ParcelableCreator tag 18 in the order written.
 */
public final class CarInfo implements Parcelable {
    public static final Parcelable.Creator<CarInfo> CREATOR = new ParcelableCreator((byte) 18);

    public final String name;
    public final List modules;

    public CarInfo(String name, List modules) {
        this.name = name;
        this.modules = modules;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarInfo)) {
            return false;
        }
        CarInfo other = (CarInfo) o;
        return ComposeRuntimeKt.safeEquals(name, other.name) && ComposeRuntimeKt.safeEquals(modules, other.modules);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0; the result is the name hash times 31 plus the modules hash.
        return (name == null ? 0 : name.hashCode()) * 31 + (modules == null ? 0 : modules.hashCode());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        // A null list writes only the 0 flag with no count after it, which the reader has to
        // mirror.
        if (modules == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(modules.size());
        // Each element must be a ModuleLayout; any other element type throws ClassCastException
        // here.
        for (Object module : modules) {
            ((ModuleLayout) module).writeToParcel(parcel, flags);
        }
    }
}
