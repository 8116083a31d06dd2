/*
 * Continuation state for a suspend operation. On resume it saves the result, flags labelState, and
 * re-runs the operation with null and itself, so the operation can read savedResult and its label.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
    public final SuspendOperation suspendFunction;
    public Object savedResult;
    public int labelState;
    public int[] savedIndices;

    public SuspendCallContinuation(SuspendOperation suspendFunction, ContinuationHandle continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // sign bit marks the call as resumed
        this.labelState |= Integer.MIN_VALUE;
        return this.suspendFunction.run(null, this);
    }
}
