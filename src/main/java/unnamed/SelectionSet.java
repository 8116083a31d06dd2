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
}
