package unnamed;

/** The shrinker's outlined check() failure of Compose UI (throwIllegalStateException): c hands on to the real throw. */
public final class d93 {
    private d93() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
