package unnamed.outlined;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The throw statements that R8 outlined into its merged class HmacKeySerializer (a Tink copy, excluded), as the
 * app's callers name them. A caller in package unnamed imports this class
 * (import unnamed.outlined.HmacKeySerializer;). Each message is the text followed by the value, as in the copy.
 */
public final class HmacKeySerializer {
    private HmacKeySerializer() {
    }

    public static void throwAssertion(Object value, String message) {
        throw new AssertionError(message + value);
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwGeneralSecurity(Object value, String message) {
        HmacKeySerializer.<RuntimeException>sneakyThrow(new GeneralSecurityException(message + value));
    }

    public static void throwIo(String message) {
        HmacKeySerializer.<RuntimeException>sneakyThrow(new IOException(message));
    }

    /** Rethrows the cause as it is, checked or not. */
    public static void throwUnchecked(Throwable cause) {
        HmacKeySerializer.<RuntimeException>sneakyThrow(cause);
    }

    /** The message is prefix, value, suffix: "Fragment " + fragment + " not attached to Activity". */
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
