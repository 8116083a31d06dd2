package transit.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Errors;
import unnamed.Texts;

/**
 * The Parcelable.Creator of LineType (classId 14). The shrinker merged the creators of many
 * classes into unnamed.ParcelableFactory; its case 14 reads a LineType the same way. This one
 * serves the transit model's enum alone, so the model does not wait on the other classes of that
 * merged creator.
 */
public final class ParcelableFactory implements Parcelable.Creator {
    public final byte classId;

    public ParcelableFactory(byte classId) {
        this.classId = classId;
    }

    /** Only codes 0, 1 and 2 map to a line type; any other byte is unsupported. */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte lineTypeCode = parcel.readByte();
        if (lineTypeCode == 0) {
            return LineType.REFERENCE;
        } else if (lineTypeCode == 1) {
            return LineType.UNUSUAL;
        } else if (lineTypeCode == 2) {
            return LineType.DEPOT;
        }
        Errors.unsupported(Texts.concat(lineTypeCode, "Unsupported line type: "));
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LineType[size];
    }
}
