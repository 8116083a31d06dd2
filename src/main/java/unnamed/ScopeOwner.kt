package unnamed

/**
 * A screen's view model that follows where the user is: the screen calls onStart/onStop with its own
 * lifecycle, and onLocationChanged when the current location (LocationEvent) moves
 * (StopSearchViewModel, NearbyStopsViewModel).
 */
interface ScopeOwner {
    fun onLocationChanged(event: LocationEvent)

    fun onStart()

    fun onStop()
}
