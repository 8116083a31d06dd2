/*
 * Holds the state of one suspended call on owner. Each resumption stores the incoming result, sets
 * the sign bit of suspendState and re-enters owner.resumeWith with this same frame.
 */
package unnamed;

public final class SuspendResumeWrapper extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final SuspendOwner owner;

    public SuspendResumeWrapper(SuspendOwner suspendOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
