/*
 * Holds the suspended state of a RetryingFlowCollector.collect call: saved locals in the L$, J$
 * and I$ fields, the step number in label, and the value it resumes with, which it stores before
 * handing itself back to collect.
 */
package unnamed;

public final class CollectContinuation extends Continuation2 {
    public FlowCollector L$0;
    public Throwable L$1;
    public long J$0;
    public Object result;
    public int label;
    public int I$0;
    public int I$1;
    public final RetryingFlowCollector owner;

    public CollectContinuation(RetryingFlowCollector retryingFlowCollector, Continuation completion) {
        super(completion);
        owner = retryingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering collect
        int i = label | Integer.MIN_VALUE;
        label = i;
        return owner.collect(null, this);
    }
}
