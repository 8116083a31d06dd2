package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Hands on to Compose's updateChangedFlags (the flags a restarted composable passes on), which R8 outlined here. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
