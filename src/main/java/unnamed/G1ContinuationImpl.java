/*
 * Resumption frame for TimedFlagStore.updateState: invokeSuspend saves the resumed value, sets
 * label's top bit, and calls updateState again with a null first argument and this frame.
 */
package unnamed;

public final class G1ContinuationImpl extends ContinuationImpl {
    public TimedFlagState flagState;
    public Object result;
    public int label;
    public final TimedFlagStore owner;

    public G1ContinuationImpl(TimedFlagStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateState(null, this);
    }
}
