/*
 * Composable restart lambda that captures a modifier, settings state and a continue callback. When
 * invoked with a Composer, it calls UtilityHelpers.showStatusMessage again with them.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
    public final Modifier $modifier;
    public final SettingsSection $state;
    public final Function1 $onContinueClick;
    public final short $$changed;

    public ContentLambda10(Modifier modifier, SettingsSection state, Function1 onContinueClick, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$onContinueClick = onContinueClick;
        // Stored as a short, so only the low 16 bits of the change flags passed in are kept.
        this.$$changed = (short) changed;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the flags go through AppUtils.interleaveBits. The integer
        // argument is only null-checked and never otherwise used.
        int changed = AppUtils.interleaveBits(this.$$changed | 1);
        UtilityHelpers.showStatusMessage(this.$modifier, this.$state, this.$onContinueClick, composer, changed);
        return Unit.INSTANCE;
    }
}
