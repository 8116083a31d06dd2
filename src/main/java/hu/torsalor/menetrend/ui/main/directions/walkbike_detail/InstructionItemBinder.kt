/*
 * Binds walking and cycling step rows in a RecyclerView, one InstructionItem per row. Each row
 * shows the step text, an icon chosen from the maneuver and tinted by the leg's mode, and an
 * optional notes line. The notes line combines the step detail and its alert, each with an inline
 * icon. The ViewHolder keeps the bound item so a row tap can pass that step to the listener.
 */
package hu.torsalor.menetrend.ui.main.directions.walkbike_detail

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import binder.BinderViewHolder
import binder.ItemBinder
import hu.torsalor.menetrend.budapest.R
import instructions.InstructionItem
import instructions.InstructionListener
import formatting.Formatting
import spans.DrawableSpan

class InstructionItemBinder(private val listener: InstructionListener) : ItemBinder() {

    override fun matches(item: Any) = item is InstructionItem

    override fun createViewHolder(inflater: LayoutInflater, parent: RecyclerView): BinderViewHolder {
        val view = inflater.inflate(R.layout.row_walkbike_detail_step, parent, false)
        return ViewHolder(view, listener)
    }

    override fun bind(viewHolder: BinderViewHolder, item: Any, payloads: List<Any>) {
        viewHolder as ViewHolder

        item as InstructionItem
        viewHolder.item = item

        val step = item.step

        viewHolder.textView.text = step.text

        // A null maneuver and any unlisted value both fall to the continue icon. Each HARD_ turn
        // shares the icon of its plain turn.
        viewHolder.iconView.setImageResource(when (step.maneuver ?: "default") {
            "CIRCLE_CLOCKWISE" -> R.drawable.ic_walkbike_circle_clockwise_black_24dp
            "CIRCLE_COUNTERCLOCKWISE" -> R.drawable.ic_walkbike_circle_counterclockwise_black_24dp
            "SLIGHTLY_LEFT" -> R.drawable.ic_walkbike_slight_left_black_24dp
            "SLIGHTLY_RIGHT" -> R.drawable.ic_walkbike_slight_right_black_24dp
            "UTURN_LEFT" -> R.drawable.ic_walkbike_u_turn_left_black_24dp
            "UTURN_RIGHT" -> R.drawable.ic_walkbike_u_turn_right_black_24dp
            "ELEVATOR" -> R.drawable.ic_walkbike_elevator_black_24dp
            "DEPART" -> R.drawable.ic_walkbike_depart_black_24dp
            "ARRIVE" -> R.drawable.ic_walkbike_arrive_black_24dp
            "LEFT", "HARD_LEFT" -> R.drawable.ic_walkbike_left_black_24dp
            "RIGHT", "HARD_RIGHT" -> R.drawable.ic_walkbike_right_black_24dp
            else -> R.drawable.ic_walkbike_continue_black_24dp
        })

        // BICYCLE legs get the bike tint, and every other mode gets the walk tint.
        val iconTint = when (item.leg.mode) {
            "BICYCLE" -> R.color.walkbike_bike_color
            else -> R.color.walkbike_walk_color
        }
        ImageViewCompat.setImageTintList(viewHolder.iconView,
                ContextCompat.getColorStateList(viewHolder.iconView.context, iconTint))

        // Detail is shown for every step except ARRIVE, and the alert only when one exists.
        val showDetail = step.maneuver != "ARRIVE"
        val showAlert = step.alert != null

        if (!showDetail && !showAlert) {
            // Visibility is set in both branches because rows are recycled and may still hold the
            // previous row's state.
            viewHolder.notesTextView.visibility = View.GONE
        } else {
            val stringBuilder = SpannableStringBuilder()
            if (showDetail) {
                // The first of two spaces is replaced by the mode icon through the span on the
                // range 0 to 1. The second space is a gap before the detail text.
                stringBuilder.append("  ")
                val iconResId = when (item.leg.mode) {
                    "BICYCLE" -> R.drawable.ic_bike_black_12dp
                    else -> R.drawable.ic_walk_black_12dp
                }
                stringBuilder.setSpan(DrawableSpan(viewHolder.notesTextView.context, iconResId, 0),
                        0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(Formatting.formatText(step.detail))
            }
            // Four spaces separate the detail from the alert only when both are present.
            if (showDetail && showAlert) stringBuilder.append("    ")
            if (showAlert) {
                stringBuilder.append("  ")
                // The span covers the first of the two spaces just appended. For example, if the
                // builder length is now 20, the alert icon sits on range 18 to 19.
                stringBuilder.setSpan(DrawableSpan(viewHolder.notesTextView.context,
                        R.drawable.ic_alert_black_12dp, 0),
                        stringBuilder.length - 2, stringBuilder.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(step.alert)
            }
            viewHolder.notesTextView.text = stringBuilder
            viewHolder.notesTextView.visibility = View.VISIBLE
        }
    }

    class ViewHolder(view: View, private val listener: InstructionListener?) :
            BinderViewHolder(view), View.OnClickListener {
        /**
         * Set on every bind, so a tap reports the step currently shown in this recycled row.
         */
        var item: InstructionItem? = null

        @BindView(R.id.icon) lateinit var iconView: ImageView
        @BindView(R.id.instruction_text) lateinit var textView: TextView
        @BindView(R.id.notes_text) lateinit var notesTextView: TextView

        init {
            ButterKnife.bind(this, view)
            // The row is clickable only when a listener exists.
            if (listener != null) view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // item must already have been bound, because the non-null assertion throws if a tap
            // comes first.
            listener?.onClickInstruction(item!!.step)
        }
    }
}
