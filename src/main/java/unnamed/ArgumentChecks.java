/*
 * Static helpers that each throw as soon as they are called: IllegalArgumentException,
 * IllegalStateException or IndexOutOfBoundsException, carrying the given text. The Void-returning
 * variants let a caller use the call as an expression, because the call never returns normally.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    public static final void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }

    public static final Void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void requireLegalIndex(String index) {
        throw new IndexOutOfBoundsException(index);
    }
}
