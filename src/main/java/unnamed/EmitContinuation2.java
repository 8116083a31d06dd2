/*
 * Suspend frame for FlowEmitter.emit: on resume it stores the result, sets the top bit of label
 * and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation2 extends SuspendFrame {
    public Object result;
    public int label;
    public final FlowEmitter emitter;

    public EmitContinuation2(FlowEmitter flowEmitter, ContinuationHandle continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
