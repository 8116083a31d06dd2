/*
 * Parcelable transfer door hint: optional target, door count and index, required label.
 */
package transit.model

import android.os.Parcelable

interface TransferDoorInfo : Parcelable {

    val target : String?

    val doorCount: Int?

    val doorLabel : String

    val doorIndex : Int?
}
