/*
 * A Function2 that Compose invokes with a Composer and an Integer of changed flags, and that
 * re-calls one of two composable functions with the stored modifier, content and flags. The kind
 * byte picks the function: 0 calls EffectCalls.d and any other value calls k59.I. The Integer it
 * receives is unboxed, but its value is not used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    /**
     * These changed flags are captured at construction, and every invoke reuses them instead of
     * the value it is passed.
     */
    public final int flags;

    public final qn2 content;

    public RecomposeAction(Modifier modifier, qn2 content, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        qn2 content = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // The low bit of the flags is always forced on before updateChangedFlags. For example, flags 4
                // becomes 5.
                EffectCalls.d(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                // The low bit is forced on here in the same way as in kind 0.
                k59.I(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
