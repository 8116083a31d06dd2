/*
 * LoadResponse holding an item list and its start index, passing 0 to the parent constructor.
 */
package unnamed;

import java.util.List;

public final class IndexedItems extends LoadResponse {
    public final List items;
    public final int index;

    public IndexedItems(int startIndex, List items) {
        super(0);
        this.items = items;
        this.index = startIndex;
    }
}
