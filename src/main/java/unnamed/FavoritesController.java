package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import transit.impl.vegas.Database;

/**
 * The favourites list's swipe and drag handling (FavoritesFragment.favoritesController): the list
 * and region database it works on, its gesture host, whether a row is being dragged (pull to
 * refresh is off meanwhile), and the colour last picked for a favourite (ColorPickerResultListener).
 */
public final class FavoritesController {
    public final Fragment fragment;
    public final FavoritesFragment listener;
    public Database database;
    public RecyclerView recyclerView;
    public GestureHost gestureHost;
    public boolean dragging;
    public Integer pickedColor;

    public FavoritesController(FavoritesFragment fragment, FavoritesFragment listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /** A colour was picked for a favourite: kept and the rows redrawn. */
    public final void onColorPicked(int color) {
        pickedColor = color;
        RecyclerView list = recyclerView;
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The favourites menu's "clear" (ScreenMenuHandler kind 1): after the user confirms, the shown
     * list is saved empty and shown again.
     */
    public final void clearFavorites() {
        FavoritesViewModel viewModel = listener.viewModel;
        if (viewModel == null || viewModel.state == null) {
            return;
        }
        new AlertDialog.Builder(listener.requireContext())
                .setMessage(R.string.favorites_clear_confirm)
                .setPositiveButton(R.string.favorites_clear, (dialog, which) -> {
                    FavoritesList list = viewModel.state.favoriteList;
                    FavoritesList cleared = new FavoritesList(list.owner, list.id, list.name, list.version + 1, new ArrayList());
                    viewModel.repository.saveFavorites(cleared);
                    // saveFavorites writes the file only: the store's cached list is replaced too.
                    viewModel.repository.cache.put(cleared.id, cleared);
                    FavoriteState state = new FavoriteState(AdListenerBase.scopeOf(viewModel), viewModel.repository, cleared);
                    viewModel.stateVersion = cleared.version;
                    viewModel.state = state;
                    viewModel.stateEvents.setValue(new StateEvent(state));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
