/*
 * Continuation for StopSearchViewModel.loadStops. On resume it stores the result, sets the top bit
 * of label, and calls loadStops again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
    public final StopSearchViewModel owner;
    public Object result;
    public LockObject state;
    public int label;

    public SuspendContinuation6(StopSearchViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadStops(this);
    }
}
