package transit.model

import android.os.Parcelable

/**
 * Represents information about the path between two [Place]s.
 */
interface PathInfo : Parcelable {
	val from: Place?

	val to: Place?

	val startTime: Long

	val endTime: Long

	val distance: Long

	val distanceWalked: Long

	val isOffline: Boolean

	val co2Data: CO2Data?

	val moreDataAvailable: Boolean

	val segments: List<PathSegment>

	/** True when every segment is a walk (the planner lists such a path as walking only). */
	val isWalkOnly: Boolean get() = segments.all { it is PathSegment.Walk }
}
