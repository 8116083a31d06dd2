/*
 * Shows a fixed footer row in the offline planner results, where part of the notes text can be
 * tapped. A tap logs an analytics event and notifies the optional listener. All setup runs once in
 * the ViewHolder constructor, which is why bind does nothing.
 */
package hu.torsalor.menetrend.ui.main.directions.master.offline

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import movement.LinkMovementHelper
import butterknife.BindView
import butterknife.ButterKnife
import binder.BinderViewHolder
import binder.ItemBinder
import analytics.Analytics
import hu.torsalor.menetrend.budapest.R

class OfflineFooterItemBinder(
    private val listener: NotesClickListener?
) : ItemBinder() {

    /**
     * The item is compared by reference with the OFFLINE_FOOTER_TAG constant, not by string
     * equality.
     */
    override fun matches(item: Any) = item === OFFLINE_FOOTER_TAG

    override fun createViewHolder(inflater: LayoutInflater, parent: RecyclerView): BinderViewHolder {
        val view = inflater.inflate(R.layout.fragment_planner_footer, parent, false)
        return ViewHolder(view)
    }

    override fun bind(viewHolder: BinderViewHolder, item: Any, payloads: List<Any>) {
        viewHolder as ViewHolder

        // nothing to do here
    }

    interface NotesClickListener {
        fun onNotesClick()
    }

    inner class ViewHolder(view: View) : BinderViewHolder(view) {

        init {
            // This must run before textView is read below, because the field is filled by the
            // binding.
            ButterKnife.bind(this, view)

            val context = textView.context

            val text = context.getString(R.string.planner_results_offline_notes)

            val linkStart = text.indexOf("*")
            // Example: "abc *link* def" gives linkStart 4 and linkEnd 8. Once the asterisks are
            // removed, that range covers "link" in "abc link def".
            val linkEnd = text.indexOf("*", linkStart + 1) - 1

            // Removes every asterisk, so the span indices above line up with the displayed text.
            val cleanText = text.replace("\\*".toRegex(), "")

            val spannable = SpannableStringBuilder(cleanText)

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Analytics.logEvent("offline_notes_details")
                    listener?.onNotesClick()
                }
            }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = spannable
            // A ClickableSpan only receives taps when the TextView has a link-style movement
            // method.
            textView.movementMethod = LinkMovementHelper.get()
        }

        @BindView(R.id.text) lateinit var textView: TextView
    }

    companion object {
        const val OFFLINE_FOOTER_TAG = "OFFLINE_FOOTER_TAG"
    }
}
