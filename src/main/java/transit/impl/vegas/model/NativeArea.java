/*
 * Immutable latitude/longitude bounding box that can pass through an Android Parcel. It holds four
 * doubles in the order latMin, lonMin, latMax, lonMax. The constructor, writeToParcel and the
 * Creator all use that order, so changing one means changing all three. The constructor does no
 * checking, so a minimum larger than its maximum is stored as given.
 */
package transit.impl.vegas.model;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Area;

import unnamed.BoolHashCombiner;
import unnamed.HashUtil;

public final class NativeArea implements Area, Parcelable {
    public static final Parcelable.Creator<NativeArea> CREATOR = new NativeArea.Creator();
    public final double latMin;
    public final double lonMin;
    public final double latMax;
    public final double lonMax;
    @Override
    public final double getMinLatitude() {
        return this.latMin;
    }
    @Override
    public final double getMinLongitude() {
        return this.lonMin;
    }
    @Override
    public final double getMaxLatitude() {
        return this.latMax;
    }
    @Override
    public final double getMaxLongitude() {
        return this.lonMax;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeArea)) {
            return false;
        }
        final NativeArea nativeArea = (NativeArea)o;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode.
        return Double.compare(this.latMin, nativeArea.latMin) == 0 && Double.compare(this.lonMin, nativeArea.lonMin) == 0 && Double.compare(this.latMax, nativeArea.latMax) == 0 && Double.compare(this.lonMax, nativeArea.lonMax) == 0;
    }
    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31. The fold starts from
        // Double.hashCode(latMin) * 31 and ends by adding Double.hashCode(lonMax) with no further
        // multiply.
        return Double.hashCode(this.lonMax) + HashUtil.combineDouble(this.latMax, HashUtil.combineDouble(this.lonMin, Double.hashCode(this.latMin) * 31, 31), 31);
    }
    @Override
    public final String toString() {
        final StringBuilder startDoubleBuilder = BoolHashCombiner.startDoubleBuilder("NativeArea(latMin=", this.latMin, ", lonMin=");
        startDoubleBuilder.append(this.lonMin);
        BoolHashCombiner.appendDoubles(startDoubleBuilder, ", latMax=", this.latMax, ", lonMax=");
        startDoubleBuilder.append(this.lonMax);
        startDoubleBuilder.append(")");
        return startDoubleBuilder.toString();
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // getClass() serves as a null check on the parcel before the four doubles are written.
        parcel.getClass();
        parcel.writeDouble(this.latMin);
        parcel.writeDouble(this.lonMin);
        parcel.writeDouble(this.latMax);
        parcel.writeDouble(this.lonMax);
    }
    /**
     * No validation: any doubles, including NaN, are accepted.
     */
    public NativeArea(final double latMin, final double lonMin, final double latMax, final double lonMax) {
        this.latMin = latMin;
        this.lonMin = lonMin;
        this.latMax = latMax;
        this.lonMax = lonMax;
    }
    public static final class Creator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Reads the four doubles back in the written order: latMin, lonMin, latMax, lonMax.
            return new NativeArea(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }
        @Override
        public final Object[] newArray(final int length) {
            return new NativeArea[length];
        }
    }
}
