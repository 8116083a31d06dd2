package unnamed;

import java.util.LinkedHashSet;

/**
 * The stops selected in a stop list (their ids). Changes made between beginUpdate and endUpdate
 * are told to the listener once, at the end; other changes at once.
 */
public final class SelectionTracker {
    public final SelectionListener listener;
    public final LinkedHashSet selectedIds = new LinkedHashSet();
    private int updateDepth;
    private boolean changed;

    public SelectionTracker(SelectionListener listener) {
        this.listener = listener;
    }

    public final void beginUpdate() {
        updateDepth++;
    }

    public final void endUpdate() {
        if (updateDepth > 0) {
            updateDepth--;
        }
        notifyIfChanged();
    }

    public final void select(Object id) {
        if (selectedIds.add(id)) {
            changed = true;
            notifyIfChanged();
        }
    }

    public final void toggle(Object id) {
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        changed = true;
        notifyIfChanged();
    }

    public final void clear() {
        if (!selectedIds.isEmpty()) {
            selectedIds.clear();
            changed = true;
            notifyIfChanged();
        }
    }

    private void notifyIfChanged() {
        if (updateDepth == 0 && changed) {
            changed = false;
            listener.onSelectionChanged();
        }
    }
}
