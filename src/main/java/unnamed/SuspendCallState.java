/*
 * Continuation that keeps the state of a suspended DirectionWaiter.await call between suspensions.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {
    public DirectionSession session;
    public LayoutDensityScope densityScope;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before calling await again with
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return DirectionWaiter.await(null, false, null, this);
    }
}
