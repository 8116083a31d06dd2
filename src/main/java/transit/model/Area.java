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
}
