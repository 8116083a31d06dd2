/*
 * Continuation frame for the suspending DataLoader.load. It holds the resumed result and the saved
 * locals, and when resumed it calls load again with this frame, so execution picks up at label.
 */
package unnamed;

public final class LoadContinuation extends ContinuationFrame {
    public LoadContext context;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public LoadKey key;
    public LoadSource source;
    public LoadTarget target;

    public LoadContinuation(final ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so load reuses this frame instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        // load reads its real state from this frame's fields, which is why null arguments are
        // passed.
        return DataLoader.load(null, null, null, null, null, this);
    }
}
