/*
 * Drives a RecyclerView from an ItemCollection by sending each position to one of several
 * registered AdapterDelegate objects. The delegates are keyed by integer view type in the delegate
 * manager's sparse array. getItemViewType picks the first delegate that claims an item and returns
 * its key, and onCreateViewHolder and onBindViewHolder then hand the work to that delegate through
 * the manager. The collection lives in itemsHelper: getItems reads it and setCollection writes it.
 * The AdapterObserver callbacks forward item changes as RecyclerView notifications, and a position
 * that no delegate claims reaches the failure path.
 */
package unnamed;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class AdapterDelegatesAdapter extends RecyclerView.Adapter implements AdapterObserver {
    /**
     * Holds one reflected property reference, which setCollection passes to itemsHelper.setValue
     * and getItems reads before returning the value.
     */
    public static final KProperty[] $$delegatedProperties;
    public final AdapterDelegateManager delegatesManager;
    public final ItemsHelper itemsHelper;

    static {
        MutablePropertyReference1Impl delegate = new MutablePropertyReference1Impl(AdapterDelegatesAdapter.class, "collection", "getCollection()Leu/oblalix/codelib/recycler/base/ItemCollection;", 0);
        $$delegatedProperties = new KProperty[]{delegate};
    }

    public AdapterDelegatesAdapter() {
        AdapterDelegateManager adapterDelegateManager = new AdapterDelegateManager();
        // The manager starts with an empty sparse array, which addDelegate fills and every lookup
        // by view type reads.
        adapterDelegateManager.delegatesMap = new SparseArrayCompat(0);
        this.delegatesManager = adapterDelegateManager;
        this.itemsHelper = new ItemsHelper(this, (byte) 0);
    }

    /**
     * Registers a delegate under the lowest free view type at or above the current count. Example:
     * with delegates at 0 and 1 the count is 2, key 2 is empty, and the delegate lands at 2. With
     * delegates at 0 and 2, key 2 is taken, so the loop moves on to 3. Keys stop short of
     * 2147483646, which the messages keep for a fallback delegate.
     */
    public final void addDelegate(AdapterDelegate adapterDelegate) {
        SparseArrayCompat delegateSparseArray = this.delegatesManager.delegatesMap;
        int size = delegateSparseArray.size();
        // Look for the first free view type after the registered ones.
        while (InitCallback.valueAt(delegateSparseArray, size) != null) {
            if (++size == 2147483646) {
                Logger2.reportError("Oops, we are very close to Integer.MAX_VALUE. It seems that there are no more free and unused view type integers left to add another AdapterDelegate.");
                return;
            }
        }
        // After the loop the slot at size is empty, so this check only catches a starting count
        // that already equals the reserved value.
        if (size == 2147483646) {
            Logger2.reportError("The view type = 2147483646 is reserved for fallback adapter delegate (see setFallbackDelegate() ). Please use another view type.");
        } else if (InitCallback.valueAt(delegateSparseArray, size) == null) {
            delegateSparseArray.put(size, adapterDelegate);
        } else {
            Logger2.reportErrorWith(HashUtil.formatMessage(size, "An AdapterDelegate is already registered for the viewType = ", ". Already registered AdapterDelegate is "), InitCallback.valueAt(delegateSparseArray, size));
        }
    }

    @Override
    public final int getItemCount() {
        // A missing collection counts as zero items rather than failing.
        ItemCollection items = getItems();
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int i) {
        ItemCollection items = getItems();
        // Dereferences the collection, so a missing one fails here with a NullPointerException,
        // unlike getItemCount.
        items.getClass();
        SparseArrayCompat delegateSparseArray = this.delegatesManager.delegatesMap;
        int size = delegateSparseArray.size();
        // Delegates are tried in the sparse array's ascending key order, so when two delegates
        // claim the same item, the one with the smaller view type wins.
        for (int delegateIndex = 0; delegateIndex < size; delegateIndex++) {
            AdapterDelegate adapterDelegate = (AdapterDelegate) delegateSparseArray.valueAt(delegateIndex);
            adapterDelegate.getClass();
            Object item = items.get(i);
            item.getClass();
            if (adapterDelegate.isForItem(item)) {
                return delegateSparseArray.keyAt(delegateIndex);
            }
        }
        // List collections get a message that prints the item at the position. If the failure call
        // returns, view type 0 is returned.
        if (items instanceof List) {
            Assertions2.fail("No AdapterDelegate added that matches item=" + ((List) items).get(i).toString() + " at position=" + i + " in data source");
        } else {
            Assertions2.fail("No AdapterDelegate added for item at position=" + i + ". items=" + items);
        }
        return 0;
    }

    /**
     * Reads the collection straight from itemsHelper.value; the property reference is only
     * touched, not used to compute the result.
     */
    public final ItemCollection getItems() {
        $$delegatedProperties[0].getClass();
        return (ItemCollection) this.itemsHelper.value;
    }

    /**
     * Goes through itemsHelper.setValue with the property reference and this adapter rather than
     * assigning a field directly.
     */
    public final void setCollection(ItemCollection itemCollection) {
        KProperty kProperty = $$delegatedProperties[0];
        this.itemsHelper.setValue(kProperty, this, itemCollection);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        ItemCollection items = getItems();
        items.getClass();
        // Binding without payloads passes the manager's shared EMPTY list instead of null.
        List payloads = AdapterDelegateManager.EMPTY;
        this.delegatesManager.bindViewHolder(items, i, recyclerViewHolder, payloads);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i, List list) {
        ItemCollection items = getItems();
        items.getClass();
        this.delegatesManager.bindViewHolder(items, i, recyclerViewHolder, list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Looks up the delegate for the view type that getItemViewType returned. The inflater
        // comes from the parent's context.
        AdapterDelegate adapterDelegate = this.delegatesManager.getDelegate(i);
        if (adapterDelegate != null) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            BaseViewHolder createViewHolder = adapterDelegate.createViewHolder(from, viewGroup);
            if (createViewHolder != null) {
                return createViewHolder;
            }
            // A delegate that returns no holder is reported with its own description and the view
            // type.
            throw new NullPointerException("ViewHolder returned from AdapterDelegate " + adapterDelegate + " for ViewType =" + i + " is null!");
        }
        Assertions2.fail(HashUtil.prefixInt(i, "No AdapterDelegate added for ViewType "));
        return null;
    }

    @Override
    public final void onItemRangeChanged(Object itemList, int positionStart, int itemCount, Object obj) {
        notifyItemRangeChanged(positionStart, itemCount, obj);
    }

    @Override
    public final void onItemRangeInserted(Object itemList, int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(Object itemList, int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public final void onItemMoved(Object itemList, int fromPosition, int toPosition) {
        // A move onto the same position is not reported, so no notification goes out when the
        // order is unchanged.
        if (fromPosition != toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }
    }
}
