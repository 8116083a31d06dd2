package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class IntCollections {
    private IntCollections() {}

    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
