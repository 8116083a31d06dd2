/*
 * Keeps the thirteen arguments of one renderStopRow call so that call can be repeated. The stored
 * modifier, departure group, query, flags, date format and callbacks are passed back in their
 * original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.text.SimpleDateFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of ComposeUtils.renderStopRow: run again by its recompose scope with the same arguments
 * (the changed flags marked as forced).
 */
public final class StopRowRestartLambda implements Function2 {
    public final Modifier modifier;
    public final StopDepartureGroup departure;
    public final String query;
    public final boolean expanded;
    public final boolean showCountdown;
    public final SimpleDateFormat format;
    public final Function1 callback1;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function1 callback4;
    public final Function3 triInvoker;
    public final Function2 composable;
    /**
     * These are the flags of the first call. invoke ORs in bit 0 (for example, 4 becomes 5), so
     * the row is drawn again rather than skipped.
     */
    public final int changed;

    public StopRowRestartLambda(Modifier modifier, StopDepartureGroup departure, String query, boolean expanded, boolean showCountdown, SimpleDateFormat format, Function1 callback1, Function1 callback2, Function1 callback3, Function1 callback4, Function3 triInvoker, Function2 composable, int changed) {
        this.modifier = modifier;
        this.departure = departure;
        this.query = query;
        this.expanded = expanded;
        this.showCountdown = showCountdown;
        this.format = format;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.triInvoker = triInvoker;
        this.composable = composable;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is never read; the forced flags come from the stored value alone.
        // Argument order must match renderStopRow's parameters, since several share a type (four
        // Function1 callbacks, two booleans) and a swap would still compile.
        ComposeUtils.renderStopRow(modifier, departure, query, expanded, showCountdown, format, callback1, callback2, callback3, callback4, triInvoker, composable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
