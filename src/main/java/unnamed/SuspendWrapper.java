/*
 * Continuation for a suspending call on a u65; resuming stores the result and calls owner.a again
 * with this continuation.
 */
package unnamed;

public final class SuspendWrapper extends f71 {
    public int label;
    public Object result;
    public final u65 owner;
    public Object savedThis;
    public Object savedValue;
    public fg5 savedFlow;

    public SuspendWrapper(u65 owner, f71 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, so 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
