package unnamed;

/** A throw statement R8 outlined from its callers: the message is prefix, the key, then suffix. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void throwIllegalArgument(Object key, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
