package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a clickable text (the argument is where it was tapped), by kind: 13 runs the action (the vehicle details link). */
public final class ItineraryCallback1 implements Function1 {
    public final Function0 action;
    public final byte kind;

    public ItineraryCallback1(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
