/*
 * Caches the first object produced by a wrapped InstanceProvider and returns it on every later
 * get, using a volatile fast path and a synchronized second check.
 */
package unnamed;

public final class ScopedProvider implements InstanceProvider {
    /**
     * A private marker object, so a null result can still be cached as a real value.
     */
    public static final Object UNSET = new Object();
    /**
     * Holds the wrapped factory until the first successful get sets it to null.
     */
    public volatile InstanceProvider name;
    public volatile Object instance;

    public static InstanceProvider wrap(InstanceProvider factory) {
        // Returns an existing ScopedProvider as it is, so wrapping twice never adds a second cache
        // layer.
        if ((factory instanceof ScopedProvider)) {
            return factory;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNSET;
        scopedProvider.name = factory;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object value = instance;
        if (value != UNSET) {
            return value;
        }
        // Create the instance once, then release the factory
        synchronized (this) {
            // Re-read under the lock because another thread may have stored the value before this
            // one got the lock.
            value = instance;
            if (value == UNSET) {
                value = name.get();
                Object currentValue = instance;
                // The lock is reentrant, so a get made from inside name.get() on the same thread
                // may already have stored a value; an equal result is accepted and a different one
                // throws.
                if (currentValue == UNSET || currentValue == value) {
                    instance = value;
                    name = null;
                } else {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentValue + " & " + value + ". This is likely due to a circular dependency.");
                }
            }
            return value;
        }
    }
}
