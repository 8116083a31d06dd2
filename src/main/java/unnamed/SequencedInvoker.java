package unnamed;

/**
 * Passes each value to first and then to second. Both kinds behave the same. If first throws,
 * second is not called.
 */
public final class SequencedInvoker implements Callback {
    public final byte kind;
    public final Callback first;
    public final Callback second;

    public SequencedInvoker(Callback first, Callback second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Callback second = this.second;
        Callback first = this.first;
        switch (kind) {
            case 0:
                first.invoke(value);
                second.invoke(value);
                return unit;
            default:
                first.invoke(value);
                second.invoke(value);
                return unit;
        }
    }
}
