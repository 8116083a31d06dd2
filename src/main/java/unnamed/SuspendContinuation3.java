package unnamed;

/**
 * Continuation frame for the suspend method {@link CoroutineKeys#execute}.
 */
public final class SuspendContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit marks the frame as resumed for the owner's state machine
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }

    public SuspendContinuation3(CoroutineKeys owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final CoroutineKeys owner;
}
