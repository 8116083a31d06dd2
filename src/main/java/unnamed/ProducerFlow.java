/*
 * Wraps an upstream ValueFlow so it can be collected through ChannelFlowBase. When capacity is -3,
 * collect tries two shortcuts. If merging this flow's context into the caller's changes nothing,
 * it collects upstream in place. If the merged context keeps the caller's interceptor, it runs
 * upstream undispatched in the merged context. Every other case goes to super.collect, and
 * collectTo feeds a channel by wrapping it in a SendingCollector.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ProducerFlow extends ChannelFlowBase {
    public final ValueFlow upstream;

    public ProducerFlow(int capacity, OverflowMode overflow, FlowContext context, ValueFlow upstream) {
        super(context, capacity, overflow);
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendContinuation continuation) {
        int capacity = this.capacity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only capacity -3 takes the shortcuts. Any other capacity goes straight to super.collect.
        if (capacity == -3) {
            CoroutineContextHolder.class.getClass();
            FlowContext context = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            MultiLambda hasCopyable = new MultiLambda((byte) 11);
            FlowContext ownContext = this.context;
            FlowContext newContext;
            // If folding the flow's own context with MultiLambda 11 from false gives false, the
            // contexts are joined with plus. Otherwise ContextUtils.combine merges them.
            if (!(Boolean) ownContext.fold(hasCopyable, initial)) {
                newContext = context.plus(ownContext);
            } else {
                newContext = ContextUtils.combine(context, ownContext, false);
            }
            // When the merged context equals the caller's, no channel or context switch is needed,
            // so upstream is collected in place.
            if (CommonUtils.areEqual(newContext, context)) {
                Object result = collectUpstream(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Same dispatcher: run the upstream undispatched in the combined context.
            InterceptorKey key = InterceptorKey.KEY;
            if (CommonUtils.areEqual(newContext.get(key), context.get(key))) {
                FlowContext currentContext = continuation.getContext();
                // A collector that is not already a SendingCollector or CheckedCollector is
                // wrapped in a ChannelCollector bound to the caller's current context before
                // upstream runs in the new context.
                ValueCollector target = !(collector instanceof SendingCollector)
                        && !(collector instanceof CheckedCollector)
                                ? new ChannelCollector(collector, currentContext)
                                : collector;
                FlowLambda block = new FlowLambda(this, null, (byte) 14);
                Object result = FlowDispatch.runUndispatched(newContext, target,
                        ThreadContexts.countElements(newContext), block, continuation);
                if (result == suspended) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        // Used when capacity is not -3 or when the interceptor differs between the two contexts.
        Object result = super.collect(collector, continuation);
        // The suspension marker is returned as is so the caller suspends. Any other result becomes
        // Unit.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ProducerChannel channel, SuspendContinuation continuation) {
        Object result = collectUpstream(new SendingCollector(channel), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by both the same-context shortcut and collectTo. Subclasses can override how upstream
     * is collected.
     */
    public Object collectUpstream(ValueCollector collector, SuspendContinuation continuation) {
        Object result = this.upstream.collect(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return upstream + " -> " + super.toString();
    }
}
