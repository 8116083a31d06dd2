/*
 * Continuation for UiHelpers.animateValue. invokeSuspend stores the result, sets the sign bit of
 * label, and calls animateValue again with null and zero arguments and this continuation.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class SuspendContinuation12 extends ContinuationImpl {
    public float speed;
    public Modifier config;
    public AnimationState state;
    public Object result;
    public int label;

    public SuspendContinuation12(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.animateValue(null, 0.0f, null, null, null, this);
    }
}
