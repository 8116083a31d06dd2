package unnamed;

import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The favourites screen's callbacks, by kind: 0 shows a new FavoriteState (FavoritesViewModel.stateEvents),
 * 1 builds every row's text again and redraws it (the relative-times setting changed, or FavoritesFragment.clockTick's
 * second passed), 2 shows a message of the view model,
 * 3 makes the screen's FavoritesViewModel (its initializer) and starts loading its list, 4 redraws the
 * row at a position whose departures were read again, 5 shows the list again when rows were removed or put back.
 */
public final class FavoritesCallback implements Function1 {
    public final FavoritesFragment fragment;
    public final byte kind;

    public FavoritesCallback(FavoritesFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        FavoritesFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                FavoriteState state = ((StateEvent) o).state;
                state.onItemChanged = new FavoritesCallback(fragment, (byte) 4);
                state.onListChanged = new FavoritesCallback(fragment, (byte) 5);
                fragment.favoriteState = state;
                fragment.updateFavorites();
                fragment.updateTitle();
                return Unit.INSTANCE;
            }
            case 1: {
                FavoriteState state = fragment.favoriteState;
                if (state != null) {
                    for (int i = 0; i < state.items.size(); i++) {
                        state.items.get(i).cachedText = null;
                        fragment.moveFavorite(i, "PAYLOAD_RELATIVE_TIMES");
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (o != null) {
                    Toast.makeText(fragment.requireContext(), o.toString(), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((CreationExtras) o).getClass();
                ScreenInfo screen = fragment.screen;
                String regionId = screen.regionId;
                boolean active = regionId.equals(App.instance.getCurrentRegionId());
                boolean relativeTimes = AdEventFactory.getInstance().preferences.preferences.getBoolean("show_relative_times", true);
                FavoritesViewModel viewModel = new FavoritesViewModel(FavoritesStore.getRegionFavorites(regionId), screen.name, active, relativeTimes);
                FavoritesLoader.load(viewModel, screen.depth, screen.name);
                return viewModel;
            }
            case 5: {
                fragment.updateFavorites();
                return Unit.INSTANCE;
            }
            default: {
                fragment.moveFavorite((Integer) o, "PAYLOAD_DEPARTURES");
                return Unit.INSTANCE;
            }
        }
    }
}
