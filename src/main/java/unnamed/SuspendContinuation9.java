/*
 * Continuation for SuspendFunction.execute. The three state fields keep its values across
 * suspension points, and label records where execution resumes. invokeSuspend stores the resumed
 * result, sets the top bit of label and re-enters execute with this continuation.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationImpl {
    public RefCountedFile stateA;
    public RefCountedFile stateB;
    public ResultSlot stateC;
    public Object result;
    public int label;
    public final SuspendFunction host;

    public SuspendContinuation9(SuspendFunction suspendFunction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = suspendFunction;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, the sign bit tells execute that it is being resumed,
        // not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(this, null);
    }
}
