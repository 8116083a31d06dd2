/*
 * Appends a label, a value and a trailing text to a caller's builder; appendLong leaves the
 * builder open for further appends, appendAndBuild returns its whole contents.
 */
package unnamed;

/** toString helpers of the engine's model classes. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {}

    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    public static String appendAndBuild(StringBuilder builder, String label, String value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }
}
