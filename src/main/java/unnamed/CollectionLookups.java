package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Hands on to Kotlin's list lookups (CollectionsKt), which R8 outlined here. */
public final class CollectionLookups {
    private CollectionLookups() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
