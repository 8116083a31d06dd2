/*
 * Bundles a non-null array of native stop times with an integer offset in two public final fields.
 */
package transit.impl.vegas.model.holders;

import java.util.Objects;

import transit.impl.vegas.model.NativeStopTime;

public final class StopDepartureHolder {
	public final NativeStopTime[] stopTimes;
	public final int offset;

	public StopDepartureHolder(NativeStopTime[] stopTimes, int offset, int longestHeadsignA, int longestHeadsignB, boolean hasA, boolean hasB) {
		// Fails fast with a NullPointerException when the array is null.
		this.stopTimes = Objects.requireNonNull(stopTimes);
		this.offset = offset;
	}
}
