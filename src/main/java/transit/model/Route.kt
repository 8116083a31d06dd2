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

    /**
     * Redeclared from RouteBadge with the same types, so any Route works wherever a badge is
     * expected.
     */
    override val textColor: Int
    override val color: Int
    override val name: String
}
