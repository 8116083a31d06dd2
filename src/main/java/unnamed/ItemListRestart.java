/*
 * Stores every argument of one ItemListPanel call, so Compose can rerun that panel with the same
 * values when its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The recompose block of AppUtils.ItemListPanel: runs it again with the same arguments. */
public final class ItemListRestart implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final List items;
    public final SortOrder availability;
    public final Function0 onSelectAll;
    public final Function1 onRemove;
    public final Function0 onClear;
    /**
     * The caller's changed bit flags, passed on so the rerun can tell which parameters have
     * changed.
     */
    public final int changed;

    public ItemListRestart(boolean visible, List items, SortOrder availability, Function0 onSelectAll, Function1 onRemove,
            Function0 onClear, int changed) {
        this.visible = visible;
        this.items = items;
        this.availability = availability;
        this.onSelectAll = onSelectAll;
        this.onRemove = onRemove;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing in 1 sets the force bit, and updateChangedFlags adjusts the stored flags for a
        // restarted call; the force argument itself is not read.
        AppUtils.ItemListPanel(visible, items, availability, onSelectAll, onRemove, onClear, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
