package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * RequestManager2's background step (launched on the IO dispatcher): asks the chosen data source,
 * keeps the answer for reuse and hands it to the main thread as the request's final answer.
 */
public final class RequestDispatchTask implements Function2<Object, Object, Object> {
    private final EqualityBase request;
    private final RequestManager2 manager;
    private final MutableRef slot;
    private final ScreenListener listener;

    public RequestDispatchTask(EqualityBase request, RequestManager2 manager, MutableRef slot, ScreenListener listener) {
        this.request = request;
        this.manager = manager;
        this.slot = slot;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        manager.dispatch(request, (HandlerSlot) slot.value, listener, true, false, true);
        return Unit.INSTANCE;
    }
}
