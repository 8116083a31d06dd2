package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The factory of the map view model MapFragment asks for when no map screen above it has made one
 * (a map embedded in another screen: picker, itinerary): the region's layer state, outside the
 * overview map, so every layer starts hidden.
 */
public final class MapViewModelArgs implements ViewModelProvider.Factory {
    public final String regionId;

    public MapViewModelArgs(String regionId) {
        this.regionId = regionId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) new MapLayerState(regionId, false, new SavedState2(SavedStateHandleSupport.createSavedStateHandle(extras)));
    }
}
