/*
 * Binds a row that shows walking and cycling durations for a directions search, or a pair of
 * progress bars while that data loads. The binder is matched to WalkBikeItem data and creates a
 * ViewHolder that carries the optional WalkBikeListener. On each bind it picks the WALK and
 * BICYCLE summaries out of a Results item, and each summary decides its half's text and whether
 * its container gets a click listener. The holder's listener only decides whether clicks are
 * wired; it is not passed to the click listeners.
 */
package hu.torsalor.menetrend.ui.main.directions.master.bicycle

import agencyinfo.AgencyInfoClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import format.TimeFormatter
import hu.torsalor.menetrend.R
import recycler.BaseViewHolder
import recycler.ItemBinder
import walkclick.WalkClickListener

/**
 * gyaloglás és kerékpározás szöveges linkjei
 */
class WalkBikeItemBinder(
    private val listener: WalkBikeListener?
) : ItemBinder() {

    override fun isForViewType(data: Any): Boolean = data is WalkBikeItem

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): BaseViewHolder {
        val itemView = inflater.inflate(R.layout.view_find_walk_bike_row, container, false)
        return ViewHolder(itemView, this.listener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: Any, payloads: MutableList<Any>) {
        val viewHolder = holder as ViewHolder
        val walkBikeItem = data as WalkBikeItem

        // Only a Loading item with its flag set counts as loading. A Loading item with the flag
        // cleared shows both text views, and since it has no result they both read "-".
        val isLoading = walkBikeItem is WalkBikeItem.Loading && walkBikeItem.isLoading

        viewHolder.walkTextView.visibility = if (isLoading) View.GONE else View.VISIBLE
        viewHolder.bikeTextView.visibility = if (isLoading) View.GONE else View.VISIBLE
        viewHolder.walkProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewHolder.bikeProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE

        // Any item that is not Results gives null here, so both summaries below are null.
        val summaryResult = (walkBikeItem as? WalkBikeItem.Results)?.result

        // find returns the first summary whose mode matches, so later duplicates are ignored and a
        // missing mode leaves the summary null.
        val walkSummary = summaryResult?.summaries?.find { s -> s.mode == "WALK" }
        val bikeSummary = summaryResult?.summaries?.find { s -> s.mode == "BICYCLE" }

        // the duration is given in seconds
        if (walkSummary != null && walkSummary.error == null) {
            // Multiplying by 1000 hands milliseconds to the formatter, e.g. 420 becomes 420000.
            viewHolder.walkTextView.text = TimeFormatter.formatDuration(walkSummary.duration * 1000)
        } else {
            viewHolder.walkTextView.text = "-"
        }

        val holderListener = viewHolder.listener
        // A summary that has an error still gets a click listener; only a missing summary or a
        // missing holder listener leaves the container unclickable.
        if (walkSummary != null && holderListener != null) {
            viewHolder.walkContainer.setOnClickListener(WalkClickListener(viewHolder, walkSummary))
        } else {
            viewHolder.walkContainer.isClickable = false
        }

        if (bikeSummary != null && bikeSummary.error == null) {
            // A nonzero cycling duration gets a tilde prefix, e.g. 600 gives "~" plus the
            // formatted 600000 ms, while a duration of 0 is formatted without it.
            if (bikeSummary.duration != 0) {
                viewHolder.bikeTextView.text =
                    "~${TimeFormatter.formatDuration(bikeSummary.duration * 1000)}"
            } else {
                viewHolder.bikeTextView.text =
                    TimeFormatter.formatDuration(bikeSummary.duration * 1000)
            }
        } else {
            viewHolder.bikeTextView.text = "-"
        }

        if (bikeSummary != null && holderListener != null) {
            // Unlike walking, the bike click goes through AgencyInfoClickListener rather than
            // WalkClickListener.
            viewHolder.bikeContainer.setOnClickListener(AgencyInfoClickListener(viewHolder, bikeSummary, 1))
        } else {
            viewHolder.bikeContainer.isClickable = false
        }
    }

    class ViewHolder(
        itemView: View,
        listener: WalkBikeListener?
    ) : BaseViewHolder(itemView, 0) {

        @BindView(R.id.walk_container) lateinit var walkContainer: View
        @BindView(R.id.walk_text) lateinit var walkTextView: TextView
        @BindView(R.id.walk_progress) lateinit var walkProgressBar: ProgressBar

        @BindView(R.id.bike_container) lateinit var bikeContainer: View
        @BindView(R.id.bike_text) lateinit var bikeTextView: TextView
        @BindView(R.id.bike_progress) lateinit var bikeProgressBar: ProgressBar

        /**
         * Kept on the holder so each bind can decide whether to wire clicks without going back to
         * the binder.
         */
        val listener: WalkBikeListener? = listener

        init {
            ButterKnife.a(itemView, this)
        }

    }

}
