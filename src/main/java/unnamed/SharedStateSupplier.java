/*
 * Supplier whose shared INSTANCE wraps one MeasurementFlags2 in a LazyHolder at construction. get
 * returns the holder's value cast back to MeasurementFlags2, which throws ClassCastException if
 * the holder holds another type.
 */
package unnamed;

public final class SharedStateSupplier implements Supplier {
    public final LazyHolder provider;
    public static final SharedStateSupplier INSTANCE = new SharedStateSupplier();

    public SharedStateSupplier() {
        MeasurementFlags2 factory = new MeasurementFlags2();
        LazyHolder holder = new LazyHolder(factory);
        this.provider = holder;
    }

    @Override
    public final Object get() {
        return (MeasurementFlags2) provider.value;
    }
}
