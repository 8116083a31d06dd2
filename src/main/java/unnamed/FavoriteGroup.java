package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One favourites list of a region opened for editing (the replace/delete favourite dialog, DialogClickHandler
 * kind 0, and its undo bar): its entries as a list that can change, and version, counting the changes made here.
 * save() writes the entries back into the region's cached list (a change its screens see by its version) and file.
 */
public final class FavoriteGroup {
    public final FavoritesStore2 store;
    public final FavoritesList list;
    public final long groupId;
    public final String name;
    public final int contentVersion;
    public final Object lock;
    public final List items;
    public int version;

    public FavoriteGroup(FavoritesStore2 store, long groupId) {
        FavoritesList list = store.loadFavorites(groupId, null);
        this.store = store;
        this.list = list;
        this.groupId = groupId;
        this.name = list.name;
        this.contentVersion = list.version;
        this.lock = store.lock;
        this.items = new ArrayList(list.entries);
    }

    /** Writes the entries as the group's list (call with lock held, or let the methods below do it). */
    public void save() {
        synchronized (lock) {
            list.entries.clear();
            list.entries.addAll(items);
            list.version++;
            store.saveFavorites(list);
            store.cache.put(groupId, list);
        }
    }

    /**
     * Whether this is the region's root list (id 0). The edit mode's move offers the root list, "(no service)", as a
     * target only from a folder's list.
     */
    public boolean hasActiveService() {
        return groupId == 0;
    }

    /** The entry with this id, or null. */
    public JsonItem findById(long id) {
        synchronized (lock) {
            for (Object item : items) {
                if (((JsonItem) item).getBody().id == id) {
                    return (JsonItem) item;
                }
            }
            return null;
        }
    }

    /** The state to go back to before removing these entries; null when none of them is in the group. */
    public FavoriteUndoState createUndo(List removed) {
        synchronized (lock) {
            for (Object item : removed) {
                if (items.contains(item)) {
                    return new FavoriteUndoState(this);
                }
            }
            return null;
        }
    }

    public void removeItems(List removed) {
        synchronized (lock) {
            items.removeAll(removed);
            version++;
            save();
        }
    }

    /** Puts the entries back as they were when the undo state was taken. */
    public void restore(FavoriteUndoState state) {
        synchronized (lock) {
            items.clear();
            items.addAll(state.items);
            version++;
            save();
        }
    }
}
