/*
 * Parcelable record of five fields, written as a tagged block whose field ids 1 to 5 must match
 * what the s69 reader expects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends v2 {
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new s69((byte) 3);
    public final int id;
    public final String name;
    public final long timestamp;
    public final int count;
    public final boolean enabled;

    /**
     * The parameter order (id, count, timestamp, name, enabled) differs from the field ids, where
     * name is 2 and count is 4.
     */
    public SafeParcelData(int id, int count, long timestamp, String name, boolean enabled) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here goes back to finishWriteHeader to close the same block, so
        // every field write must sit between the two calls.
        int position = GlanceWidgetUtils.beginWriteHeader(out, 20293);
        GlanceWidgetUtils.writeInt(out, 1, this.id);
        GlanceWidgetUtils.writeString(out, 2, this.name);
        GlanceWidgetUtils.writeLong(out, 3, this.timestamp);
        GlanceWidgetUtils.writeInt(out, 4, this.count);
        GlanceWidgetUtils.writeBoolean(out, 5, this.enabled);
        GlanceWidgetUtils.finishWriteHeader(out, position);
    }
}
