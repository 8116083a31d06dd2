package unnamed;

/** The shrinker's copy of Kotlin's Intrinsics.areEqual: null-safe equals. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
