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
    /** The edit mode's SelectionActionMode while it is shown. */
    public Object actionMode;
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
        SelectionActionMode mode = new SelectionActionMode(this);
        actionMode = mode;
        ((androidx.appcompat.app.AppCompatActivity) favoritesFragment.requireActivity()).startSupportActionMode(mode);
        favoritesFragment.adapter.notifyEditModeChanged();
        favoritesFragment.updateViews();
    }
}
