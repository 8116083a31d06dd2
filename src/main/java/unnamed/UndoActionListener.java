package unnamed;

import android.view.View;

/**
 * The undo bar's action, by kind: 0 puts the old entry back after a favourite was replaced (DialogClickHandler
 * kind 0); 1 puts back the favourites the edit mode deleted (MenuCallbackHandler) and selects them again in a new
 * edit mode (ids: the ids they had).
 */
public final class UndoActionListener implements View.OnClickListener {
    public final FavoriteGroup group;
    public final FavoriteUndoState undoState;
    public final BaseFragment fragment;
    public final ResultListenerManager editMode;
    public final long[] ids;
    public final byte kind;

    public UndoActionListener(FavoriteGroup group, FavoriteUndoState undoState, BaseFragment fragment, byte kind) {
        this.group = group;
        this.undoState = undoState;
        this.fragment = fragment;
        this.editMode = null;
        this.ids = null;
        this.kind = kind;
    }

    public UndoActionListener(ResultListenerManager editMode, FavoriteUndoState undoState, long[] ids, byte kind) {
        this.group = undoState.group;
        this.undoState = undoState;
        this.fragment = editMode.favoritesFragment;
        this.editMode = editMode;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        group.restore(undoState);
        if (kind == 1) {
            FavoriteState state = (FavoriteState) editMode.model;
            state.reload();
            if (!editMode.editMode) {
                editMode.start();
            }
            for (RequestHolder row : state.items) {
                for (long id : ids) {
                    if (row.settings.getBody().id == id) {
                        ((SelectionSet) editMode.selection).add(row);
                    }
                }
            }
            ((androidx.appcompat.view.ActionMode) editMode.actionMode).invalidate();
            return;
        }
        fragment.requireActivity().invalidateOptionsMenu();
    }
}
