package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The shrinker's outlined updateChangedFlags: H hands on to RecomposeScopeImplKt.updateChangedFlags. */
public final class hm9 {
    private hm9() {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
