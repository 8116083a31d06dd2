/*
 * ContextKey wrapper that stores a callback and the key it wraps, unwrapping one level when it is
 * handed another UnwrappingDelegate.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class UnwrappingDelegate implements ContextKey {
    public final Function1 listener;
    public final ContextKey inner;

    public UnwrappingDelegate(ContextKey key, Function1 callback) {
        // getClass() fails fast on a null key.
        key.getClass();
        this.listener = callback;
        // Wrapping a delegate reuses its inner key, so inner is never itself an UnwrappingDelegate
        // and wrappers never nest.
        this.inner = key instanceof UnwrappingDelegate ? ((UnwrappingDelegate) key).inner : key;
    }
}
