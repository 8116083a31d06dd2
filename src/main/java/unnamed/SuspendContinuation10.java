/*
 * Continuation state for a suspending call on CoroutineOwner: it stores the resumed result, sets
 * the sign bit of label, and calls owner.resume(0L, null, this) again.
 */
package unnamed;

// Suspend Continuation
public final class SuspendContinuation10 extends ContinuationImpl {
    public final CoroutineOwner owner;
    public Object result;
    public int label;
    public long offset;

    public SuspendContinuation10(final CoroutineOwner owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.resume(0L, null, this);
    }
}
