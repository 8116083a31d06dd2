/*
 * A parcelable range setting made of a threshold, a start and end index, an enabled flag and a
 * mode. writeToParcel writes each field under its own field number, 2 to 6, between a header begin
 * and finish pair. CREATOR is the shared creator with kind 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RangeSettings extends ParcelableBase {
	
	public static final Parcelable.Creator<RangeSettings> CREATOR = new ParcelableCreator((byte) 15);
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The returned start position must be passed to finishWriteHeader once every field is
		// written, so the header can be closed around them.
		int start = GlanceWidgetUtils.beginWriteHeader(dest, 20293);
		GlanceWidgetUtils.writeFloat(dest, 2, this.threshold);
		GlanceWidgetUtils.writeInt(dest, 3, this.startIndex);
		GlanceWidgetUtils.writeInt(dest, 4, this.endIndex);
		GlanceWidgetUtils.writeBoolean(dest, 5, this.enabled);
		// The nested mode receives the same flags so its own writing follows the caller's options.
		GlanceWidgetUtils.writeParcelable(dest, 6, this.mode, flags);
		GlanceWidgetUtils.finishWriteHeader(dest, start);
	}
	
	public RangeSettings(float threshold, int startIndex, int endIndex, boolean enabled, RangeMode mode) {
		super();
		this.threshold = threshold;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.enabled = enabled;
		this.mode = mode;
	}
	
	public final float threshold;
	public final int startIndex;
	public final int endIndex;
	public final boolean enabled;
	public final RangeMode mode;
}
