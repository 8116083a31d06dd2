/*
 * Immutable polyline value carrying a minimum zoom, a color, a stroke width, a point count,
 * latitude and longitude arrays and a bounding box, and able to cross Android process boundaries
 * as a Parcel. Equality and hashing cover every field, with arrays compared by content.
 * writeToParcel and the nested Creator must use the same field order, because a Parcel holds
 * values by position with no names.
 */
package transit.impl.vegas.model.views;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import transit.model.views.Polyline;

import unnamed.BuilderUtil;
import unnamed.HashUtil;

public final class NativePolyline implements Polyline, Parcelable {
	public final int minZoom;

	public final int color;
	public final int strokeWidth;
	public final int pointCount;

	/**
	 * May be null: hashCode counts a null array as 0, Arrays.equals treats two nulls as equal, and
	 * the Parcel round trip restores null.
	 */
	public final double[] latitudes;
	public final double[] longitudes;

	public final double minLat;
	public final double minLon;
	public final double maxLat;
	public final double maxLon;

	public NativePolyline(int minZoom, int color, int strokeWidth, int pointCount, double[] latitudes, double[] longitudes, double minLat, double minLon, double maxLat, double maxLon) {
		this.minZoom = minZoom;
		this.color = color;
		this.strokeWidth = strokeWidth;
		this.pointCount = pointCount;
		this.latitudes = latitudes;
		this.longitudes = longitudes;
		this.minLat = minLat;
		this.minLon = minLon;
		this.maxLat = maxLat;
		this.maxLon = maxLon;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing the exact runtime class also rejects null without a separate check, since
		// NativePolyline.class.equals(null) is false.
		Class<?> otherClass = o != null ? o.getClass() : null;
		if (!NativePolyline.class.equals(otherClass)) {
			return false;
		}
		NativePolyline other = (NativePolyline) o;
		if (this.minZoom != other.minZoom) {
			return false;
		}
		if (this.color != other.color) {
			return false;
		}
		if (this.strokeWidth != other.strokeWidth) {
			return false;
		}
		if (this.pointCount != other.pointCount) {
			return false;
		}
		// The cheap bound checks run before the array scans, so polylines with different boxes are
		// rejected without walking the arrays.
		if (this.minLat == other.minLat && this.minLon == other.minLon && this.maxLat == other.maxLat && this.maxLon == other.maxLon) {
			if (!Arrays.equals(this.latitudes, other.latitudes)) {
				return false;
			}
			return Arrays.equals(this.longitudes, other.longitudes);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the four ints together with multiplier 31; for example minZoom 1, color 2,
		// strokeWidth 3 and pointCount 4 give ((1*31+2)*31+3)*31+4 = 31810, then times 31 =
		// 986110, before the bounds are combined in.
		int hash = (((this.minZoom * 31 + this.color) * 31 + this.strokeWidth) * 31 + this.pointCount) * 31;
		hash = HashUtil.combine(this.minLat, hash, 31);
		hash = HashUtil.combine(this.minLon, hash, 31);
		hash = HashUtil.combine(this.maxLat, hash, 31);
		hash = HashUtil.combine(this.maxLon, hash, 31);
		// A null array adds 0, which fits equals, where two null arrays compare as equal.
		hash = (hash + (this.latitudes != null ? Arrays.hashCode(this.latitudes) : 0)) * 31;
		return hash + (this.longitudes != null ? Arrays.hashCode(this.longitudes) : 0);
	}

	@Override
	public String toString() {
		String latitudesText = Arrays.toString(this.latitudes);
		String longitudesText = Arrays.toString(this.longitudes);
		// The label strings handed to the helpers follow field declaration order, so the text ends
		// with maxLon and a closing parenthesis.
		StringBuilder builder = HashUtil.newBuilder(this.minZoom, this.color, "NativePolyline(minZoom=", ", color=", ", strokeWidth=");
		BuilderUtil.appendInts(builder, this.strokeWidth, ", pointCount=", this.pointCount, ", latitudes=");
		HashUtil.appendStrings(builder, latitudesText, ", longitudes=", longitudesText, ", minLat=");
		builder.append(this.minLat);
		BuilderUtil.appendDouble(builder, ", minLon=", this.minLon, ", maxLat=");
		return builder.append(this.maxLat).append(", maxLon=").append(this.maxLon).append(")").toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.minZoom);
		parcel.writeInt(this.color);
		parcel.writeInt(this.strokeWidth);
		parcel.writeInt(this.pointCount);
		// writeDoubleArray records the length, or -1 for null, so createDoubleArray on the read
		// side restores an array of the same contents or null.
		parcel.writeDoubleArray(this.latitudes);
		parcel.writeDoubleArray(this.longitudes);
		parcel.writeDouble(this.minLat);
		parcel.writeDouble(this.minLon);
		parcel.writeDouble(this.maxLat);
		parcel.writeDouble(this.maxLon);
	}

	public static final Parcelable.Creator<NativePolyline> CREATOR = new Creator();

	public static final class Creator implements Parcelable.Creator<NativePolyline> {
		@Override
		public NativePolyline createFromParcel(Parcel parcel) {
			// Java evaluates arguments left to right, so the reads take values in exactly the
			// order writeToParcel wrote them; reordering either side would shift every later
			// field.
			return new NativePolyline(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createDoubleArray(), parcel.createDoubleArray(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
		}

		@Override
		public NativePolyline[] newArray(int size) {
			return new NativePolyline[size];
		}
	}
}
