package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * The stop screen's start time in whole seconds (ComposeUtils4.StopDetailsContent remembers it): the chosen
 * time's, or the clock's while no time is chosen (CoroutineTask kind 6 keeps it current). It is snapshot state,
 * so the departure rows that read it recompose when it moves.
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
