/*
 * Parcelable route record written in a tagged field layout; CREATOR supplies the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteParcelable extends BaseParcelable {
	public static final Parcelable.Creator<RouteParcelable> CREATOR;
	public final int routeId;
	public final String routeName;
	public final int direction;
	public final int stopCount;

	static {
		CREATOR = new RouteParcelableCreator((byte) 4);
	}

	public RouteParcelable(final int routeId, final int direction, final int stopCount, final String routeName) {
		this.routeId = routeId;
		this.routeName = routeName;
		this.direction = direction;
		this.stopCount = stopCount;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// The start position is passed to finishObject after fields 1 to 4 are written in order,
		// so the object header can be completed.
		final int start = GlanceWidgetUtils.beginObject(parcel, 20293);
		GlanceWidgetUtils.writeInt(parcel, 1, this.routeId);
		GlanceWidgetUtils.writeString(parcel, 2, this.routeName);
		GlanceWidgetUtils.writeInt(parcel, 3, this.direction);
		final int stopCount = this.stopCount;
		// stopCount is written as at least 1, so 0 or -3 become 1 while 5 stays 5. The field
		// itself keeps the raw value.
		GlanceWidgetUtils.writeInt(parcel, 4, (stopCount > 0) ? stopCount : 1);
		GlanceWidgetUtils.finishObject(parcel, start);
	}
}
