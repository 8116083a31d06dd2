package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import transit.impl.vegas.Database;

/**
 * The favourites list's swipe and drag handling (FavoritesFragment.favoritesController): the list
 * and region database it works on, its gesture host, whether a row is being dragged (pull to
 * refresh is off meanwhile); the edit mode's colour picker answers to it (ColorPickerResultListener).
 */
public final class FavoritesController {
    public final Fragment fragment;
    public final FavoritesFragment listener;
    public Database database;
    public RecyclerView recyclerView;
    public GestureHost gestureHost;
    public boolean dragging;

    public FavoritesController(FavoritesFragment fragment, FavoritesFragment listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * A colour was picked in the edit mode's colour picker (MenuCallbackHandler): the selected favourites take it and
     * the edit mode ends.
     */
    public final void onColorPicked(int color) {
        ResultListenerManager editor = listener.resultListener;
        List rows = ListUtils2.toList(((SelectionSet) editor.selection).selectedItems);
        ((FavoriteState) editor.model).changeBody(rows, body -> new ListOptions(body.id, body.createdDate, body.title, color));
        ActionMode actionMode = (ActionMode) editor.actionMode;
        if (actionMode != null) {
            actionMode.finish();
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
