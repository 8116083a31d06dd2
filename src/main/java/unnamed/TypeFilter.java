package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One vehicle-type chip of the vehicles list filter (ActionHandler2 kind 16): whether it is selected and
 * whether it is flagged (enabledState: another type is selected and this one is not), both as Compose state the chip
 * row reads.
 */
public final class TypeFilter {
    public final VehicleFilterType type;
    public final MutableState selectedState;
    public final MutableState enabledState;

    public TypeFilter(VehicleFilterType type, boolean selected, boolean enabled) {
        this.type = type;
        this.selectedState = SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
        this.enabledState = SnapshotStateKt.mutableStateOf(enabled, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The vehicle list's one chip (DecoratedVehicles), selected or not; no other type is selected, so it is not flagged. */
    public TypeFilter(boolean selected) {
        this(VehicleFilterType.DecoratedVehicles, selected, false);
    }

    public boolean isSelected() {
        return (Boolean) selectedState.getValue();
    }
}
