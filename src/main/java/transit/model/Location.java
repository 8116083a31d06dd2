package transit.model;

import android.os.Parcelable;

/**
 * A simple representation of a position on the globe.
 */
public interface Location extends Parcelable {
	/**
	 * Returns this {@link Location} as a snapshot of its current state.
	 *
	 * @return this {@link Location} instance (or a copy of it, if applicable).
	 */
	default Location snapshot() {
		// Returns the same instance; a mutable implementation must override this to give a stable
		// copy.
		return this;
	}

	double getLatitude();

	double getLongitude();
}
