package unnamed;

import java.util.LinkedHashSet;

/** The rows selected in the favourites edit mode, in the order they were selected. */
public final class SelectionSet {
    public final LinkedHashSet selectedItems = new LinkedHashSet();
}
