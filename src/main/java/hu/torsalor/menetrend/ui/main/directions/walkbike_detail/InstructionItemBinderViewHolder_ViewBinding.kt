/*
 * Fills the three view fields of the instruction ViewHolder. iconView comes from the child with id
 * icon, textView from instruction_text and notesTextView from notes_text. ButterKnife's
 * required-view and cast checks fail, naming the field, when a view is missing or has the wrong
 * type. unbind releases nothing, since no reference to the target is kept.
 */
package hu.torsalor.menetrend.ui.main.directions.walkbike_detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import com.evernote.android.state.R
import butterknife.internal.Utils

class `InstructionItemBinder$ViewHolder_ViewBinding`(target: InstructionItemBinder.ViewHolder, source: View) :
    Unbinder {
    init {
        target.iconView = Utils.castView(
            Utils.findRequiredView(source, R.id.icon, "field 'iconView'"),
            R.id.icon, "field 'iconView'", ImageView::class.java
        )
        target.textView = Utils.castView(
            Utils.findRequiredView(source, hu.torsalor.menetrend.budapest.R.id.instruction_text,
                "field 'textView'"),
            hu.torsalor.menetrend.budapest.R.id.instruction_text, "field 'textView'", TextView::class.java
        )
        target.notesTextView = Utils.castView(
            Utils.findRequiredView(source, hu.torsalor.menetrend.budapest.R.id.notes_text,
                "field 'notesTextView'"),
            hu.torsalor.menetrend.budapest.R.id.notes_text, "field 'notesTextView'", TextView::class.java
        )
    }

    override fun unbind() {
        // Nothing to release
    }
}
