package unnamed;

/**
 * The shrinker's outlined precondition failures (Kotlin require/check with a fixed message): o hands on to
 * throw IllegalArgumentException, s to throw IllegalStateException.
 */
public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
