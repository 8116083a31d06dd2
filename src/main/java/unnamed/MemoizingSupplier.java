/*
 * Runs the wrapped delegate once and then returns its stored result. toString shows the delegate
 * until that point and the value afterwards.
 */
package unnamed;

public final class MemoizingSupplier implements Provider2 {
    public final Mutex lock = new Mutex();
    public volatile Provider2 delegate;
    public Object value;

    public MemoizingSupplier(final Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Double-checked on the volatile delegate: value is written before delegate is cleared, so
        // a thread that sees null also sees value. A delegate that throws stays set and is retried
        // on the next call.
        if (this.delegate != null) {
            final Mutex lock = this.lock;
            synchronized (lock) {
                if (this.delegate != null) {
                    Object result = this.value = this.delegate.get();
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object string;
        final Provider2 delegate = this.delegate;
        if (delegate == null) {
            string = HashUtil.concat("<supplier that returned ", String.valueOf(this.value), ">");
        } else {
            string = delegate;
        }
        return HashUtil.concat("Suppliers.memoize(", string.toString(), ")");
    }
}
