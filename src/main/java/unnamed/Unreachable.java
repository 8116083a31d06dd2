package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The shrinker's throw helper for a `when` branch no value can reach: hands on to Kotlin's exception. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
