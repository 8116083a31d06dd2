/*
 * Continuation state for the suspending refreshStops call on the board model. Each resume stores
 * the result and re-enters refreshStops with this object.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DepartureBoardModel owner;

    public OwnerContinuation2(DepartureBoardModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells refreshStops it is resuming a suspended call rather
        // than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshStops(null, this);
    }
}
