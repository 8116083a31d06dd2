package unnamed;

/** A region package whose last download failed (its delete action stays offered); PackageUpdateViewModel.computeStatus gives no such state yet. */
public final class FailedDownload extends NearbyScreenKt {
}
