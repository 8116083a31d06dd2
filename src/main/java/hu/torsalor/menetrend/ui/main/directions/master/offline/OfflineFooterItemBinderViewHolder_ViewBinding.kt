/*
 * Fills the footer ViewHolder's textView from the child with id text. ButterKnife's required-view
 * and cast checks fail, naming the field, if that view is missing or is not a TextView. unbind has
 * nothing to release.
 */
package hu.torsalor.menetrend.ui.main.directions.master.offline

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.evernote.android.state.R
import butterknife.internal.Utils

class `OfflineFooterItemBinder$ViewHolder_ViewBinding`(target: OfflineFooterItemBinder.ViewHolder, source: View) :
    Unbinder {
    init {
        target.textView = Utils.castView(
            Utils.findRequiredView(source, R.id.text, "field 'textView'"),
            R.id.text, "field 'textView'", TextView::class.java
        )
    }

    override fun unbind() {
        // Nothing to release
    }
}
