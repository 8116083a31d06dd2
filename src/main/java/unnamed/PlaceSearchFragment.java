package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

/**
 * The place search of PlaceSearchActivity for the region in the "region_id" argument, starting
 * from the optional "initial_text" (StopSearchViewModel2). Its content is ComposeBlock kind 8: a
 * click on a place answers the activity's caller with it as the "result" extra (ActionDispatchLambda
 * kind 20), the map choice and the map pick open MapSearchActivity through mapLauncher, whose place
 * comes back through CallbackDispatcher's activity result, and a long click puts the place's name
 * into the search (PlaceLongClickListener variant 0).
 */
public final class PlaceSearchFragment extends Fragment {
    public StopSearchViewModel2 searchViewModel;
    public Lazy viewModelLazy;

    public final ActivityResultLauncher<Intent> mapLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, (byte) 0));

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
        searchViewModel = new ViewModelProvider(this, factory).get(StopSearchViewModel2.class);
        viewModelLazy = LazyKt.lazyOf(searchViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(inflater.getContext());
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1180493745, true, new ComposeBlock(this, viewModelLazy, (byte) 8)));
        return view;
    }
}
