package transit.model;

import android.os.Parcelable;

import java.util.List;

import unnamed.Fare;

/**
 * Represents information about the path between two {@link Place}s.
 */
public interface PathInfo extends Parcelable {
	Place getOrigin();

	Place getDestination();

	long getDuration();

	long getDepartureTime();

	long getArrivalTime();

	long getTransferCount();

	/**
	 * Raw List: element types are not checked by the compiler, so callers must cast each step.
	 */
	List getSteps();

	boolean isWalkOnly();

	Fare getFare();

	boolean isRealTime();
}
