package unnamed;

/** A plain object whose monitor guards shared state (PrefsHolder's review counters, ResultHolder's pending result). */
public final class LockObject {
}
