/*
 * A coroutine continuation base that carries a coroutine context and wraps itself for dispatch
 * only when first asked. intercepted() looks up a CoroutineDispatcher under the interceptor key,
 * caches either a DispatchedContinuation around this object or this object itself, and returns
 * that cached value on later calls. releaseIntercepted() undoes this. For a dispatched wrapper it
 * waits until the wrapper's state stops being the claimed marker, releases any
 * CancellableContinuationImpl held there, and then replaces the cache with the released sentinel.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.Objects;

import sun.misc.Unsafe;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;

    public ContinuationImpl(Continuation<Object> completion) {
        // The context is taken from the completion. A null completion gives a null context, and
        // getContext() then fails with a NullPointerException.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext local = _context;
        Objects.requireNonNull(local);
        return local;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> cached = intercepted;
        if (cached != null) {
            return cached;
        }
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) getContext().get(ContextKeys.interceptorKey);
        Continuation continuation;
        if (dispatcher != null) {
            continuation = new DispatchedContinuation(dispatcher, this);
        } else {
            continuation = this;
        }
        intercepted = continuation;
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // There is nothing to release when no wrapper was ever built, or when no dispatcher was
        // found and the cache holds this object itself.
        if (intercepted != null && intercepted != this) {
            ContextElement element = getContext().get(ContextKeys.interceptorKey);
            Objects.requireNonNull(element);
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
            DispatchedContinuation da = (DispatchedContinuation) intercepted;
            Unsafe unsafe;
            long offset;
            // spin while the continuation is claimed for reuse
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = DispatchedContinuation.stateOffset;
            } while (unsafe.getObjectVolatile(da, offset) == AppHelpers5.reusableClaimedMarker);
            Object state = unsafe.getObjectVolatile(da, offset);
            CancellableContinuationImpl cont = state instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) state : null;
            if (cont != null) {
                cont.release();
            }
        }
        // This is set even when nothing was released. Because the field is no longer null, a later
        // intercepted() call returns the sentinel instead of building a new wrapper.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        _context = context;
    }
}
