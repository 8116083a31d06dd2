/*
 * Re-invokes CommonUtils.renderItems when Compose recomposes that scope, replaying the five
 * arguments and the flags captured at the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The recompose block of CommonUtils.renderItems: runs it again with the same arguments. */
public final class RenderItemsUpdate implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final List items;
    public final Object selectedItem;
    public final Function1 callback;
    public final Function3 contentBuilder;
    /**
     * The original call's changed flags, kept so a rerun starts from the same per-argument state.
     */
    public final int changed;

    public RenderItemsUpdate(Modifier modifier, List items, Object selectedItem, Function1 callback, Function3 contentBuilder, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.selectedItem = selectedItem;
        this.callback = callback;
        this.contentBuilder = contentBuilder;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in bit 1 sets the force flag that a skip check reads as "run", and
        // updateChangedFlags turns the caller's flags into the form a fresh call expects.
        CommonUtils.renderItems(modifier, items, selectedItem, callback, contentBuilder, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
