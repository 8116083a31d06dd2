package transit.common.model

import transit.model.Location

/**
 * A location that tells its observers when it moves.
 */
interface LocationSource {
    fun addObserver(observer: LocationObserver)

    fun removeObserver(observer: LocationObserver)

    fun interface LocationObserver {
        fun onLocationChanged(location: Location)
    }
}
