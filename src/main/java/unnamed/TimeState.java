package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * The stop list's remembered start time in whole seconds (ComposeUtils4.StopDetailsContent: the given time or the
 * clock), which the departure rows read.
 */
public final class TimeState {
    public final MutableLongState seconds;

    public TimeState(long seconds) {
        this.seconds = SnapshotLongStateKt.mutableLongStateOf(seconds);
    }

    public long getSeconds() {
        return seconds.getLongValue();
    }

    public void setSeconds(long value) {
        seconds.setLongValue(value);
    }
}
