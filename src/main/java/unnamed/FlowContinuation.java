package unnamed;

/**
 * Holds the state of one suspended owner.load call while it is suspended.
 */
public final class FlowContinuation extends CoroutineFrame {

    public final ExpiryCache owner;
    public Object result;
    public int resumeState;
    public boolean flag;

    public FlowContinuation(ExpiryCache owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, then re-enters owner.load with this frame so it continues from the
     * saved state instead of starting over.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspend call is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
