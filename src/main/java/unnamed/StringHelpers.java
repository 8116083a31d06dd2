package unnamed;

/**
 * The shrinker's string helpers as some callers name them; each hands on to the same helper of
 * HashUtil/BoolHashCombiner (concat joins in the order given; appendDouble appends text, value,
 * text). Other outlined string members of callers (regionMatches...) are theirs to add.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return HashUtil.concat(a, b, c);
    }

    public static StringBuilder appendDouble(StringBuilder sb, String before, double value, String after) {
        return BoolHashCombiner.appendDouble(sb, before, value, after);
    }
}
