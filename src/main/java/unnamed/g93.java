package unnamed;

/** The shrinker's outlined require() failure of Compose (throwIllegalArgumentException): a hands on to the real throw. */
public final class g93 {
    private g93() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
