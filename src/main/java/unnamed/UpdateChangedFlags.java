package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The shrinker's outlined updateChangedFlags: H hands on to RecomposeScopeImplKt.updateChangedFlags. */
public final class UpdateChangedFlags {
    private UpdateChangedFlags() {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
