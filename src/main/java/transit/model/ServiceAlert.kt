package transit.model

import android.os.Parcelable

/**
 * A disruption notice. Times are epoch seconds; zero means unset.
 */
interface ServiceAlert : Parcelable {
    val id: String
    val summary: String?
    val url: String?
    val startTime: Long
    val endTime: Long
    val affectedRoutes: List<RouteBadge>

    val hasWebUrl: Boolean
        get() = url?.startsWith("http:") == true || url?.startsWith("https:") == true
    val hasStartTime: Boolean get() = startTime != 0L
    val hasEndTime: Boolean get() = endTime != 0L
    val isOngoing: Boolean get() = ServiceAlertDefaults.isOngoing(this)
    val isUpcoming: Boolean get() = ServiceAlertDefaults.isUpcoming(this)
    val isExpired: Boolean get() = ServiceAlertDefaults.isExpired(this)
}
