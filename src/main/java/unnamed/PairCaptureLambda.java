package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

/**
 * Actions that capture a screen and its view-model lazy, by kind: 17 clears the mobility stations list's search
 * text (FilterViewModel, StopSearchViewModel), lists every place of the chosen types again and empties the
 * toolbar's search box; 20 clears the nearby screen's text filter (NearbyFragment, NearbyStopsViewModel2) and
 * lists everything near the place again.
 */
public final class PairCaptureLambda implements Function0 {
    public final Object screen;
    public final Lazy state;
    public final byte kind;

    public PairCaptureLambda(Object screen, Lazy state, byte kind) {
        this.screen = screen;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            StopSearchViewModel viewModel = (StopSearchViewModel) state.getValue();
            viewModel.getTextFilter().setValue("");
            viewModel.getSavedState().set("state_text_filter", "");
            Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.background, null, new StopSearchTask(viewModel, null, (byte) 1), 2);
            // The search box reads the text again when the menu is made anew (MenuActionHandler2 kind 1).
            ((FilterViewModel) screen).requireActivity().invalidateMenu();
        }
        if (kind == 20) {
            NearbyStopsViewModel2 viewModel = (NearbyStopsViewModel2) state.getValue();
            viewModel.textFilter.setValue("");
            viewModel.reload(RefreshMode.DEFAULT);
        }
        return Unit.INSTANCE;
    }
}
