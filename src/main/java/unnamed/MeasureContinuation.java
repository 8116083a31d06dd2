/*
 * Keeps a suspended FloatSource.update call's state. invokeSuspend stores the result, sets the top
 * bit of resumeIndex, and calls update again with placeholder arguments and this object so it
 * resumes from the stored state.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class MeasureContinuation extends ContinuationImpl {
    public final FloatSource host;
    public Function1 onChange;
    public Object lastValue;
    public int resumeIndex;

    public MeasureContinuation(FloatSource host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.host.update(null, 0f, null, this);
    }
}
