/*
 * Shared Supplier whose get returns the value of a LazyHolder built over a ValueFactory.
 */
package unnamed;

public final class SingletonSupplier implements Supplier {
    public static final SingletonSupplier instance = new SingletonSupplier();

    public final LazyHolder holder;

    public SingletonSupplier() {
        ValueFactory factory = new ValueFactory();
        holder = new LazyHolder(factory);
    }

    @Override
    public final Object get() {
        // The cast requires the holder's value to be a ValueFactory; any other type throws
        // ClassCastException.
        return (ValueFactory) holder.value;
    }
}
