/*
 * Continuation frame for awaitState that keeps its locals across a suspension; invokeSuspend
 * stores the resumed value, flags the label and calls awaitState again with this frame.
 */
package unnamed;

public final class SuspendStateHolder extends ContinuationBase {
    public MutableStateHolder stateFlow;
    public ValueSink sink;
    public boolean started;
    public Object result;
    public int stateLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so awaitState carries on with it
        // instead of starting a new frame.
        this.stateLabel |= Integer.MIN_VALUE;
        return StationListKt.awaitState(null, false, null, this);
    }

    public SuspendStateHolder(ContinuationRef continuation) {
        super(continuation);
    }
}
