/*
 * Holds the suspended state of ConstraintSource.collect, namely its lock, result and label, and
 * resumes by calling collect again with itself.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationImpl {
    public LockHandle lock;
    public Object result;
    public int label;
    public final ConstraintSource collector;

    public CollectContinuation2(ConstraintSource constraintSource, Continuation continuation) {
        super(continuation);
        this.collector = constraintSource;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks the label as a resumption for collect.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
