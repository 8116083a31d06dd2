/*
 * ResultHolder that wraps one fixed ResultSource and always reports itself as not empty, even when
 * that source is null.
 */
package unnamed;

public final class StaticResultHolder implements ResultHolder {
    public final ResultSource source;

    public StaticResultHolder(ResultSource source) {
        this.source = source;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final ResultSource getSource() {
        return this.source;
    }
}
