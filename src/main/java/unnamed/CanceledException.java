package unnamed;

/** Thrown by TripApiClient.execute when the call failed because it was canceled. */
public final class CanceledException extends Exception {
}
