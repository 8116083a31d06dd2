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

    /** String.replace(target, replacement) on text: every occurrence, in order. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
