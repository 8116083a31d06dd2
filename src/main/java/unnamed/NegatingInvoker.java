/*
 * A Function0 that calls a stored one-argument action with the inverse of a stored boolean and
 * returns Unit. Every kind branch does the same thing, so the kind byte does not change the
 * behavior.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatingInvoker implements Function0 {
    public final byte kind;
    public final Function1 action;
    public final boolean negated;

    public NegatingInvoker(Function1 function1, boolean negate, byte kind) {
        this.kind = kind;
        this.action = function1;
        this.negated = negate;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean negated = this.negated;
        Function1 action = this.action;
        switch (kind) {
            case 0:
                // A stored true passes false and a stored false passes true, boxed as the action's
                // argument.
                action.invoke(!negated);
                return unit;
            case 1:
                action.invoke(!negated);
                return unit;
            case 2:
                action.invoke(!negated);
                return unit;
            case 3:
                action.invoke(!negated);
                return unit;
            default:
                action.invoke(!negated);
                return unit;
        }
    }
}
