package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality as the shrinker outlined it: hands on to Intrinsics.areEqual. */
public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
