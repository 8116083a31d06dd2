/*
 * Parcelable pair of a label and a list of strings; it is read back through a shared
 * ParcelableCreators instance selected by byte 5. writeToParcel wraps both fields in one outer
 * header block, writes the list as field 1 only when it is non-null, and writes the label as field
 * 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class NamedStringList extends ParcelableBase {
    public static final Parcelable.Creator<NamedStringList> CREATOR = new ParcelableCreators((byte) 5);
    public final List names;
    public final String label;

    public NamedStringList(String label, ArrayList names) {
        this.names = names;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginWriteHeader = CronetLogger.beginWriteHeader(parcel, 20293);
        List list = this.names;
        // A null list is left out of the parcel instead of being written as an empty field.
        if (list != null) {
            int beginWriteHeader2 = CronetLogger.beginWriteHeader(parcel, 1);
            parcel.writeStringList(list);
            CronetLogger.finishWriteHeader(parcel, beginWriteHeader2);
        }
        CronetLogger.writeString(parcel, 2, this.label);
        // Closing the outer header last lets it cover every field written inside it.
        CronetLogger.finishWriteHeader(parcel, beginWriteHeader);
    }
}
