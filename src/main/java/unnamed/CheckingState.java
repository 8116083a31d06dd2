package unnamed;

import android.content.Context;

import hu.torsalor.menetrend.R;

/** The first step of an update run: the update index is being fetched. */
public final class CheckingState implements UpdateStatus, UpdateState {
    public static final CheckingState INSTANCE = new CheckingState();

    private CheckingState() {
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public String describe(Context context) {
        return context.getString(R.string.update_status_checking);
    }
}
