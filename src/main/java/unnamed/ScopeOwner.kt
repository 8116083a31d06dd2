package unnamed

import transit.common.model.CurrentLocation

/**
 * A screen's view model that follows where the user is (StopSearchViewModel, NearbyStopsViewModel):
 * the screen calls onStart/onStop with its own lifecycle, and onLocationChanged runs when the location
 * tracker accepts a new current location (AccuracyChecker.checkAccuracy).
 */
interface ScopeOwner : AccuracyChecker {
    fun onLocationChanged(event: CurrentLocation)

    fun onStart()

    fun onStop()

    override fun checkAccuracy() = onLocationChanged(CurrentLocation)
}

/** The current location under the name the view models read it by (LocationEvent.current). */
val CurrentLocation.current: CurrentLocation get() = this
