/*
 * Holds the arguments of one ComposeUtils3.SeatMapOverlay call. When invoked with a Composer, it
 * calls SeatMapOverlay again with the same modifier, map, content and defaults. Only the stored
 * flags are passed on; the Integer argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose block of ComposeUtils3.SeatMapOverlay (the shrinker's lambda number 2, the only one built): runs it
 * again with the same arguments and defaults.
 */
public final class RestartBlock implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Map map;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public RestartBlock(Modifier modifier, Map map, ComposableLambdaImpl content, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.map = map;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Sets bit 0 of the stored changed flags before updateChangedFlags processes them. The
        // defaults mask passes through unchanged.
        ComposeUtils3.SeatMapOverlay(modifier, map, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
