/*
 * Compose content lambda that takes layout constraints and picks between two route layouts at a
 * maximum width of 600. All fourteen captured values are passed through unchanged to either
 * drawRouteSummary or drawRouteDetails, together with the composer. Change tracking for the single
 * Axis parameter decides whether the body runs or the previous output is kept.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.util.List;

public final class MapContentLambda implements TriInvoker {
    public final Modifier2 modifier;
    public final Modifier2 secondModifier;
    public final Instant instant;
    public final MapState mapState;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function1 firstCallback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final List items;
    public final MapTheme mapTheme;
    public final Function1 secondCallback;
    public final Function0 fourthAction;
    public final Function0 fifthAction;

    /**
     * The fields only carry values into the draw calls. Their order must match the parameter order
     * of both MapContentUnreached functions.
     */
    public MapContentLambda(Modifier2 modifier, Modifier2 secondModifier, Instant instant, MapState mapState, boolean flag, Function0 firstAction, Function1 firstCallback, Function0 secondAction, Function0 thirdAction, List items, MapTheme mapTheme, Function1 secondCallback, Function0 fourthAction, Function0 fifthAction) {
        this.modifier = modifier;
        this.secondModifier = secondModifier;
        this.instant = instant;
        this.mapState = mapState;
        this.flag = flag;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.items = items;
        this.mapTheme = mapTheme;
        this.secondCallback = secondCallback;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Axis axis = (Axis) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 1–2 describe the axis. When the caller left them unset, the composer is asked, and
        // 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(axis) ? 4 : 2;
        }
        // The body is skippable only when the masked bits equal 18, which means the axis was
        // reported the same, bit 16 is set and bit 0 is clear. In every other case the layout is
        // redrawn.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Layouts at least 600 wide get the wide variant
            int comparison = Utilities2.compare(axis.getMaxWidth(), 600.0F);
            // Equality counts as wide: a max width of exactly 600 gives a comparison of 0 and
            // takes the summary branch.
            if (comparison >= 0) {
                // The two branches use different replace-group keys. Crossing the 600 breakpoint
                // therefore replaces the composed subtree instead of reusing the other branch's
                // slots.
                composer.startReplaceGroup(-1505596647);
                MapContentUnreached.drawRouteSummary(this.modifier, this.secondModifier, this.instant, this.mapState, this.flag, this.firstAction, this.firstCallback, this.secondAction, this.thirdAction, this.items, this.mapTheme, this.secondCallback, this.fourthAction, this.fifthAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1504750502);
                MapContentUnreached.drawRouteDetails(this.modifier, this.secondModifier, this.instant, this.mapState, this.flag, this.firstAction, this.firstCallback, this.secondAction, this.thirdAction, this.items, this.mapTheme, this.secondCallback, this.fourthAction, this.fifthAction, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps the previously composed group intact without calling either draw
            // function.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
