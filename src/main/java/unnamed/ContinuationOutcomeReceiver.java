/*
 * Bridges an Android OutcomeReceiver to a coroutine continuation. The inherited AtomicBoolean
 * starts false, and the first onResult or onError to flip it to true resumes the continuation. Any
 * later outcome is ignored, so the continuation is resumed at most once. Errors resume it with a
 * Failure wrapper, and results resume it with the value itself.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuationImpl continuation;

    public ContinuationOutcomeReceiver(CancellableContinuationImpl continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        error.getClass();
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(new Failure(error));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    public final String toString() {
        // The printed flag shows whether an outcome has already been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
