/*
 * Parcelable value pairing a native stop with an int flag set and a minimum and maximum reach
 * time. Equality, hashing and toString cover all four values. The parcel form embeds the stop's
 * own parcel data first, so writeToParcel and the Creator must keep the order stop, flags, min,
 * max.
 */
package transit.impl.vegas.model.views;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import transit.impl.vegas.model.NativeStop;
import transit.model.views.RouteStop;

import unnamed.HashCombiner;

public final class NativeRouteStop implements RouteStop, Parcelable {
	public final NativeStop stop;
	public final int flags;

	private int minReachTime;
	private int maxReachTime;

	/**
	 * Sets min to Integer.MAX_VALUE and max to Integer.MIN_VALUE, so the stored range begins
	 * inverted, with min above max.
	 */
	private NativeRouteStop(NativeStop stop, int flags) {
		this(stop, flags, Integer.MAX_VALUE, Integer.MIN_VALUE);
	}

	public NativeRouteStop(NativeStop stop, int flags, int minReachTime, int maxReachTime) {
		this.stop = Objects.requireNonNull(stop);
		this.flags = flags;
		this.minReachTime = minReachTime;
		this.maxReachTime = maxReachTime;
	}

	public int getMinReachTime() {
		return this.minReachTime;
	}

	public int getMaxReachTime() {
		return this.maxReachTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof NativeRouteStop)) {
			return false;
		} else {
			NativeRouteStop other = (NativeRouteStop) o;
			// Intrinsics.areEqual is a null-tolerant equals; stop is never null here because the
			// constructor rejects it.
			return Intrinsics.areEqual(this.stop, other.stop) && this.flags == other.flags && this.minReachTime == other.minReachTime && this.maxReachTime == other.maxReachTime;
		}
	}

	@Override
	public int hashCode() {
		int hash = this.stop.hashCode() * 31;
		hash = HashCombiner.combine(this.flags, hash, 31);
		hash = HashCombiner.combine(this.minReachTime, hash, 31);
		return Integer.hashCode(this.maxReachTime) + hash;
	}

	@Override
	public String toString() {
		return "NativeRouteStop(stop=" + this.stop + ", flags=" + this.flags + ", minReachTime=" + this.minReachTime + ", maxReachTime=" + this.maxReachTime + ")";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Delegates to NativeStop, so its fields come first; the Creator reads them back through
		// NativeStop.CREATOR before the three ints.
		this.stop.writeToParcel(dest, flags);
		// The parameter named flags shadows the field, so this.flags is needed to write the stored
		// value rather than the parcel flags.
		dest.writeInt(this.flags);
		dest.writeInt(this.minReachTime);
		dest.writeInt(this.maxReachTime);
	}

	public static final Parcelable.Creator<NativeRouteStop> CREATOR = new Creator();

	public static final class Creator implements Parcelable.Creator<NativeRouteStop> {
		@Override
		public NativeRouteStop createFromParcel(Parcel parcel) {
			return new NativeRouteStop(NativeStop.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt());
		}

		@Override
		public NativeRouteStop[] newArray(int size) {
			return new NativeRouteStop[size];
		}
	}

	public static final class Companion {
	}
}
