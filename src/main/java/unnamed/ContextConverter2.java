package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/** Modifier helpers of the nearby list: withZIndex draws an item at the given depth (its footers, -1: under the rows). */
public final class ContextConverter2 {
    private ContextConverter2() {
    }

    public static Modifier withZIndex(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
