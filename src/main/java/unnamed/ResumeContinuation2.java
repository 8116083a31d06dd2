package unnamed;

public final class ResumeContinuation2 extends ContinuationFrame {
    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored on this frame so the callee can read it once it is re-entered.
        this.result = obj;
        // the sign bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.awaitResult(null, this);
    }

    public ResumeContinuation2(ContinuationHandle continuation) {
        super(continuation);
    }
}
