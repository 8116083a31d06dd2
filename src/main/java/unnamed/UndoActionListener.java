package unnamed;

import android.view.View;

/** The undo bar's action after a favourite was replaced (DialogClickHandler kind 0), by kind: 0 puts the old entry back. */
public final class UndoActionListener implements View.OnClickListener {
    public final FavoriteGroup group;
    public final FavoriteUndoState undoState;
    public final BaseFragment fragment;
    public final byte kind;

    public UndoActionListener(FavoriteGroup group, FavoriteUndoState undoState, BaseFragment fragment, byte kind) {
        this.group = group;
        this.undoState = undoState;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        group.restore(undoState);
        fragment.requireActivity().invalidateOptionsMenu();
    }
}
