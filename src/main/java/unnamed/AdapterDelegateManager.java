/*
 * Looks up a RecyclerView item delegate by view type in a sparse map and hands it the holder, the
 * item at the holder's position and a payload list for binding. bindViewHolder gets the delegate
 * through getDelegate. If no delegate is registered for the view type, it throws an exception
 * naming both the position and the view type.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;
import androidx.collection.SparseArrayCompat;

import java.util.Collections;
import java.util.List;

public final class AdapterDelegateManager {
    public static final List EMPTY = Collections.EMPTY_LIST;
    public SparseArrayCompat delegatesMap;

    public final AdapterDelegate getDelegate(final int viewType) {
        final SparseArrayCompat delegatesMap = this.delegatesMap;
        delegatesMap.getClass();
        Object delegate = delegatesMap.get(viewType);
        return (AdapterDelegate) delegate;
    }

    public final void bindViewHolder(final ItemSource items, final int position, final RecyclerView.ViewHolder holder, final List emptyList) {
        final AdapterDelegate delegate = this.getDelegate(holder.getItemViewType());
        if (delegate != null) {
            List empty = emptyList;
            // A null payload list is replaced by the shared empty list, so a delegate's bind is
            // never handed a null payload list.
            if (emptyList == null) {
                empty = AdapterDelegateManager.EMPTY;
            }
            empty.getClass();
            delegate.bind((BaseViewHolder) holder, items.get(position), empty);
            return;
        }
        throw new NullPointerException(HashUtil.buildMessage(position, "No delegate found for item at position = ", " for viewType = ").append(holder.getItemViewType()).toString());
    }
}
