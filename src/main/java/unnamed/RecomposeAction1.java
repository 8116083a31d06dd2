/*
 * Compose restart lambda: each call with a composer renders the owner again through
 * ComposeRenderer.render, using the captured state, modifier and masks. The changed mask gets its
 * lowest bit set, and both masks pass through AppUtils.interleaveBits before the call. Every mode
 * value leads to the same call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction1 extends AbstractArityFunction implements Function2 {
    public final byte mode;
    public final ViewModifier owner;
    public final Function0 state;
    public final Modifier scope;
    /**
     * Changed-bits mask captured from the composition that built this lambda.
     */
    public final int changed;
    public final int flags;

    public RecomposeAction1(ViewModifier owner, Function0 state, Modifier scope, int changed, int flags, byte b) {
        super(2);
        this.mode = b;
        this.owner = owner;
        this.state = state;
        this.scope = scope;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        int flags = this.flags;
        int changed = this.changed;
        ViewModifier owner = this.owner;
        Function0 state = this.state;
        switch (mode) {
            case 0:
                ComposeContext $composer = (ComposeContext) composerArg;
                ((Number) changedArg).intValue();
                // changed | 1 sets the lowest bit before the mask is passed on; for example,
                // changed 6 becomes 7.
                ComposeRenderer.render(owner, state, scope, $composer, AppUtils.interleaveBits(changed | 1), AppUtils.interleaveBits(flags));
                // Unit is returned because Function2 must produce a result.
                return Unit.INSTANCE;
            default:
                ComposeContext $composer2 = (ComposeContext) composerArg;
                ((Number) changedArg).intValue();
                ComposeRenderer.render(owner, state, scope, $composer2, AppUtils.interleaveBits(changed | 1), AppUtils.interleaveBits(flags));
                return Unit.INSTANCE;
        }
    }
}
