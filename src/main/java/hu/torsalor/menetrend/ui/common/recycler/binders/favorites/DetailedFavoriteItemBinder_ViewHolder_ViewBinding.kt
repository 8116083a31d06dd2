package hu.torsalor.menetrend.ui.common.recycler.binders.favorites

import android.view.View
import android.widget.TextView
import c3.c_2
import hu.torsalor.menetrend.R

/**
 * Assigns the detailed holder's details text view and alert icon view from the row, using the
 * departure_details and agency_alert_icon ids, after the superclass constructor has run.
 */
internal class `DetailedFavoriteItemBinder$ViewHolder_ViewBinding`(target: DetailedFavoriteItemBinder.ViewHolder, source: View) : BaseViewHolder_ViewBinding(target, source) {
    init {
        target.detailsView = c_2.c(source, R.id.departure_details, "field 'detailsView'", TextView::class.java)
        target.alertIconView = c_2.b(R.id.agency_alert_icon, source, "field 'alertIconView'")
    }
}
