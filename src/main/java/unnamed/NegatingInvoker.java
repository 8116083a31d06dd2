package unnamed;

/**
 * Calls the callback with the inverse of negated. Every kind does the same, so kind never changes
 * the outcome, and the result is always Unit.
 */
public final class NegatingInvoker implements Action {
    public final byte kind;
    public final Callback action;
    public final boolean negated;

    public NegatingInvoker(Callback function1, boolean negate, byte kind) {
        this.kind = kind;
        this.action = function1;
        this.negated = negate;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean negated = this.negated;
        Callback action = this.action;
        switch (kind) {
            case 0:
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
