/*
 * Holds the state of a suspended CoroutineOwner.resume call. It stores the value it is resumed
 * with and re-enters resume with this object and a null argument.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public int label;
    public final CoroutineOwner owner;
    public Object result;

    public SuspendingContinuation4(CoroutineOwner coroutineOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on each resumption, before resume is called again.
        this.label |= Integer.MIN_VALUE;
        // This reports whatever resume returned, suspension or a value.
        return this.owner.resume(null, this);
    }
}
