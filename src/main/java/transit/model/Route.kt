package transit.model

import android.os.Parcelable
import transit.model.ids.RouteId

interface Route : RouteBadge, Parcelable {

    val id: RouteId
    val description: String
    val shortName: String
    val nativeId: Int
    val isBikeAllowed: Boolean
    val isWheelchairAccessible: Boolean
    val isFrequent: Boolean
    val category: RouteCategory

    val agency: Agency
    val isActive: Boolean
    val isVisible: Boolean
    val isFavorite: Boolean

    /** Whether the user gets this route's service alerts pushed; the timetable data carries no subscription. */
    val isSubscribed: Boolean get() = false

    /** The route's second line under its name: its description. */
    val subtitle: String get() = description

    /**
     * Redeclared from RouteBadge with the same types, so any Route works wherever a badge is
     * expected.
     */
    override val textColor: Int
    override val color: Int
    override val name: String
}
