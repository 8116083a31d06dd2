/*
 * Continuation frame for StateMachine.resume: invokeSuspend stores the incoming result, sets the
 * top bit of label and re-enters resume with this frame, whose savedState and label persist
 * between calls.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
    public Object savedState;
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public StateContinuation(final StateMachine stateMachine, final ContinuationBase continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR sets only the sign bit, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(null, this);
    }
}
