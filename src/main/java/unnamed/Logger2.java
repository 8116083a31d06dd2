package unnamed;

/**
 * Static helpers the shrinker merged under one name. Written: the failure reports of the adapter
 * delegates library, which refuse the call (IllegalArgumentException). Its other members belong to
 * their callers' owners.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportErrorWith(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
