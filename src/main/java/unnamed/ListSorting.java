package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shrinker's name for kotlin's in-place list sort (CollectionsKt.sortWith): hands on to the real call. */
public final class ListSorting {
    private ListSorting() {
    }

    public static void sort(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
