package unnamed;

/**
 * Receives a collection's changes by position; ObservableRecordList passes them on to its parent
 * adapter. DiffUtil.DiffResult.dispatchUpdatesTo takes it, so it is a ListUpdateCallback.
 */
public interface ListUpdateListener extends androidx.recyclerview.widget.ListUpdateCallback {
    void notifyInserted(int position, int count);

    void notifyRemoved(int position, int count);

    void notifyMoved(int fromPosition, int toPosition);

    void notifyChanged(int position, int count);

    @Override
    default void onInserted(int position, int count) {
        notifyInserted(position, count);
    }

    @Override
    default void onRemoved(int position, int count) {
        notifyRemoved(position, count);
    }

    @Override
    default void onMoved(int fromPosition, int toPosition) {
        notifyMoved(fromPosition, toPosition);
    }

    @Override
    default void onChanged(int position, int count, Object payload) {
        notifyChanged(position, count);
    }
}
