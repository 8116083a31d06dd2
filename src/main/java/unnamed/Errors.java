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

    /**
     * The outlined throw of a view binding's missing view or root ("Missing required view with ID:
     * ...", "rootView": NullPointerException, as the bindings throw it) or of a broken state (any
     * other message, e.g. a fragment transaction's: IllegalStateException).
     */
    public static void fail(String message) {
        if (message.startsWith("Missing required view") || message.equals("rootView")) {
            throw new NullPointerException(message);
        }
        throw new IllegalStateException(message);
    }

    /** The outlined throw of Compose's check(...) failures (IllegalStateException with the message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The outlined throw of a Kotlin when without a matching branch (NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
