package unnamed;

import kotlin.collections.CollectionsKt;

/** Hands on to Kotlin's collectionSizeOrDefault (the size of a Collection, else the default), which R8 outlined here. */
public final class CollectionDefaults {
    private CollectionDefaults() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
