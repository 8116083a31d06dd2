package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** A Compose snapshot int state (what mutableIntStateOf makes) under the name its Java callers use. */
public class IntState extends SnapshotMutableIntStateImpl {
    public IntState(int value) {
        super(value);
    }
}
