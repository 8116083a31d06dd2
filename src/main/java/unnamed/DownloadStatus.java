package unnamed;

import android.content.Context;

import hu.torsalor.menetrend.R;

/** The downloading step of an update run (DownloadingState: the progress in percent). */
public interface DownloadStatus extends UpdateStatus, UpdateState {
    @Override
    default boolean isRetryable() {
        return false;
    }

    @Override
    default String describe(Context context) {
        return context.getString(R.string.update_status_downloading, ((DownloadingState) this).progressPercent);
    }
}
