package unnamed;

/**
 * Base of a region package's download state on the update screen: UnavailableState (nothing to
 * download), AvailableDownload (an update of a known size) and the other states
 * PackageUpdateViewModel.computeStatus gives.
 */
public abstract class NearbyScreenKt {
}
