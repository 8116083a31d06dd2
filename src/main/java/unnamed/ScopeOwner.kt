package unnamed

import transit.common.model.CurrentLocation
import transit.common.model.LocationSource
import transit.model.Location

/**
 * A screen's view model that follows where the user is (StopSearchViewModel, NearbyStopsViewModel):
 * the screen calls onStart/onStop with its own lifecycle, and onLocationChanged runs when the location
 * tracker accepts a new current location (AccuracyChecker.checkAccuracy) or the observed place moves
 * (LocationSource.LocationObserver).
 */
interface ScopeOwner : AccuracyChecker, LocationSource.LocationObserver {
    fun onLocationChanged(event: CurrentLocation)

    fun onStart()

    fun onStop()

    override fun checkAccuracy() = onLocationChanged(CurrentLocation)

    override fun onLocationChanged(location: Location) = onLocationChanged(CurrentLocation)
}

/** The current location under the name the view models read it by (LocationEvent.current). */
val CurrentLocation.current: CurrentLocation get() = this
