package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.ui.places.map.MapSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transit.model.Place;

/**
 * The place search of PlaceSearchActivity for the region in the "region_id" argument, starting
 * from the optional "initial_text". Stations and stops of the region, typed coordinates and
 * geocoded places are searched as the query changes (StopSearchViewModel2); a place can also be
 * picked on the map (MapSearchActivity). The chosen place goes back to the activity's caller as
 * the "result" extra.
 */
public final class PlaceSearchFragment extends Fragment {
    public StopSearchViewModel2 viewModel;

    public final ActivityResultLauncher<Intent> mapPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    Place place = IntentCompat.getParcelableExtra(data, "result", Place.class);
                    if (place != null) {
                        handlePlaceClick(place);
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        String regionId = args.getString("region_id");
        regionId.getClass();
        String initialText = args.getString("initial_text");
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                SavedState2 savedState = new SavedState2(SavedStateHandleSupport.createSavedStateHandle(extras));
                return (T) new StopSearchViewModel2(regionId, initialText, savedState);
            }
        };
        viewModel = new ViewModelProvider(this, factory).get(StopSearchViewModel2.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(inflater.getContext());
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            PlaceSearchContentKt.PlaceSearchContent(viewModel, this, composer, 0);
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1180493745, true, content));
        return view;
    }

    /** Sends the place back to the caller of the search and closes it. */
    public final void handlePlaceClick(Place place) {
        Intent data = new Intent();
        data.putExtra("result", place);
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    /** Opens the map picker of the region; its place comes back through handlePlaceClick. */
    public final void handleMapPickClick() {
        Intent intent = new Intent(requireContext(), MapSearchActivity.class);
        intent.putExtra("region_id", viewModel.getNetworkId());
        mapPickerLauncher.launch(intent);
    }

    /** A new query: kept in the saved state and searched at once. */
    public final void handleQueryChange(String query) {
        viewModel.getQuery().setValue(query);
        viewModel.getSavedState().set(query, "query_string");
        viewModel.reload();
    }
}
