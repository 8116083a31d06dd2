/*
 * Binds a placeholder list row for EmptyItem data, showing a progress bar while the item is
 * Loading or a text label when it is Empty. ButterKnife.a is called on each new holder in
 * onCreateViewHolder rather than in the holder's init.
 */
package hu.torsalor.menetrend.ui.main.directions.master.common.blocks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import hu.torsalor.menetrend.R
import recycler.BaseViewHolder
import recycler.ItemBinder

class EmptyItemBinder : ItemBinder() {

    override fun isForViewType(data: Any): Boolean = data is EmptyItem

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): BaseViewHolder {
        val itemView = inflater.inflate(R.layout.view_list_empty_row, container, false)
        val viewHolder = ViewHolder(itemView)
        ButterKnife.a(itemView, viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: Any, payloads: MutableList<Any>) {
        val viewHolder = holder as ViewHolder
        val emptyItem = data as EmptyItem

        // The Loading and Empty checks exclude each other, so at most one view shows, and any
        // other EmptyItem subtype hides both.
        val isLoading = emptyItem is EmptyItem.Loading
        viewHolder.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE

        val isEmpty = emptyItem is EmptyItem.Empty
        viewHolder.emptyTextView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty) {
            // This cast cannot fail because isEmpty was just checked, and the label is only
            // written for Empty items.
            viewHolder.emptyTextView.text = (emptyItem as EmptyItem.Empty).label
        }
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView, 0) {

        @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar
        @BindView(R.id.text) lateinit var emptyTextView: TextView

    }

}
