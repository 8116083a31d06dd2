package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

/**
 * The action mode of the favourites edit mode (ResultListenerManager.actionMode), started by a long
 * tap on a row (ListItemViewHolder): its menu is the edit menu; refresh() redraws it when the
 * selection changes; closing it ends the edit mode.
 */
public final class SelectionActionMode implements ActionMode.Callback {
    public final ResultListenerManager owner;
    public ActionMode mode;

    public SelectionActionMode(ResultListenerManager owner) {
        this.owner = owner;
    }

    public final void refresh() {
        if (mode != null) {
            mode.invalidate();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.mode = mode;
        mode.getMenuInflater().inflate(hu.torsalor.menetrend.R.menu.activity_favorites_edit, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Edit state and selection are reset before the adapter is told, so it redraws with edit
        // mode off.
        ResultListenerManager a = owner;
        a.editMode = false;
        ((SelectionSet) a.selection).selectedItems.clear();
        a.actionMode = null;
        FavoritesFragment fragment = a.favoritesFragment;
        FavoritesAdapter adapter = fragment.adapter;
        // A missing adapter is a lateinit failure and always throws.
        if (adapter != null) {
            adapter.notifyEditModeChanged();
        } else {
            UtilityHelpers.throwLateinitError("adapter");
            throw null;
        }
        fragment.updateViews();
    }
}
