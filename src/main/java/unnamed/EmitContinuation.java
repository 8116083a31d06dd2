/*
 * Resume point for EmittingCollector.emit: invokeSuspend saves the result, sets the top bit of
 * label and calls emit again with this continuation so emit can carry on from its saved state.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Object first;
    public final EmittingCollector this$0;

    public EmitContinuation(EmittingCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
