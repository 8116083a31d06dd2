/*
 * Resumption object for NearbyCollector.drainPending: on resume it stores the result, sets the top
 * bit of state, and calls drainPending again with itself.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl {
    public final NearbyCollector owner;
    public int state;
    public Object result;

    public SuspendContinuation7(NearbyCollector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.drainPending(this);
    }
}
