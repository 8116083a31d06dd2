/*
 * Continuation for a suspending process call on ExportProcessorB. Its fields carry saved values
 * and the label across suspension, and resuming stores the result and calls process again with
 * this continuation.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationImpl
{
    public Object savedValue;
    public Throwable savedError;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ExportProcessorB owner;
    
    public SuspendContinuation11(final ExportProcessorB owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
