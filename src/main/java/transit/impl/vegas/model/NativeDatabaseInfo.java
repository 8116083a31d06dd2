/*
 * Immutable set of seven numeric fields that can pass through an Android Parcel: three version
 * ints, a long generatedOn, a validFrom/validUntil pair and an int size. Because every field is a
 * primitive, nothing can be null and no null guards are needed. The Parcel layout is int, int,
 * int, long, int, int, int, and the Creator reads in exactly that order. generatedOn is the only
 * long, so moving it would shift every later read.
 */
package transit.impl.vegas.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BoolHashCombiner;
import unnamed.HashCombiner;
import unnamed.HashUtil;

public final class NativeDatabaseInfo implements Parcelable {
    public static final Parcelable.Creator<NativeDatabaseInfo> CREATOR = new NativeDatabaseInfo.Creator();
    public final int genVersion;
    public final int minVersion;
    public final int contentVersion;
    public final long generatedOn;
    public final int validFrom;
    public final int validUntil;
    public final int size;
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeDatabaseInfo)) {
            return false;
        }
        final NativeDatabaseInfo nativeDatabaseInfo = (NativeDatabaseInfo)o;
        // All seven primitives are compared with ==, so equality means every field matches
        // exactly.
        return this.genVersion == nativeDatabaseInfo.genVersion && this.minVersion == nativeDatabaseInfo.minVersion && this.contentVersion == nativeDatabaseInfo.contentVersion && this.generatedOn == nativeDatabaseInfo.generatedOn && this.validFrom == nativeDatabaseInfo.validFrom && this.validUntil == nativeDatabaseInfo.validUntil && this.size == nativeDatabaseInfo.size;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order with multiplier 31. size is added
        // last without a further multiply.
        final int hash = Integer.hashCode(this.genVersion) * 31;
        final int hash1 = HashCombiner.combineInt(this.minVersion, hash, 31);
        // generatedOn is the one long, so it goes through combineLong where the int fields use
        // combineInt.
        final int hash2 = BoolHashCombiner.combineLong(HashCombiner.combineInt(this.contentVersion, hash1, 31), this.generatedOn, 31);
        final int hash3 = HashCombiner.combineInt(this.validFrom, hash2, 31);
        final int hash4 = HashCombiner.combineInt(this.validUntil, hash3, 31);
        return Integer.hashCode(this.size) + hash4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtil.startIntPairBuilder(this.genVersion, this.minVersion, "NativeDatabaseInfo(genVersion=", ", minVersion=", ", contentVersion=");
        sb.append(this.contentVersion);
        sb.append(", generatedOn=");
        sb.append(this.generatedOn);
        sb.append(", validFrom=");
        sb.append(this.validFrom);
        sb.append(", validUntil=");
        sb.append(this.validUntil);
        return HashUtil.finishWithInt(sb, ", size=", this.size, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // getClass() is a null check: a null parcel throws before any field is written.
        parcel.getClass();
        parcel.writeInt(this.genVersion);
        parcel.writeInt(this.minVersion);
        parcel.writeInt(this.contentVersion);
        parcel.writeLong(this.generatedOn);
        parcel.writeInt(this.validFrom);
        parcel.writeInt(this.validUntil);
        // size goes last, matching the last readInt in the Creator.
        parcel.writeInt(size);
    }

    /**
     * No range checks: validFrom may exceed validUntil, and negative values are stored as given.
     */
    public NativeDatabaseInfo(final int genVersion, final int minVersion, final int contentVersion, final long generatedOn, final int validFrom, final int validUntil, final int size) {
        this.genVersion = genVersion;
        this.minVersion = minVersion;
        this.contentVersion = contentVersion;
        this.generatedOn = generatedOn;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.size = size;
    }

    public static final class Creator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Reads three ints, a long and three more ints, mirroring writeToParcel. Swapping
            // readLong with a neighbouring readInt would misalign every field after it.
            return new NativeDatabaseInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(final int length) {
            return new NativeDatabaseInfo[length];
        }
    }
}
