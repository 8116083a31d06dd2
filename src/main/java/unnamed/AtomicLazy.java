package unnamed;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds a value computed once on demand. b stays InternalSymbols.UNINITIALIZED until a single
 * compareAndSet publishes a result, and after that it never changes.
 */
public final class AtomicLazy implements Lazy, Serializable {

    /// Fields ///
    public static final AtomicReferenceFieldUpdater updater =
        AtomicReferenceFieldUpdater.newUpdater(
            AtomicLazy.class, Object.class, "b"
        );

    public volatile Function0 initializer;
    // Named "b" because the updater above looks the field up by that name
    public volatile Object b = InternalSymbols.UNINITIALIZED;

    /// Methods ///
    @Override
    public final Object getValue() {
        /* Copy to the stack to avoid double volatile reads */
        Object result = this.b;

        /* Do nothing if already initialized */
        if(result != InternalSymbols.UNINITIALIZED) return result;

        /* Try to calculate the value and CAS it until we either succeed or we find an initialized value */
        Function0 initializer = this.initializer;
        if(initializer != null) {
            // This runs outside any lock, so threads that race here may each compute a result.
            // Only the first successful compareAndSet is kept, and the others are discarded.
            result = initializer.invoke();
            do {
                if(updater.compareAndSet(this, InternalSymbols.UNINITIALIZED, result)) {
                    /* We have successfully assigned the result, clean up the initializer to avoid memory leaks */
                    this.initializer = null;
                    return result;
                }
            } while(updater.get(this) == InternalSymbols.UNINITIALIZED);
        }

        /* Another thread may have finished initialization in the meantime */
        return b;
    }

    @Override
    public final boolean isInitialized() {
        // Never runs the initializer.
        return b != InternalSymbols.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // The value is read only when it is already set, so printing never triggers
        // initialization.
        if(this.isInitialized()) return String.valueOf(getValue());
        return "Lazy value not initialized yet.";
    }
}
