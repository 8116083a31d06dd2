/*
 * Enum of three line kinds, each holding a byte code; parceling writes only that code as one byte,
 * and the static codec and CREATOR are built from byte tags defined by their own classes.
 */
package transit.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ByteTagHandler;

public enum LineType implements Parcelable {
    REFERENCE((byte)0),
    UNUSUAL((byte)1),
    DEPOT((byte)2);

    public final byte code;

    public static final ByteTagHandler typeCodec = new ByteTagHandler((byte)24);

    public static final Parcelable.Creator<LineType> CREATOR = new ParcelableFactory((byte)14);

    LineType(byte code) {
        this.code = code;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        typeCodec.getClass();
        parcel.writeByte(this.code);
    }
}
