package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** of(value) = Compose mutableStateOf(value): a shrinker-outlined static that hands on to the real call. */
public final class ObservableValues {
    private ObservableValues() {
    }

    public static MutableState of(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
