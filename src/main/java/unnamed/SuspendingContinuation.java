/*
 * Continuation that, on resume, stores the result, marks label and calls back into the owner's
 * resume with itself, so the owner can continue from its saved state.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingOwner owner;

    public SuspendingContinuation(SuspendingOwner suspendingOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call, while the lower bits keep the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
