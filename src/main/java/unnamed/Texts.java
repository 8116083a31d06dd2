package unnamed;

/**
 * The shrinker's merged text helpers (string concatenations it pulled out of their callers).
 */
public final class Texts {
    private Texts() {
    }

    /** The text followed by the value, as "prefix" + value. */
    public static String concat(byte value, String prefix) {
        return prefix + value;
    }
}
