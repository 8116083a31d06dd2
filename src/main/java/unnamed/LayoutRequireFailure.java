package unnamed;

/** The shrinker's outlined require() failure of Compose layout (throwIllegalArgumentException): a hands on to the real throw. */
public final class LayoutRequireFailure {
    private LayoutRequireFailure() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
