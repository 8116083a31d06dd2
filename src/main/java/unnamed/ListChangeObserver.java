package unnamed;

/**
 * The list adapter that lists a row section (unnamed.rows.EventChannel): the section tells it which of
 * its own positions were inserted, removed or changed, and the adapter maps them to its whole list.
 */
public interface ListChangeObserver {
    void onItemRangeInserted(Object section, int position, int count);

    void onItemRangeRemoved(Object section, int position, int count);

    void onItemRangeChanged(Object section, int position, int count, Object payload);
}
