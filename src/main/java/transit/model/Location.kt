package transit.model

import android.os.Parcelable

/**
 * A simple representation of a position on the globe.
 */
interface Location : Parcelable {
	/**
	 * Returns this [Location] as a snapshot of its current state.
	 *
	 * @return this [Location] instance (or a copy of it, if applicable).
	 */
	fun snapshot(): Location {
		// Returns the same instance; a mutable implementation must override this to give a stable
		// copy.
		return this
	}

	val latitude: Double

	val longitude: Double

	/** Marks a value as a latitude in degrees. */
	annotation class Latitude

	/** Marks a value as a longitude in degrees. */
	annotation class Longitude
}
