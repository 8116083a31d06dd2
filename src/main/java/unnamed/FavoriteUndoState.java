package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entries of a FavoriteGroup as they were before a change, for its undo bar. */
public final class FavoriteUndoState {
    public final FavoriteGroup group;
    public final List items;

    public FavoriteUndoState(FavoriteGroup group) {
        this.group = group;
        synchronized (group.lock) {
            this.items = new ArrayList(group.items);
        }
    }
}
