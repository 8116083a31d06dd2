/*
 * Static forwarders to Kotlin's CollectionsKt let Java code reach first, last, copying, slicing,
 * zipping, joining and similar helpers, sometimes under several names for the same call. The
 * methods keep no state and do not call one another. Results are new lists or sets except for the
 * element accessors.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/** Kotlin's collection functions (CollectionsKt) under the names of R8's merged helper that called them. */
public final class ListUtils2 {
    /**
     * The private constructor means the class is never instantiated.
     */
    private ListUtils2() {
    }

    /**
     * It throws NoSuchElementException when the list is empty. The Iterable overload behaves the
     * same way.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T first(Iterable<? extends T> values) {
        return CollectionsKt.first(values);
    }

    /** The first element, or null for an empty list (its caller skips the vehicle details' image card then). */
    public static <T> T firstOf(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T firstElement(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * Null means either an empty list or a null first element.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * It throws NoSuchElementException on an empty list, where lastOrNull returns null.
     */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * The index comes first here and is passed second to CollectionsKt. An index out of range
     * gives null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }

    public static float[] toFloatArray(Collection<Float> values) {
        return CollectionsKt.toFloatArray(values);
    }

    /**
     * Duplicates are dropped and first-seen iteration order is kept.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> values) {
        return CollectionsKt.toSet(values);
    }

    public static <T> List<T> toList(Iterable<? extends T> values) {
        return CollectionsKt.toList(values);
    }

    /**
     * This returns a new reversed list and leaves the input unchanged.
     */
    public static <T> List<T> reversedCopy(Iterable<? extends T> values) {
        return CollectionsKt.reversed(values);
    }

    /** The collection's size when it is one, else the default (CollectionsKt.collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> values, int defaultSize) {
        // A three-element Set gives 3, while a plain Iterable that is not a Collection gives
        // defaultSize unchanged.
        return values instanceof Collection ? ((Collection<?>) values).size() : defaultSize;
    }

    /**
     * For example, drop of [a, b, c, d, e] with 2 gives [c, d, e], while take with 2 gives [a, b].
     * A negative n throws IllegalArgumentException.
     */
    public static <T> List<T> drop(Iterable<? extends T> values, int n) {
        return CollectionsKt.drop(values, n);
    }

    public static <T> List<T> take(Iterable<? extends T> values, int n) {
        return CollectionsKt.take(values, n);
    }

    /**
     * The result stops at the shorter input, so zipping 3 items with 5 gives 3 pairs.
     */
    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> a, Iterable<? extends R> b) {
        return CollectionsKt.zip(a, b);
    }

    /**
     * This makes a new list with a's elements followed by b's, and neither input changes.
     */
    public static <T> List<T> plus(Collection<? extends T> a, Iterable<? extends T> b) {
        return CollectionsKt.plus(a, b);
    }

    public static <T> List<T> combine(Collection<? extends T> a, Iterable<? extends T> b) {
        return CollectionsKt.plus(a, b);
    }

    /** joinToString with R8's default mask: bit 3 leaves the limit unlimited, bit 4 the truncation "...". */
    public static <T> String joinToString(Iterable<? extends T> values, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // With ", " as separator, [1, 2, 3] and limit 2 give "1, 2, ..." when bit 8 is clear, and
        // "1, 2, 3" when it is set.
        return CollectionsKt.joinToString(values, separator, prefix, postfix, (mask & 8) != 0 ? -1 : limit, "...", transform);
    }
}
