/*
 * Wraps a one-argument function and a fixed PlaceDetails value as a no-argument callable, so
 * invoke applies the stored action to the stored argument and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements NoArgFunction {
    public final byte classId;
    public final Function1 action;
    public final PlaceDetails argument;

    public ActionInvoker(Function1 composeFunction1, PlaceDetails placeDetails, byte b) {
        this.classId = b;
        this.action = composeFunction1;
        this.argument = placeDetails;
    }

    @Override
    public final Object invoke() {
        // Every classId value takes the same path, including values other than 0 and 1, so the
        // result never depends on the tag.
        switch (this.classId) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
