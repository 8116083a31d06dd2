package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shrinker's merged Kotlin collection helpers (receiver moved last); each member hands on to the real call. */
public final class CollectionCalls {
    private CollectionCalls() {
    }

    /** list.takeLast(n). */
    public static List g1(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** list.dropLast(n). */
    public static List J0(int n, List list) {
        return CollectionsKt.dropLast(list, n);
    }

    /** collection + elements. */
    public static List Y0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
