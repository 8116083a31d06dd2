/*
 * Static helpers that append pieces to a StringBuilder in argument order. The public three-value
 * and two-value methods are separate names that delegate to one shared private body each, so
 * within each group they behave identically.
 */
package unnamed;

/** The shrinker's merged StringBuilder appends of the data classes' toString, in the order given. */
public final class ListAppenders {
    private ListAppenders() {
    }

    /**
     * Unlike the others, this returns the builder itself, still open for more appends. For
     * example, s1 "id=", value 42 and s2 ", " add "id=42, ".
     */
    public static StringBuilder appendLong(StringBuilder sb, String s1, long value, String s2) {
        return sb.append(s1).append(value).append(s2);
    }

    private static String three(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String append(StringBuilder sb, Object a, Object b, Object c) {
        return three(sb, a, b, c);
    }

    public static String appendLast(StringBuilder sb, Object a, Object b, Object c) {
        return three(sb, a, b, c);
    }

    public static String appendTo(StringBuilder sb, Object a, Object b, Object c) {
        return three(sb, a, b, c);
    }

    public static String joinAppend(StringBuilder sb, Object a, Object b, Object c) {
        return three(sb, a, b, c);
    }

    /**
     * Appends the value and then the suffix, and returns toString of the whole builder. The
     * builder keeps everything appended, including what the caller added before.
     */
    private static String end(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendList(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendClosing(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendBooleanLast(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }
}
