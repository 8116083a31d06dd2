package transit.model

import android.os.Parcelable

/**
 * Extends Parcelable so agencies can be passed in Android Bundles and Intents.
 */
interface Agency : Parcelable {

    /**
     * Returns the name of this agency.
     */
    val name: String?

    val phone: String?

    val url: String?

    val fareUrl: String?
}
