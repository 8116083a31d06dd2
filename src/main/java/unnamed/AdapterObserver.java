package unnamed;

/**
 * The adapter that shows an item collection (eu.oblalix.codelib.recycler.base): the collection
 * tells it which of its positions were inserted, removed, moved or changed, and the adapter maps
 * them to its rows. It is the same listener a row section (unnamed.rows.EventChannel) reports to.
 * The onItems and notifyRangeChanged names are the ones some collections call.
 */
public interface AdapterObserver extends ListChangeObserver {
    void onItemMoved(Object collection, int fromPosition, int toPosition);

    default void onItemsChanged(Object collection, int position, int count, Object payload) {
        onItemRangeChanged(collection, position, count, payload);
    }

    default void notifyRangeChanged(Object collection, int position, int count, Object payload) {
        onItemRangeChanged(collection, position, count, payload);
    }

    default void onItemsInserted(Object collection, int position, int count) {
        onItemRangeInserted(collection, position, count);
    }

    default void onItemsRemoved(Object collection, int position, int count) {
        onItemRangeRemoved(collection, position, count);
    }

    default void onItemsMoved(Object collection, int fromPosition, int toPosition) {
        onItemMoved(collection, fromPosition, toPosition);
    }
}
