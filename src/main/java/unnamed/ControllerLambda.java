/*
 * Serves as a two-argument function whose action is chosen by switchCase and applied to the bound
 * receiver. Case 0 runs a composable lambda, and case 1 handles the release of a pull gesture.
 * Cases 2 and the default launch an OffsetTask for a gesture node, differing only in the byte
 * passed to the task.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControllerLambda extends BoundCallable implements Function2 {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 takes the default branch.
     */
    public final byte switchCase;

    public ControllerLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte switchCase) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchCase = switchCase;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.switchCase) {
        case 0: {
            // The first argument is the Composer and the second is an integer passed along to b().
            Composer composer = (Composer)first;
            ((ComposableLambdaImpl)this.receiver).b(((Number)second).intValue(), composer);
            return Unit.INSTANCE;
        }
        case 1: {
            PullGestureState state = (PullGestureState)this.receiver;
            float velocity = ((Number)first).floatValue();
            boolean refreshing = state.isRefreshing();
            FloatCell pulled = state.pullOffset;
            float consumed = 0.0f;
            // While a refresh is running, nothing happens and the release consumes 0 velocity.
            if(!refreshing) {
                // The refresh action runs only when the current pull is past the threshold. Either
                // way the offset is animated back to 0.
                if(state.currentPull() > state.threshold.get()) {
                    ((Function0)state.refreshAction.getValue()).invoke();
                }
                Await.startCoroutineDefault(state.scope, null, null, new AnimateTask(state, 0.0f, null, (byte) 2), 3);
                // The consumed velocity is read before the offset is reset to 0; after the reset
                // it would always be 0. A downward-negative velocity or an unmoved offset consumes
                // nothing, and otherwise the whole velocity is consumed.
                consumed = pulled.get() == 0.0f || velocity < 0.0f ? 0.0f : velocity;
                pulled.set(0.0f);
            }
            return Float.valueOf(consumed);
        }
        case 2: {
            // The offset arrives as one packed long and is passed to the task unchanged.
            long offset = ((PackedOffset)first).packedValue;
            GestureNode node = (GestureNode)this.receiver;
            Await.startCoroutineDefault(node.owner.getScope(), null, null, new OffsetTask(node, offset, null, (byte) 2), 3);
            return Unit.INSTANCE;
        }
        default: {
            long offset = ((PackedOffset)first).packedValue;
            GestureNode node = (GestureNode)this.receiver;
            Await.startCoroutineDefault(node.owner.getScope(), null, null, new OffsetTask(node, offset, null, (byte) 3), 3);
            return Unit.INSTANCE;
        }
        }
    }
}
