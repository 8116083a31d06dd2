package unnamed;

/** Compose's precondition failure (checkPrecondition/throwIllegalStateException), which R8 outlined here. */
public final class ComposeChecks {
    private ComposeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
