/*
 * Saved state of a coroutine run by ActivityCoordinator.process (activity, item list, step label,
 * resumed value); on resume it stores the value, sets label's sign bit and calls process again
 * with itself.
 */
package unnamed;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

public final class ActivityContinuation extends ContinuationImpl {
    public MainActivity activity;
    public List items;
    public Object result;
    public int label;
    public final ActivityCoordinator owner;

    public ActivityContinuation(ActivityCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
