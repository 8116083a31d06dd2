package unnamed;

import java.util.concurrent.Callable;

// Wraps one of the two values of the source; kind 0 picks the primary one.
public final class LazyValueCallable implements Callable {
    public final byte kind;
    public final ValueSource source;

    public LazyValueCallable(ValueSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        ValueSource source = this.source;
        // Any kind other than 0 yields the secondary value, and every call wraps it in a new
        // ValueHolder.
        switch (this.kind) {
            case 0:
                return new ValueHolder(source.primary);
            default:
                return new ValueHolder(source.secondary);
        }
    }
}
