/*
 * Stores the resume state for StateMachine.execute. On resumption it keeps the result, marks the
 * label and calls execute again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {

    public final StateMachine owner;

    public Object result;

    public int label;

    public ContinuationContext context;

    public SuspendContinuation4(final StateMachine owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the label's sign bit before execute is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
