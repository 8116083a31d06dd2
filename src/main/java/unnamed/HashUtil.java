/*
 * Static helpers in two groups. The int hash steps fold one value into a running hash as (hash +
 * valueHash) * multiplier; chaining them, with each result passed in as the next hash, gives a
 * data-class style hashCode. The text helpers concatenate values into a String or work on a
 * StringBuilder. A start method creates a builder, the four-part appends add to that same builder,
 * and an ending appends the last parts and returns the whole text. Within a group, names differ
 * only in argument order or in the value type hashed, and many names share one body.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The shrinker's merged static helpers behind the data classes' hashCode/toString and message building.
 * Hash steps: {@code (hash + valueHash) * multiplier} (Kotlin data-class hashing, null hashes 0); the value
 * comes first or last as each name is called. Text helpers append their arguments in the order given.
 */
public final class HashUtil {
    /**
     * The class has only static methods, and the private constructor keeps it from being
     * instantiated.
     */
    private HashUtil() {
    }

    // ---- hash steps, value first: (value, hash, multiplier)

    public static int combine(double value, int hash, int multiplier) {
        // Double.hashCode folds the value's 64 bits into an int, so 0.0 and -0.0 hash differently
        // and every NaN hashes the same. Overflow in the sum or product wraps without an error.
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        // Float.hashCode uses the raw bits, so 0f gives 0 but -0f gives Integer.MIN_VALUE.
        // combine(-0f, 0, 31) therefore wraps to Integer.MIN_VALUE.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineDouble(double value, int hash, int multiplier) {
        // combineDouble, hashDouble and mixDouble share this body, and the float names below share
        // combine(float, ...)'s body, so the name chosen never changes the result.
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int addFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        // Objects.hashCode gives 0 for null, so mixHash(null, 5, 31) is (5 + 0) * 31 = 155.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineList(Object value, int hash, int multiplier) {
        // A List hashes through its own hashCode, which for java.util lists goes element by
        // element, so lists with equal contents give the same step.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    // ---- hash steps, value in the middle: (hash, value, multiplier)

    public static int hashLong(int hash, long value, int multiplier) {
        // Long.hashCode XORs the high and low words, so 1L << 32 hashes to 1 and hashLong(0, 1L <<
        // 32, 31) is 31.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // ---- hash steps, value last: (hash, multiplier, value)

    public static int combine(int hash, int multiplier, Object value) {
        // The same step with the value last: combine(7, 31, "a") is (7 + 97) * 31 = 3224, since
        // "a".hashCode() is 97.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        // A String hashes by its content, so equal strings add equal amounts to the hash.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object[] value) {
        // Arrays.hashCode hashes the elements rather than the array's identity and gives 0 for a
        // null array. An array nested inside still hashes by identity.
        return (hash + Arrays.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so hashBoolean(0, 31, true) is
        // 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHashCode(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // ---- texts: a value first, then the text it follows (prefix + value)

    public static String concat(int value, String prefix) {
        // Concatenation writes the int in decimal: concat(5, "n=") gives "n=5", and a null prefix
        // gives "null5".
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        // This body is the same as concat(int, String), and every name down to concatInt shares
        // it.
        return prefix + value;
    }

    public static String formatIndex(int value, String prefix) {
        return prefix + value;
    }

    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String buildMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String messageWithIndex(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixInt(int value, String prefix) {
        return prefix + value;
    }

    public static String withNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    // ---- texts joined in the order given

    public static String concat(String a, Object b) {
        // Each part is converted as it is concatenated, so a null a with b = 3 gives "null3".
        return a + b;
    }

    public static String format(String a, Object b) {
        return a + b;
    }

    public static String concat(Object a, Object b, Object c) {
        // Each argument is converted with String.valueOf in turn, so 1, 2 and 3 give "123" and a
        // null argument shows as "null".
        return "" + a + b + c;
    }

    public static String format(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String joinWith(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String wrap(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String buildMessage(String a, Object b, String c) {
        // ("id ", 4, "!") gives "id 4!".
        return a + b + c;
    }

    public static String concatFour(Object a, Object b, Object c, Object d) {
        // Parts are joined in the order given: (1, null, "b", 2) gives "1nullb2".
        return "" + a + b + c + d;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String format(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /** {@code prefix + value + suffix}. */
    public static String formatMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String substringRange(int start, int end, String text) {
        // substring excludes the end index: substringRange(1, 3, "abcd") gives "bc". A start after
        // end, or an end past the length, throws StringIndexOutOfBoundsException.
        return text.substring(start, end);
    }

    // ---- builders: (prefix, value, suffix) and (v1, v2, s1, s2, s3) = s1 v1 s2 v2 s3

    public static StringBuilder newBuilder(String prefix, Object value, String suffix) {
        // new StringBuilder(String) throws NullPointerException for a null prefix. By contrast,
        // append writes "null" for a null value or suffix.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startBuilder(Object value, String prefix, String suffix) {
        // This gives the same text as newBuilder, with the value passed first: startBuilder(2,
        // "[", "]") holds "[2]".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startLabeled(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        // Same as startBuilder, but for an int value: (3, "#", ":") holds "#3:".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    private static StringBuilder pair(Object v1, Object v2, String s1, String s2, String s3) {
        // pair(7, 8, "(", ", ", ")") builds "(7, 8)". Each public five-argument builder below
        // calls it with the parts in this order.
        return new StringBuilder(s1).append(v1).append(s2).append(v2).append(s3);
    }

    public static StringBuilder newBuilder(Object v1, Object v2, String s1, String s2, String s3) {
        return pair(v1, v2, s1, s2, s3);
    }

    public static StringBuilder startIntPairBuilder(Object v1, Object v2, String s1, String s2, String s3) {
        return pair(v1, v2, s1, s2, s3);
    }

    public static StringBuilder appendTwoInts(Object v1, Object v2, String s1, String s2, String s3) {
        return pair(v1, v2, s1, s2, s3);
    }

    public static StringBuilder interleave(Object v1, Object v2, String s1, String s2, String s3) {
        return pair(v1, v2, s1, s2, s3);
    }

    public static StringBuilder describe(Object v1, Object v2, String s1, String s2, String s3) {
        return pair(v1, v2, s1, s2, s3);
    }

    /** s1 + v1 + s2 + v2 + s3 where v2 is passed first. */
    public static StringBuilder startFeedBuilder(Object v2, String s1, Object v1, String s2, String s3) {
        // Only the argument order changes: v2 comes first, so startFeedBuilder(8, "(", 7, ", ",
        // ")") also builds "(7, 8)".
        return pair(v1, v2, s1, s2, s3);
    }

    public static StringBuilder buildPrefix(Object v2, String s1, Object v1, String s2, String s3) {
        return pair(v1, v2, s1, s2, s3);
    }

    // ---- appends of four parts in the order given

    private static StringBuilder four(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Appends to the given builder in place and returns that same builder, so the caller's sb
        // holds all four parts afterwards.
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d);
    }

    public static StringBuilder appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d);
    }

    public static StringBuilder appendBooleanPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Every append here takes Object parts, so a boxed Boolean is written as "true" or "false"
        // whatever the method's name.
        return four(sb, a, b, c, d);
    }

    public static StringBuilder appendBooleans(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d);
    }

    // ---- endings: append the rest and return the text

    public static String appendAll(StringBuilder sb, String text, int value) {
        // toString returns everything sb holds, including text appended earlier, and sb keeps it
        // all: if sb holds "a", then (sb, "=", 1) returns "a=1".
        return sb.append(text).append(value).toString();
    }

    public static String finishWithInt(StringBuilder sb, String s1, Object value, String s2) {
        // s1, then the value, then s2 are appended: on a builder holding nothing yet, ("[", 5,
        // "]") returns "[5]".
        return sb.append(s1).append(value).append(s2).toString();
    }

    public static String formatTail(StringBuilder sb, String s1, Object value, String s2) {
        // Same body as finishWithInt. The value can be any object, not only an int.
        return sb.append(s1).append(value).append(s2).toString();
    }

    public static String concatWithInt(StringBuilder sb, String s1, Object value, String s2) {
        return sb.append(s1).append(value).append(s2).toString();
    }

    private static String end(StringBuilder sb, Object value, String suffix) {
        // Shared body of the endings below: appends the value and the suffix, then returns the
        // builder's full text. A null value or suffix is appended as "null".
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String appendIntAndFinish(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String finishToString(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    public static String finishWithField(StringBuilder sb, Object value, String suffix) {
        return end(sb, value, suffix);
    }

    // ---- library calls under this name

    /** Compose Key(nativeKeyCode): the Android key code in the upper 32 bits. */
    public static long toKey(int keyCode) {
        // The int is widened to long before the shift, so the key code fills the upper 32 bits and
        // the low word is zero. For example, 29 gives 124554051584.
        return ((long) keyCode) << 32;
    }

    /** Tasks.await with a timeout. */
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        // Blocks the calling thread until the task finishes or the timeout passes. A failed task
        // surfaces as ExecutionException, an expired wait as TimeoutException.
        return Tasks.await(task, timeout, unit);
    }
}
