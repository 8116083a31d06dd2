/*
 * Holds one record made of raw bytes, a tag, an extras bundle, flags, a label and two longs, and
 * writes it into a Parcel. writeToParcel opens an object with beginObject, writes each field under
 * ids 1 to 7, and then closes the object with endObject using the start position beginObject
 * returned. CREATOR comes from the shared ParcelCreator with selector 28.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionRecord extends BaseParcelable {

    public static final Parcelable.Creator<SessionRecord> CREATOR = new ParcelCreator((byte) 28);
    public byte[] data;
    public final String tag;
    public final Bundle extras;
    public final int flags;
    public final long updatedAt;
    public String label;
    public final long timestamp;

    public SessionRecord(long timestamp, byte[] data, String tag, Bundle extras, int flags, long updatedAt, String label) {
        this.timestamp = timestamp;
        this.data = data;
        this.tag = tag;
        this.extras = extras;
        this.flags = flags;
        this.updatedAt = updatedAt;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field ids and types make up the written format, so changing any of them changes what
        // is written.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeLong(parcel, 1, this.timestamp);
        ParcelWriter.writeBytes(parcel, 2, this.data);
        ParcelWriter.writeString(parcel, 3, this.tag);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeInt(parcel, 5, this.flags);
        ParcelWriter.writeLong(parcel, 6, this.updatedAt);
        ParcelWriter.writeString(parcel, 7, this.label);
        ParcelWriter.endObject(parcel, start);
    }
}
