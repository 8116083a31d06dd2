package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the GPX export sheet (GpxExportDialog): the output mode picked (selectedItem,
 * kept in the saved state under "selected_item"; ROUTE until one is picked). ContentLambda5 kind
 * 27 draws it and ActionHandler kind 2 sets it.
 */
public final class GpxViewModel extends ViewModel {
    public final SavedState2 savedState;
    public final MutableStateFlow<ExportMode> selectedItem;

    public GpxViewModel(SavedStateHandle handle) {
        this.savedState = new SavedState2(handle);
        Object saved = savedState.get("selected_item");
        this.selectedItem = StateFlowKt.MutableStateFlow(saved instanceof ExportMode ? (ExportMode) saved : ExportMode.ROUTE);
    }
}
