package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a colour sheet tile (TripLegLambda's tiles; kind 0 the no-colour tile, kind 1 a colour swatch): hands the
 * tile's colour to the sheet's answer.
 */
public final class ColorOptionClick implements Function0 {
    public final byte kind;
    public final long color;
    public final Function1 onAction;

    public ColorOptionClick(byte kind, long color, Function1 onAction) {
        this.kind = kind;
        this.color = color;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(new ColorValue(color));
        return Unit.INSTANCE;
    }
}
