package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Play services maps parcel helpers that the binder proxies and stubs call: a nullable parcelable is
 * written as a presence flag (1/0) and its body, an interface as its binder, and a request read in full
 * is checked for unread data.
 */
public final class ParcelUtils {
    /** Read by the shrunk callers only to have this class initialised; they carry nothing. */
    public static final int version = 0;
    public static final int flags = 0;

    private ParcelUtils() {
    }

    /** Throws when the parcel still holds unread data. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    public static void verifyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    /** A parcelable written by writeParcelable: null when its presence flag is 0. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static Parcelable readValue(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBundle(Parcel parcel, Parcelable bundle) {
        writeParcelable(parcel, bundle);
    }

    public static void writeLatLng(Parcel parcel, Parcelable latLng) {
        writeParcelable(parcel, latLng);
    }

    /** An interface goes over as its binder (null stays null). */
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeBinderObject(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    /** The value must be an interface (an object wrapper, for one). */
    public static void writeValue(Parcel parcel, Object value) {
        writeBinder(parcel, (IInterface) value);
    }
}
