package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListConverter {
    private ListConverter() {}

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
