package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites edit mode's move dialog (MenuCallbackHandler): the tapped target (the IdNamePair at the same index
 * in targets) gets the selected rows' entries at its end, they leave the shown list, and the edit mode ends.
 */
public final class MoveTargetListener implements DialogInterface.OnClickListener {
    public final List targets;
    public final ResultListenerManager holder;
    public final List rows;

    public MoveTargetListener(List targets, ResultListenerManager holder, List rows) {
        this.targets = targets;
        this.holder = holder;
        this.rows = rows;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IdNamePair target = (IdNamePair) targets.get(which);
        FavoriteState model = (FavoriteState) holder.model;
        ArrayList entries = new ArrayList<>();
        for (Object row : rows) {
            entries.add(((RequestHolder) row).settings);
        }
        FavoriteGroup targetGroup = new FavoriteGroup(model.store, target.id);
        synchronized (targetGroup.lock) {
            targetGroup.items.addAll(entries);
            targetGroup.version++;
            targetGroup.save();
        }
        model.remove(rows);
        ((SelectionSet) holder.selection).clear();
        ActionMode actionMode = (ActionMode) holder.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
