package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The map view model every map fragment of a screen shares (key "BaseMapViewModel": MapFragment2
 * makes it as its MapLayerState, MapFragment finds it in the top map fragment's store): the style
 * the map shows (styleState, published to MapFragment as infoFlow) and the chosen map detail
 * (styleFlow), which is also kept for the whole process so that the next map starts with it.
 */
public abstract class BaseMapViewModel extends ViewModel {
    private static DetailData savedDetail = EmptyDetail.INSTANCE;

    public final MutableStateFlow styleFlow = StateFlowKt.MutableStateFlow(currentDetail());
    public final MutableStateFlow styleState = StateFlowKt.MutableStateFlow(StyleId.Normal);
    public final LiveData infoFlow = FlowLiveDataConversions.asLiveData(styleState);

    public static synchronized DetailData currentDetail() {
        return savedDetail;
    }

    public static synchronized void saveDetail(DetailData detail) {
        savedDetail = detail;
    }

    /** Shows the given detail and keeps it for the next map. */
    public void setDetail(DetailData detail) {
        styleFlow.setValue(detail);
        saveDetail(detail);
    }
}
