package transit.model;

import android.os.Parcelable;

/**
 * A geographic region bounded by minimum and maximum coordinates.
 */
public interface Area extends Parcelable {
	/**
	 * Nothing here enforces that a minimum is not above its maximum.
	 */
	double getMinLatitude();

	double getMinLongitude();

	double getMaxLatitude();

	double getMaxLongitude();

	/** Marks a value as the area's southern edge in degrees; LatMax, LonMin and LonMax the others. */
	@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE_USE)
	@interface LatMin {}

	@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE_USE)
	@interface LatMax {}

	@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE_USE)
	@interface LonMin {}

	@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE_USE)
	@interface LonMax {}
}
