package unnamed;

public final class UnwrappingDelegate implements ContextKey {
    public final Callback listener;
    public final ContextKey inner;

    public UnwrappingDelegate(ContextKey key, Callback callback) {
        key.getClass();
        this.listener = callback;
        this.inner = key instanceof UnwrappingDelegate ? ((UnwrappingDelegate) key).inner : key;
    }
}
