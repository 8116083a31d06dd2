/*
 * Holds the suspended state of a firstMatching call and resumes it when a result arrives.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Repository repository;
    public SafeCollector callback;
    public Object result;
    public int label;

    public SuspendingContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        return FlowOperators.firstMatching(null, null, this);
    }
}
