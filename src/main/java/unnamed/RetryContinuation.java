package unnamed;

/**
 * Holds the state of one suspended owner.resume call while it is suspended.
 */
public final class RetryContinuation extends CoroutineFrame {

    public int resumeState;
    public Object result;
    public final SuspendOwner owner;

    public RetryContinuation(SuspendOwner owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, then re-enters owner.resume with this frame so it continues from
     * the saved state instead of starting over.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspend call is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.resume(0L, 0L, this);
    }
}
