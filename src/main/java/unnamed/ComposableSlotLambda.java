/*
 * A two-argument Compose function that holds the arguments of one of two slot composables and
 * calls it when invoked with a Composer and an int. kind 0 calls TextSlot and reads second as the
 * text. Any other kind calls ValueSlot, reading first as a ValueSource and second as a Function1.
 * Both paths set the lowest bit of flags, pass it through AppUtils.interleaveBits and return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda extends AbstractArityFunction implements
            Function2 {
    public final byte kind;
    public final Object first;
    public final Modifier modifier;
    public final ContentStyle style;
    public final Object second;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ComposableSlotLambda(Object description, Modifier modifier, ContentStyle style, Object contentDescription, ComposableLambdaImpl content, int flags, byte kind) {
        // Arity 2 matches the Composer and the int taken by invoke.
        super(2);
        this.kind = kind;
        this.first = description;
        this.modifier = modifier;
        this.style = style;
        this.second = contentDescription;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                String text = (String) this.second;
                ComposableHelpers.TextSlot(this.first, this.modifier, this.style, text, this.content,
                        composer, AppUtils.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ValueSource valueSource = (ValueSource) this.first;
                Function1 composeFunction1 = (Function1) this.second;
                ComposableHelpers.ValueSlot(valueSource, this.modifier, this.style, composeFunction1,
                        this.content, composer2, AppUtils.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

}
