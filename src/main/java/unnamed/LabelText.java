/*
 * Draws one text label as a composable. invoke takes the Composer and a change-flag int, then
 * either lays the text out across the full width with padding of 16 in the third padding position,
 * or skips the group.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelText implements Function2 {
    public final String $string;
    /**
     * Passed to TextAlignment on every draw; the constructor narrows the int to a byte.
     */
    public final byte $arity;

    public LabelText(String string, int arity) {
        this.$string = string;
        this.$arity = (byte) arity;
    }

    @Override
    public final Object invoke(Object composer, Object int$iv) {
        Composer hp = (Composer) composer;
        int intValue = (Integer) int$iv;
        // The low two bits are Compose change flags: the body runs unless they equal 2, so flags 0
        // or 3 draw and 2 skips. Bit 0 is passed along as well.
        if (hp.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = Paddings.paddingWithDefaults(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            TextAlignment alignment = new TextAlignment(this.$arity);
            TextComposables.text(this.$string, modifier, 0L, 0L, null, null, 0L, null, alignment, 0L, 2, false, 1, 0, null, hp, 48, 3120, 120316);
        } else {
            hp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
