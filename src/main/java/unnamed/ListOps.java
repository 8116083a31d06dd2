package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Hands on to Kotlin's MutableList.removeFirstOrNull, which R8 outlined here. */
public final class ListOps {
    private ListOps() {
    }

    public static Object removeFirstOrNull(List list) {
        return CollectionsKt.removeFirstOrNull(list);
    }
}
