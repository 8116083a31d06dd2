package unnamed;

import android.content.Context;

/**
 * One step of an update run as UpdateWorker reports it (its notification text; isRetryable makes a
 * background run try again later): CheckingState, DownloadingState, FinishedStatus.
 */
public interface UpdateStatus {
    boolean isRetryable();

    String describe(Context context);
}
