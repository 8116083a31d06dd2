package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** In-place list sort as the shrinker outlined it: hands on to Kotlin's MutableList.sortWith. */
public final class MutableListUtils {
    private MutableListUtils() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
