package unnamed;

/**
 * Static flags the shrinker merged. markersDisabled: the futures library's switch that makes every
 * cancellation carry its own cause (system property guava.concurrent.generate_cancellation_cause),
 * in which case CancellationMarker's shared cause-less markers are not made.
 */
public final class RuntimeFlags {
    public static final boolean markersDisabled = readCancellationCauses();

    private RuntimeFlags() {
    }

    private static boolean readCancellationCauses() {
        try {
            return Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
        } catch (SecurityException e) {
            return false;
        }
    }
}
