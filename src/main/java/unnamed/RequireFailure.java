package unnamed;

/** The shrinker's outlined require() failure of Compose (throwIllegalArgumentException): a hands on to the real throw. */
public final class RequireFailure {
    private RequireFailure() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
