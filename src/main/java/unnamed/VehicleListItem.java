/*
 * A vehicle entry that acts as a Place. Its name is the licence plate text and its description is
 * the model name. Its coordinates are the last known position, or 0.0 when a coordinate is
 * missing. It can be built directly, by kotlinx serialization with a bit mask of present fields,
 * or through the Parcelable CREATOR. writeToParcel fixes the field order that a reader must
 * follow. equals, hashCode and toString cover all eight fields.
 */
package unnamed;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

import transit.model.Place;

@Serializable
public final class VehicleListItem implements Place {
	public static final VehicleListItemCompanion Companion = new VehicleListItemCompanion();
	public static final Parcelable.Creator<VehicleListItem> CREATOR = new ParcelableCreator2((byte) 17);
	public final String feedId;
	public final Timestamp2 licensePlate;
	public final String modelName;
	public final boolean isOnline;
	public final Double lastKnownLat;
	public final Double lastKnownLon;
	public final Instant lastSeen;
	public final LinkTemplate decorationLabel;

	public VehicleListItem(String feedId, Timestamp2 licensePlate, String modelName, boolean isOnline, Double lastKnownLat, Double lastKnownLon, Instant lastSeen, LinkTemplate decorationLabel) {
		// feedId and licensePlate must be non-null; getClass throws a NullPointerException on
		// null.
		feedId.getClass();
		licensePlate.getClass();
		this.feedId = feedId;
		this.licensePlate = licensePlate;
		this.modelName = modelName;
		this.isOnline = isOnline;
		this.lastKnownLat = lastKnownLat;
		this.lastKnownLon = lastKnownLon;
		this.lastSeen = lastSeen;
		this.decorationLabel = decorationLabel;
	}

	/**
	 * Serialization constructor: seen has one bit per field in declaration order. Bits 0 and 1
	 * (feedId and licensePlate) are required, and missing either throws a missing-field error.
	 * Every other absent field takes its default. For example, seen 0x13 sets both required bits
	 * plus lastKnownLat; modelName and the later fields stay null and isOnline stays false.
	 */
	public VehicleListItem(int seen, String feedId, Timestamp2 licensePlate, String modelName, boolean isOnline, Double lastKnownLat, Double lastKnownLon, Instant lastSeen, LinkTemplate decorationLabel) {
		if (3 != (seen & 3)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 3, VehicleListItemSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.feedId = feedId;
		this.licensePlate = licensePlate;
		if ((seen & 4) == 0) {
			this.modelName = null;
		} else {
			this.modelName = modelName;
		}
		if ((seen & 8) == 0) {
			this.isOnline = false;
		} else {
			this.isOnline = isOnline;
		}
		if ((seen & 0x10) == 0) {
			this.lastKnownLat = null;
		} else {
			this.lastKnownLat = lastKnownLat;
		}
		if ((seen & 0x20) == 0) {
			this.lastKnownLon = null;
		} else {
			this.lastKnownLon = lastKnownLon;
		}
		if ((seen & 0x40) == 0) {
			this.lastSeen = null;
		} else {
			this.lastSeen = lastSeen;
		}
		if ((seen & 0x80) == 0) {
			this.decorationLabel = null;
		} else {
			this.decorationLabel = decorationLabel;
		}
	}

	@Override
	public final String getDescription() {
		return this.modelName;
	}

	@Override
	public final double getLatitude() {
		// A missing latitude reads as 0.0, so hasLastKnownPosition is what tells no position apart
		// from a real zero.
		Double lat = this.lastKnownLat;
		return lat != null ? lat.doubleValue() : 0.0;
	}

	@Override
	public final double getLongitude() {
		Double lon = this.lastKnownLon;
		return lon != null ? lon.doubleValue() : 0.0;
	}

	@Override
	public final String getName() {
		return this.licensePlate.getText();
	}

	@Override
	public final boolean hasNonGeneratedName() {
		return true;
	}

	public final boolean hasLastKnownPosition() {
		// True only when both coordinates are set; one coordinate alone does not count as a
		// position.
		return this.lastKnownLat != null && this.lastKnownLon != null;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof VehicleListItem)) return false;
		VehicleListItem that = (VehicleListItem) other;
		if (!UtilityHelpers.safeEquals(this.feedId, that.feedId)) return false;
		if (!UtilityHelpers.safeEquals(this.licensePlate, that.licensePlate)) return false;
		if (!UtilityHelpers.safeEquals(this.modelName, that.modelName)) return false;
		if (this.isOnline != that.isOnline) return false;
		if (!UtilityHelpers.safeEquals(this.lastKnownLat, that.lastKnownLat)) return false;
		if (!UtilityHelpers.safeEquals(this.lastKnownLon, that.lastKnownLon)) return false;
		if (!UtilityHelpers.safeEquals(this.lastSeen, that.lastSeen)) return false;
		if (!UtilityHelpers.safeEquals(this.decorationLabel, that.decorationLabel)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Builds the hash by multiplying by 31 over the fields in declaration order, using 0 for
		// null fields; HashUtil.hashBoolean folds in isOnline.
		int result = this.feedId.hashCode() * 31;
		int result2 = (this.licensePlate.hashCode() + result) * 31;
		String modelName = this.modelName;
		int result3 = HashUtil.hashBoolean((result2 + (modelName == null ? 0 : modelName.hashCode())) * 31, 31, this.isOnline);
		Double lat = this.lastKnownLat;
		int result4 = (result3 + (lat == null ? 0 : lat.hashCode())) * 31;
		Double lon = this.lastKnownLon;
		int result5 = (result4 + (lon == null ? 0 : lon.hashCode())) * 31;
		Instant lastSeen = this.lastSeen;
		int result6 = (result5 + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31;
		LinkTemplate label = this.decorationLabel;
		return result6 + (label != null ? label.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "VehicleListItem(feedId=" + this.feedId + ", licensePlate=" + this.licensePlate + ", modelName=" + this.modelName + ", isOnline=" + this.isOnline + ", lastKnownLat=" + this.lastKnownLat + ", lastKnownLon=" + this.lastKnownLon + ", lastSeen=" + this.lastSeen + ", decorationLabel=" + this.decorationLabel + ")";
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		out.getClass();
		out.writeString(this.feedId);
		this.licensePlate.writeToParcel(out, flags);
		out.writeString(this.modelName);
		// The boolean is written as int 1 or 0.
		out.writeInt(this.isOnline ? 1 : 0);
		// Each nullable value is written as an int presence marker: 0 alone, or 1 followed by the
		// value, so a reader must check the marker before reading.
		if (this.lastKnownLat == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeDouble(this.lastKnownLat.doubleValue());
		}
		if (this.lastKnownLon == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeDouble(this.lastKnownLon.doubleValue());
		}
		// lastSeen goes through writeSerializable, which also records a null value itself, so it
		// needs no separate marker.
		out.writeSerializable(this.lastSeen);
		LinkTemplate label = this.decorationLabel;
		if (label == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			label.writeToParcel(out, flags);
		}
	}
}
