package unnamed;

/** The shrinker's outlined check() failure of Compose UI (throwIllegalStateException): c hands on to the real throw. */
public final class UiCheckFailure {
    private UiCheckFailure() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
