/*
 * Restart lambda for a composable call: when invoked with a composer, it calls z61.b again with
 * the stored modifier, state, content and saved byte, then returns Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final Modifier modifier;
    public final v61 state;
    public final Function1 content;
    public final byte changed;

    public ComposeCallWrapper(Modifier modifier, v61 state, Function1 content, int flags, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        // Only the low eight bits of changed survive the byte cast, so 257 is stored as 1.
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's flags are ignored; a fixed value passed through updateChangedFlags is used
        // instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        z61.b(this.modifier, this.state, this.content, composer, changed, this.changed);
        return Unit.INSTANCE;
    }
}
