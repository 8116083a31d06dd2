package unnamed;

/**
 * The shrinker's merged throw helpers: each member throws the exception its name says.
 */
public final class Errors {
    private Errors() {
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
