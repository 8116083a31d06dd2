package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** The shrinker's outlined "no when branch matched" of a composable: e hands on to Strings.groupError (ends the group, builds the exception). */
public final class NoBranchError {
    private NoBranchError() {
    }

    public static NoWhenBranchMatchedException e(int key, Composer composer, boolean node) {
        return Strings.groupError(key, composer, node);
    }
}
