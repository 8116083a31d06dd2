/*
 * Holds the arguments a selectable tile was composed with, so Compose can call it again when its
 * scope is invalidated; invoke ignores both kind and the flags argument it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of AppUtils.SelectableTile (the colour sheet's no-colour tile, kind 0): runs it again with the same arguments. */
public final class SelectableTileRestart implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public SelectableTileRestart(boolean selected, Function0 onClick, int changed, byte kind) {
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The stored flags with their lowest bit set are used instead, which makes the tile
        // recompose even when its arguments are unchanged.
        AppUtils.SelectableTile(selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
