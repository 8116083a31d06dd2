package unnamed;

/** toString helpers of the engine's model classes: append a value between two labels. */
public final class BuilderUtil {
    private BuilderUtil() {}

    public static void appendInts(StringBuilder builder, int first, String label, int second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static void appendDouble(StringBuilder builder, String label, double value, String next) {
        builder.append(label).append(value).append(next);
    }
}
