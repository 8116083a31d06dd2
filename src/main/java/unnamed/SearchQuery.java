package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The stop filter screen's search text (StopFilterViewModel.stopSearch): a Compose state the
 * screen's text field edits, starting from the saved or requested filter.
 */
public final class SearchQuery {
    public final MutableState text;

    public SearchQuery(String initial) {
        this.text = SnapshotStateKt.mutableStateOf(initial == null ? "" : initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
