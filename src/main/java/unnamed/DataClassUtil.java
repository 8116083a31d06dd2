/*
 * Each helper writes its arguments into the StringBuilder strictly in parameter order, so callers
 * interleave labels and values as they should read.
 */
package unnamed;

/** toString and hashCode helpers of the engine's model classes. */
public final class DataClassUtil {
    private DataClassUtil() {}

    public static StringBuilder newBuilder(long value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static void appendAll(StringBuilder builder, String label, String value, String label2, String value2) {
        builder.append(label).append(value).append(label2).append(value2);
    }

    public static void appendBooleans(StringBuilder builder, boolean first, String label, boolean second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    /**
     * The value's hash is added before multiplying, so value 0.0, result 5 and multiplier 31 give
     * 155.
     */
    public static int hashDouble(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }
}
