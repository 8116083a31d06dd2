package unnamed;

/**
 * The shrinker's outlined string concatenations: concat/join put their parts one after another
 * (String.valueOf each), surround puts a number between two texts. Hands on to StringBuilder.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
