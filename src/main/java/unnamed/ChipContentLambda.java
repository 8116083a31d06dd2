/*
 * Content lambda for a Compose call. It keeps a modifier, a color and two callbacks, and each time
 * Compose invokes it with a Composer it passes them to ComposeUtils4.DateRow. The flags it passes
 * come from AppUtils.interleaveBits(1).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final Function0 onClick;
    public final Function0 content;

    public ChipContentLambda(Modifier modifier, long color, Function0 onClick, Function0 content, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = AppUtils.interleaveBits(1);
        ComposeUtils4.DateRow(this.modifier, this.color, this.onClick, this.content, composer, updatedFlags);
        // Returning Unit satisfies the Function2 contract, since the call produces no value.
        return Unit.INSTANCE;
    }
}
