/*
 * Resume state for RetryingFlowCollector.collect; it keeps the last result, the step label and a
 * SafeCollector between suspensions, and resuming re-enters collect with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SafeCollector collector;
    public final RetryingFlowCollector flow;

    public FlowCollectContinuation(RetryingFlowCollector retryingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = retryingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Same sign-bit resume marker as in ComposeViewContinuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
