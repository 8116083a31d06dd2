/*
 * Holds a deferred call to BetaTag as a Function2, so it can be invoked later with a Composer and
 * forward the stored modifier, bits and flagsB.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final long bits;
    public final byte flagsA;
    public final byte flagsB;

    public ModifierLambda(Modifier modifier, long bits, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.bits = bits;
        this.flagsA = (byte) flagsA;
        this.flagsB = (byte) flagsB;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).intValue();
        // The flags come from the stored flagsA with bit 0 set, not from the Integer argument. For
        // example, flagsA 4 gives AppUtils.H(5).
        int changed = AppUtils.H(this.flagsA | 1);
        ComposeUtilsKt.BetaTag(modifier, bits, composer, changed, flagsB);
        return Unit.INSTANCE;
    }
}
