package unnamed;

/** The companion of StopDetailsData (kotlinx): nothing is called on it. */
public final class StopDetailsDataCompanion {
}
