package unnamed;

import androidx.appcompat.widget.SearchView;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Optional;
import androidx.lifecycle.ViewModelKt;

/**
 * Small classes the shrinker merged into one, told apart by kind. The first constructor argument
 * is kept under the names its readers use (owner, model):
 * 8: MapFragment3's info window adapter (MapCallbackStub answers for it from owner, the fragment);
 * 9: PlaceMenuHelper(Context)'s sink;
 * 12: the mobility stations list's search field listener (FilterViewModel): the typed text is the view model's
 * text filter (saved with its state), and the places are filtered again;
 * 14: NearbyFragment's search field listener: the typed text is the view model's stop filter;
 * 17: the Moshi adapter of Optional around the adapter of its value (OptionalAndVoidAdapterFactory);
 * 24: the search state of RoutePlannerViewModel's walking route (TripSearchHandler reads model).
 */
public final class DataSource extends JsonAdapter<Object> implements SearchView.OnQueryTextListener {
    public final Object owner;
    public final Object model;
    public final byte kind;

    public DataSource(Object owner, byte kind) {
        this.owner = owner;
        this.model = owner;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (kind == 12) {
            StopSearchViewModel stationsModel = ((FilterViewModel) owner).viewModel;
            if (stationsModel != null) {
                stationsModel.getTextFilter().setValue(newText);
                stationsModel.getSavedState().set("state_text_filter", newText);
                Coroutines.launch(ViewModelKt.getViewModelScope(stationsModel), AppDispatchers.background, null, new StopSearchTask(stationsModel, null, (byte) 1), 2);
            }
            return true;
        }
        NearbyStopsViewModel2 viewModel = ((NearbyFragment) owner).viewModel;
        if (viewModel != null) {
            viewModel.textFilter.setValue(newText);
        }
        return true;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return Optional.ofNullable(((JsonAdapter<?>) owner).fromJson(reader));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Optional<Object> optional = (Optional<Object>) value;
        if (optional == null || !optional.isPresent()) {
            writer.nullValue();
        } else {
            ((JsonAdapter<Object>) owner).toJson(writer, optional.get());
        }
    }

    @Override
    public String toString() {
        return kind == 17 ? owner + ".optional()" : super.toString();
    }
}
