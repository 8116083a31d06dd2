/*
 * Resumption frame for a suspending call that goes through TaskUtils.delay with a zero delay.
 */
package unnamed;

public final class SuspendCallContinuation2 extends SuspendFrame {
    public ResumeTarget target;
    public Object result;
    public int label;

    public SuspendCallContinuation2(ResumeCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the re-entered call continues from
        // its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return TaskUtils.delay(0L, null, this);
    }
}
