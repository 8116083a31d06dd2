/*
 * Parcelable route direction holding a numeric id, a headsign and a direction name, with both
 * strings required to be non-null at construction. writeToParcel and Creator.createFromParcel pair
 * up by position: the int first, then the headsign, then the name.
 */
package transit.impl.vegas.model.views;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import transit.model.views.RouteDirection;

public final class NativeRouteDirection implements RouteDirection, Parcelable {
	public final int directionId;
	public final String headsign;
	public final String directionName;

	public NativeRouteDirection(int directionId, String headsign, String directionName) {
		this.directionId = directionId;
		// Because null is rejected here, writeString never writes null, so readString yields
		// non-null values and the checks pass again on the way back.
		this.headsign = Objects.requireNonNull(headsign);
		this.directionName = Objects.requireNonNull(directionName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.directionId);
		parcel.writeString(this.headsign);
		parcel.writeString(this.directionName);
	}

	public static final Parcelable.Creator<NativeRouteDirection> CREATOR = new Creator();

	public static final class Creator implements Parcelable.Creator<NativeRouteDirection> {
		@Override
		public NativeRouteDirection createFromParcel(Parcel parcel) {
			return new NativeRouteDirection(parcel.readInt(), parcel.readString(), parcel.readString());
		}

		@Override
		public NativeRouteDirection[] newArray(int size) {
			return new NativeRouteDirection[size];
		}
	}
}
