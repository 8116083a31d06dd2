package transit.common.model

/**
 * A compass orientation that its observers follow.
 */
interface OrientationSource {
    fun interface OrientationObserver {
        fun onOrientationChanged(orientation: Float)
    }
}
