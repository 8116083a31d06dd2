package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Hands on to Kotlin's null-safe equality (Intrinsics.areEqual), which R8 outlined here. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
