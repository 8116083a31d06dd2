/*
 * Resume state for the suspending M call on an AndroidComposeView; it keeps the last result and
 * step label between suspensions and re-enters M with itself.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AndroidComposeView view;

    public ComposeViewContinuation(AndroidComposeView androidComposeView, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.view = androidComposeView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so M can reuse this object and carry on from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.view.M(null, this);
    }
}
