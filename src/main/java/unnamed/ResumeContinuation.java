/*
 * Continuation object for SuspendingCollector.collect: on resume it stores the result, sets the
 * sign bit of label while keeping its lower bits, and calls collect again with itself as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendingCollector owner;

    public ResumeContinuation(SuspendingCollector suspendingCollector, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
