/*
 * Parcelable pair of a version and an AccountRequest. writeToParcel puts version as field 1 and
 * status as field 2 between ParcelWriter.beginHeader and finishHeader, and CREATOR is a
 * ParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedStatus extends SafeParcelableBase {
    public static final Parcelable.Creator<VersionedStatus> CREATOR = new ParcelCreator((byte) 6);
    public final AccountRequest status;
    public final int version;

    public VersionedStatus(int version, AccountRequest status) {
        this.version = version;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, this.version);
        ParcelWriter.writeParcelable(dest, 2, this.status, flags);
        // Needs the position returned by beginHeader to close the header around both fields.
        ParcelWriter.finishHeader(dest, pos);
    }
}
