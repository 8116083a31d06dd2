package unnamed;

import java.util.LinkedHashSet;

/** The rows selected in the favourites edit mode, in the order they were selected. */
public final class SelectionSet {
    public final LinkedHashSet selectedItems = new LinkedHashSet();

    /** Selects the row, or unselects it when it was selected. */
    public final void toggle(Object item) {
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
    }

    public final void add(Object item) {
        selectedItems.add(item);
    }

    public final void clear() {
        selectedItems.clear();
    }

    /**
     * Select all's changes are made between beginBatch and endBatch. The set tells no one of its changes (the
     * edit mode's action mode is redrawn by its callers), so a batch has nothing to hold back.
     */
    public final void beginBatch() {
    }

    public final void endBatch() {
    }
}
