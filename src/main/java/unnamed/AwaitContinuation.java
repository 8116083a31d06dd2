/*
 * A cancellable continuation tied to a Job. Its getContinuationException reports why that job
 * ended: first the root cause of a finishing job, then the cause of an exceptional completion, and
 * otherwise the parent's cancellation exception.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final Job job;

    public AwaitContinuation(Continuation delegate, Job job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationException(Job parent) {
        Object state = this.job.currentState();
        if (state instanceof FinishingState) {
            Throwable rootCause = ((FinishingState) state).getRootCause();
            // A finishing state with no root cause yet falls through to the checks below.
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (state instanceof ExceptionalCompletion) {
            return ((ExceptionalCompletion) state).cause;
        }
        return parent.getCancellationException();
    }
}
