/*
 * Holds the outcome of a finished update run and whether it may be retried. describe turns that
 * outcome into text: CheckFailed and UpdateFailure both use the same check-failed format with
 * their own error code, and any other result gets the up-to-date message.
 */
package unnamed;

import android.content.Context;

import hu.torsalor.menetrend.R;

/** The end of an update run: its result (UpToDateResult, CheckFailed, UpdateFailure) and whether to try again. */
public final class FinishedStatus implements UpdateStatus {
    public final DisplayableState result;
    public final boolean retryable;

    public FinishedStatus(DisplayableState result, boolean retryable) {
        this.result = result;
        this.retryable = retryable;
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public String describe(Context context) {
        if (result instanceof CheckFailed) {
            return context.getString(R.string.update_check_failed_format, ((CheckFailed) result).errorCode);
        }
        if (result instanceof UpdateFailure) {
            return context.getString(R.string.update_check_failed_format, ((UpdateFailure) result).errorCode);
        }
        // Any result that is neither failure type ends up here, including a null result, since
        // instanceof is false for null.
        return context.getString(R.string.update_up_to_date);
    }
}
