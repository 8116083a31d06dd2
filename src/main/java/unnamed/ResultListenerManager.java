package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The favourites screen's file choices and edit mode (FavoritesFragment.resultListener): the document pickers of
 * the favourites import (UriConsumer type 0) and export (type 1), registered while the fragment is built and
 * started by the settings dialog's buttons (FavoritesButtonAction), and
 * whether the list is being edited and which favourite rows are selected in it (read by FavoritesAdapter).
 */
public final class ResultListenerManager {
    public final FavoritesFragment favoritesFragment;
    public final FavoritesFragment hostFragment;
    public boolean editMode;
    public final Object selection = new SelectionSet();
    /** The edit mode's action mode while it is shown (its callback is a MenuCallbackHandler). */
    public Object actionMode;
    /** The FavoriteState shown when the edit mode started: its rows are the ones selected and deleted. */
    public Object model;
    /** The region's database when the edit mode started (the rename dialog builds a favourite's default name from it). */
    public Object database;
    public final ActivityResultLauncher<String> importLauncher;
    public final ActivityResultLauncher<String> exportLauncher;

    public ResultListenerManager(FavoritesFragment fragment, FavoritesFragment listener) {
        this.favoritesFragment = fragment;
        this.hostFragment = listener;
        importLauncher = fragment.registerForActivityResult(new ActivityResultContracts.GetContent(), new UriConsumer(this, (byte) 0));
        exportLauncher = fragment.registerForActivityResult(new ActivityResultContracts.CreateDocument("application/zip"), new UriConsumer(this, (byte) 1));
    }

    /** Starts the edit mode (a long tap on a row): its action mode shows and the rows redraw. */
    public void start() {
        editMode = true;
        model = favoritesFragment.favoriteState;
        database = favoritesFragment.favoritesController.database;
        actionMode = ((androidx.appcompat.app.AppCompatActivity) favoritesFragment.requireActivity()).startSupportActionMode(new MenuCallbackHandler(this));
        favoritesFragment.adapter.notifyEditModeChanged();
        favoritesFragment.updateViews();
    }

    /** The ids of the selected favourites, in the order they were selected. */
    public long[] getSelectedIds() {
        java.util.LinkedHashSet selected = ((SelectionSet) selection).selectedItems;
        long[] ids = new long[selected.size()];
        int i = 0;
        for (Object row : selected) {
            ids[i++] = ((RequestHolder) row).settings.getBody().id;
        }
        return ids;
    }
}
