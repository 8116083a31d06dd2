/*
 * Singleton Supplier of the SerializersHolder stored in lazyValue; prefetch calls get, which at
 * least loads this class and builds INSTANCE.
 */
package unnamed;

public final class ProviderHolder implements Supplier {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final LazyHolder lazyValue = new LazyHolder(new SerializersHolder());

    public ProviderHolder() {
    }

    public static void prefetch() {
        INSTANCE.get();
    }

    @Override
    public final SerializersHolder get() {
        return (SerializersHolder) lazyValue.value;
    }
}
