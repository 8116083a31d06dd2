/*
 * Holds one section's items and reports list replacements to its observer as range notifications.
 * applyFilter swaps in a copy of the new list, runs the supplied diff callback over the old and
 * new lists, and forwards each insert, remove, move and change to the observer with this section
 * as the source.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of items of a sectioned list adapter (the schedule screen's headers and alerts): its
 * items, and the adapter it reports its changes to (observer).
 */
public final class ItemAdapter implements ItemCollection {
    public ArrayList items = new ArrayList();
    public AdapterObserver observer;

    public ItemAdapter() {
    }

    /**
     * Copies the given list, so later changes to the caller's list do not alter this section.
     */
    public ItemAdapter(List items) {
        this.items = new ArrayList(items);
    }

    @Override
    public Object get(int position) {
        return items.get(position);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public AdapterObserver getParent() {
        return observer;
    }

    @Override
    public void setParent(AdapterObserver parent) {
        observer = parent;
    }

    /** Replaces the items, telling the observer what changed as the diff callback finds it. */
    public void applyFilter(List newItems, DiffCallback diffCallback, boolean detectMoves) {
        ArrayList oldItems = items;
        items = new ArrayList(newItems);
        // Without an observer the items are still replaced, but no diff is computed.
        if (observer == null) {
            return;
        }
        diffCallback.oldList = oldItems;
        diffCallback.newList = items;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback, detectMoves);
        // The callback's lists are cleared once the diff is done, so it holds neither list between
        // uses.
        diffCallback.oldList = null;
        diffCallback.newList = null;
        // Positions are relative to this section, and each call passes this section so the
        // observer knows which one changed.
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                observer.onItemRangeInserted(ItemAdapter.this, position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                observer.onItemRangeRemoved(ItemAdapter.this, position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                observer.onItemMoved(ItemAdapter.this, fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                observer.onItemRangeChanged(ItemAdapter.this, position, count, payload);
            }
        });
    }
}
