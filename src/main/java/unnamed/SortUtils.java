package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** The shrinker's outlined sort helpers: each hands on to the Kotlin library call. */
public final class SortUtils {
    private SortUtils() {
    }

    /** Sorts the array in place by natural order (ArraysKt.sort). */
    public static void sortInPlace(Object[] array) {
        ArraysKt.sort(array);
    }

    /** A new list of the items in the comparator's order (CollectionsKt.sortedWith). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
