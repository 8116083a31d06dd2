package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The shrinker's helper for a Kotlin when without a matching branch: throws NoWhenBranchMatchedException. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
