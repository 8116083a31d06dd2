package unnamed;

/** A throw statement R8 outlined from its callers (Kotlin's error/check failure). */
public final class IllegalStateHelper {
    private IllegalStateHelper() {
    }

    public static void throwIllegal(String message) {
        throw new IllegalStateException(message);
    }
}
