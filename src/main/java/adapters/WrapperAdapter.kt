/*
 * Wraps another RecyclerView adapter and passes every adapter callback to it unchanged, so a
 * subclass can override only the calls it changes. The constructor copies the wrapped adapter's
 * stable-id setting and registers an observer on it that repeats each of its change notifications
 * on the wrapper. A RecyclerView attached to the wrapper therefore sees the same updates as the
 * wrapped adapter sends. The observer passes positions on as they are, so they stay in the wrapped
 * adapter's numbering.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter that hands every call to the adapter it wraps and passes the wrapped
 * adapter's change notifications on; subclasses override what they add.
 */
@Suppress("UNCHECKED_CAST")
open class WrapperAdapter<VH : RecyclerView.ViewHolder>(adapter: RecyclerView.Adapter<*>) : RecyclerView.Adapter<VH>() {
    /**
     * The cast is unchecked, so nothing here checks that the wrapped adapter's holders really are
     * VH.
     */
    val wrappedAdapter: RecyclerView.Adapter<VH> = adapter as RecyclerView.Adapter<VH>

    init {
        // The setting is copied once, here, and later changes to the wrapped adapter's setting are
        // not followed.
        super.setHasStableIds(wrappedAdapter.hasStableIds())
        wrappedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A block move becomes one single-item move per item, pairing fromPosition+i with
                // toPosition+i; for example, from 2 to 5 with itemCount 3 gives the moves 2 to 5,
                // 3 to 6 and 4 to 7.
                for (i in 0 until itemCount) notifyItemMoved(fromPosition + i, toPosition + i)
            }
        })
    }

    /**
     * This callback and every one below go straight to the wrapped adapter; the wrapper keeps no
     * state of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = wrappedAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = wrappedAdapter.onBindViewHolder(holder, position)

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) =
        wrappedAdapter.onBindViewHolder(holder, position, payloads)

    override fun getItemCount(): Int = wrappedAdapter.itemCount

    override fun getItemViewType(position: Int): Int = wrappedAdapter.getItemViewType(position)

    override fun getItemId(position: Int): Long = wrappedAdapter.getItemId(position)

    override fun onViewRecycled(holder: VH) = wrappedAdapter.onViewRecycled(holder)

    override fun onViewAttachedToWindow(holder: VH) = wrappedAdapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: VH) = wrappedAdapter.onViewDetachedFromWindow(holder)
}
