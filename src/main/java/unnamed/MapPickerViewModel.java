package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import transit.model.Place;

/**
 * State of the map picker: the place found at the map's centre (null while none) and whether its
 * lookup runs. The screen reads them as selectedPlace and busy, and shows the place's name and
 * description as its two lines of text.
 */
public final class MapPickerViewModel extends ViewModel {
    public final MutableState place = StateFlows.create(null);
    public final MutableState selectedPlace = place;
    public final MutableState loading = StateFlows.create(Boolean.FALSE);
    public final MutableState busy = loading;
    public final State primaryText = SnapshotStateKt.derivedStateOf(() -> {
        Place current = (Place) place.getValue();
        return current != null ? current.getName() : null;
    });
    public final State secondaryText = SnapshotStateKt.derivedStateOf(() -> {
        Place current = (Place) place.getValue();
        return current != null ? current.getDescription() : null;
    });
}
