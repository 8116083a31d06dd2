/*
 * Holds six captured values and, when invoked with a composer and an int, passes them on to
 * ScaffoldUtils.render along with a flags value, then returns Unit.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundInvokeFunction extends AbstractArityFunction implements Function2 {
    public final boolean enabled;
    public final Modifier config;
    public final RenderState state;
    public final LayoutParams params;
    public final String label;
    public final ComposableLambdaImpl options;

    /**
     * super(2) sets the arity to two, which matches the two-argument invoke below.
     */
    public BoundInvokeFunction(boolean enabled, Modifier config, RenderState state, LayoutParams params, String label, ComposableLambdaImpl options, int i) {
        super(2);
        this.enabled = enabled;
        this.config = config;
        this.state = state;
        this.params = params;
        this.label = label;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        // The flags passed to render are recomputed on every call by running the fixed constant
        // through AppUtils.interleaveBits.
        int interleaveBits = AppUtils.interleaveBits(196657);
        ComposableLambdaImpl options = this.options;
        Modifier config = this.config;
        String label = this.label;
        RenderState state = this.state;
        LayoutParams params = this.params;
        boolean enabled = this.enabled;
        // Arguments go to render in the order that method expects, which is not the order the
        // fields are declared in.
        ScaffoldUtils.render(enabled, config, state, params, label, options, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
