package unnamed;

import java.util.Collections;
import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base of the map screens' layer state: the region, the saved state the layer switches are kept
 * in, and the published list of visible layers the layers dialog shows. Subclasses list their
 * layers before the base's (it has none of its own) and republish after a toggle.
 */
public abstract class MapStateBase extends BaseMapViewModel {
    /** The visible layers, republished whenever a switch changes. */
    public static final class Layers {
        public final MutableStateFlow visible = StateFlowKt.MutableStateFlow(Collections.emptyList());

        public void setLayers(List layers) {
            visible.setValue(layers);
        }
    }

    public final String regionId;
    public final SavedState2 store;
    public final Layers layers = new Layers();

    protected MapStateBase(String regionId, SavedState2 store) {
        this.regionId = regionId;
        this.store = store;
    }

    /** The layers the dialog offers. */
    public List getActiveLayers() {
        return Collections.emptyList();
    }

    /** The layers switched on. */
    public List getVisibleLayers() {
        return Collections.emptyList();
    }

    /** A switch in the layers dialog was flipped. */
    public void onLayerChanged(MobilityLayer layer) {
    }
}
