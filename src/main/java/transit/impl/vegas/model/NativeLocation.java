/*
 * Immutable latitude/longitude point that can be cloned and passed through an Android Parcel.
 * equals and hashCode treat the two doubles the way java.lang.Double does, and both writeToParcel
 * and the Creator use the order latitude, then longitude.
 */
package transit.impl.vegas.model;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Location;

import unnamed.BoolHashCombiner;

public final class NativeLocation implements Location, Cloneable, Parcelable
{
    public static final Parcelable.Creator<NativeLocation> CREATOR = new NativeLocation.Creator();

    @Override
    public final double getLatitude() {
        return this.latitude;
    }
    @Override
    public final double getLongitude() {
        return this.longitude;
    }
    public final double latitude;
    public final double longitude;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow field copy. Since both fields are final primitives, the
        // copy shares nothing with the original. Implementing Cloneable keeps super.clone from
        // throwing CloneNotSupportedException.
        return super.clone();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeLocation)) {
            return false;
        }
        final NativeLocation nativeLocation = (NativeLocation)o;
        // Double.compare is used so that NaN matches NaN and 0.0 differs from -0.0, which stays
        // consistent with Double.hashCode.
        return Double.compare(this.latitude, nativeLocation.latitude) == 0 && Double.compare(this.longitude, nativeLocation.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: latitude 0.0 and longitude 0.0 give 0 * 31 + 0 = 0, because
        // Double.hashCode(0.0) is 0.
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public final String toString() {
        final StringBuilder startDoubleBuilder = BoolHashCombiner.startDoubleBuilder("NativeLocation(latitude=", this.latitude, ", longitude=");
        startDoubleBuilder.append(this.longitude);
        startDoubleBuilder.append(")");
        return startDoubleBuilder.toString();
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // getClass() is a null check on the parcel before writing.
        parcel.getClass();
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }
    public NativeLocation(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
    public static final class Creator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Latitude is read first and longitude second, matching writeToParcel.
            return new NativeLocation(parcel.readDouble(), parcel.readDouble());
        }
        @Override
        public final Object[] newArray(final int length) {
            return new NativeLocation[length];
        }
    }
}
