/*
 * Holds one finished request's answer with its manager, listener and last flag, and when run as a
 * coroutine body passes them all to the manager's delivery method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * RequestManager2's main-thread step (kind 17, launched on its main-dispatcher scope): delivers an
 * answer the background step got to the request's listener.
 */
public final class MultiStateCoroutine implements Function2<Object, Object, Object> {
    private final RequestManager2 manager;
    private final EqualityBase request;
    private final LoadResponse result;
    private final ScreenListener listener;
    private final boolean last;
    private final byte kind;

    public MultiStateCoroutine(RequestManager2 manager, EqualityBase request, LoadResponse result, ScreenListener listener,
                               boolean last, Continuation continuation, byte kind) {
        this.manager = manager;
        this.request = request;
        this.result = result;
        this.listener = listener;
        this.last = last;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope and continuation arguments are not read, and the call runs synchronously, so
        // this step never suspends.
        manager.deliverResult(request, result, listener, last);
        // Returning Unit ends the coroutine body with no value.
        return Unit.INSTANCE;
    }
}
