/*
 * Parcelable colours and name for a route badge; Route overrides all three.
 */
package transit.model

import android.os.Parcelable

interface RouteBadge : Parcelable {
    val textColor: Int
    val color: Int
    val name: String
}
