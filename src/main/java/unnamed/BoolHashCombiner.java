/*
 * Holds the stateless static helpers that generated hashCode and toString bodies call: hash steps
 * that fold one value into a running int, and text helpers that build strings or StringBuilders
 * piece by piece. Many methods share one body under different names, so each name gives the same
 * result for the same arguments. Hash steps chain, since passing one result as the next hash folds
 * in another field. A text is built by starting a builder, appending field groups onto it, then
 * ending with appendAll, appendToString or finish.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Arrays;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The shrinker's merged static helpers for data-class hashCode/toString: hash steps
 * {@code (hash + valueHash) * multiplier} (null hashes 0), called as (hash, multiplier, value) or, for longs,
 * (hash, value, multiplier); text helpers append their arguments in the order given.
 */
public final class BoolHashCombiner {
    /**
     * Every member is static, and the private constructor keeps anyone from making an instance.
     */
    private BoolHashCombiner() {
    }

    // ---- the layout-node setters (ComposeUiNode.Companion) the composables pass to Updater.set

    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * Each setter is read once from ComposeUiNode.Companion when the class initialises, and the
     * same field value is handed out on every later read.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier =
            ComposeUiNode.Companion.getSetModifier();

    // ---- hash steps

    public static int combine(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so combine(1, 31, true) is (1 +
        // 1231) * 31 = 38192; int overflow wraps silently, as Java int arithmetic does.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, long value, int multiplier) {
        // Long.hashCode xors the high and low 32 bits, so 5L hashes to 5 and combine(0, 5L, 31) is
        // 155; in this overload the long comes before the multiplier.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        // Objects.hashCode gives 0 for null, so a null field only multiplies the running hash; an
        // array passed here hashes by identity, not by its contents.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBool(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hash(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /**
     * When the argument's static type is an array, this overload wins over the Object one, and
     * Arrays.hashCode hashes the elements, so equal contents give equal hashes; a null array
     * hashes 0.
     */
    public static int combineHash(int hash, int multiplier, Object[] value) {
        return (hash + Arrays.hashCode(value)) * multiplier;
    }

    // ---- texts: prefix + value + suffix

    public static String format(int value, String prefix, String suffix) {
        // The value is the first parameter but lands between prefix and suffix: format(3, "id=",
        // ")") gives "id=3)", and a null prefix or suffix prints as "null".
        return prefix + value + suffix;
    }

    public static String formatWith(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** s1 + a + s2 + b. */
    public static String format(int a, int b, String s1, String s2) {
        return s1 + a + s2 + b;
    }

    public static String join(Object a, Object b, Object c) {
        // The leading empty string makes the + chain a string concatenation of the three objects;
        // each null prints as "null".
        return "" + a + b + c;
    }

    public static String joinThree(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String joinWith(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    // ---- builders in the order given

    private static StringBuilder five(Object a, Object b, Object c, Object d, Object e) {
        // Each append goes through String.valueOf, so nulls appear as "null" and the arguments
        // keep their order in the text.
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concat(Object a, Object b, Object c, Object d, Object e) {
        return five(a, b, c, d, e);
    }

    public static StringBuilder concatToBuilder(Object a, Object b, Object c, Object d, Object e) {
        return five(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return five(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return five(a, b, c, d, e);
    }

    public static StringBuilder begin(Object a, Object b, Object c, Object d, Object e) {
        return five(a, b, c, d, e);
    }

    private static StringBuilder three(String prefix, Object value, String suffix) {
        // The StringBuilder(String) constructor throws NullPointerException on a null prefix,
        // unlike the append-based helpers; value and suffix may be null.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        return three(prefix, value, suffix);
    }

    public static StringBuilder startDoubleBuilder(String prefix, Object value, String suffix) {
        return three(prefix, value, suffix);
    }

    public static StringBuilder start(String prefix, Object value, String suffix) {
        return three(prefix, value, suffix);
    }

    public static StringBuilder beginGeoUri(String prefix, Object value, String suffix) {
        return three(prefix, value, suffix);
    }

    // ---- appends

    private static StringBuilder four(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Appends into the caller's builder and returns that same builder, so the caller's object
        // changes and further calls can chain on it.
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendInts(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d);
    }

    public static StringBuilder appendIntFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d);
    }

    public static StringBuilder appendDouble(StringBuilder sb, String s1, Object value, String s2) {
        // Here a null s1 is appended as "null" instead of throwing, unlike the builderOf(String,
        // Object, String) start.
        return sb.append(s1).append(value).append(s2);
    }

    public static StringBuilder appendDoubleField(StringBuilder sb, String s1, Object value, String s2) {
        return sb.append(s1).append(value).append(s2);
    }

    public static StringBuilder appendDoubles(StringBuilder sb, String s1, Object value, String s2) {
        return sb.append(s1).append(value).append(s2);
    }

    // ---- endings: append the rest and return the text

    public static String appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // The four pieces go onto the builder first, then its whole text is returned; the builder
        // keeps its contents afterwards.
        return four(sb, a, b, c, d).toString();
    }

    public static String appendToString(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return four(sb, a, b, c, d).toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
