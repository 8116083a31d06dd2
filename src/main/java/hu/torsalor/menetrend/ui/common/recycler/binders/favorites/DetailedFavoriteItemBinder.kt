/*
 * Binds favorite rows whose favorite is neither unknown nor empty, using the detailed layout. The
 * holder runs the base bind steps (handle, background, title), then fills the details line, and
 * finally calls bindDetails for departure text. Title and details text are cached on the
 * FavoriteItem and built only when missing. Details are also rebuilt once they expire, and their
 * expiry time is reported to the listener.
 */
package hu.torsalor.menetrend.ui.common.recycler.binders.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import formatters.FavoriteDetailsFormatter
import formatters.FavoriteTitleFormatter
import favoriteitems.FavoriteItem
import binders.ItemBinder
import hu.torsalor.menetrend.R
import listeners.FavoriteItemListener
import holders.RecyclerHolder
import favoritemodels.AddressFavorite
import favoritemodels.EmptyFavorite
import favoritemodels.PlaceFavorite
import favoritemodels.RouteFavorite
import favoritemodels.StopFavorite
import favoritemodels.TripFavorite
import favoritemodels.UnknownFavorite

class DetailedFavoriteItemBinder internal constructor(
    listener: FavoriteItemListener,
    regionId: String,
    private val favoriteTitleFormatter: FavoriteTitleFormatter,
    private val detailsFormatter: FavoriteDetailsFormatter?
) : ItemBinder<FavoriteItem>(listener) {

    override fun matches(o: Any): Boolean {
        // Rejects anything that is not a FavoriteItem, and items holding an UnknownFavorite or
        // EmptyFavorite.
        return (o is FavoriteItem) && (o.favorite !is UnknownFavorite && o.favorite !is EmptyFavorite)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val view = inflater.inflate(R.layout.list_item_favorite_detailed, parent, false)
        return ViewHolder(view, this, listener)
    }

    internal inner class ViewHolder(view: View,
                                    config: ItemBinder<*>,
                                    listener: FavoriteItemListener
    ) : BaseViewHolder(view, config, listener) {

        @BindView(R.id.departure_details)
        lateinit var detailsView: TextView
        @BindView(R.id.agency_alert_icon)
        lateinit var alertIconView: View

        override fun bind(item: FavoriteItem) {
            super.bind(item)
            val favorite = item.favorite
            var text: String? = null

            // Empty notes and labels count as absent. A note "Home" shows as "- *Home*". Other
            // valid kinds leave text null here, and bindDetails may show the view again.
            if (favorite.isValid) {
                if (favorite is PlaceFavorite) {
                    val note = favorite.note?.takeIf { it.isNotEmpty() }
                    if (note != null) {
                        text = "- *$note*"
                    }
                } else if (favorite is AddressFavorite) {
                    val label = favorite.label?.takeIf { it.isNotEmpty() }
                    if (label != null) {
                        text = detailsView.resources.getString(R.string.address_format_favorite, label)
                    }
                }
            } else {
                text = detailsView.resources.getString(R.string.message_cannot_set_favorite)
            }

            if (text != null) {
                detailsView.text = text
                detailsView.visibility = View.VISIBLE
            } else {
                detailsView.visibility = View.GONE
            }
            bindDetails()
        }

        override fun bindDetails() {
            // Reset first because holders are reused, and each early return below must leave the
            // icon hidden.
            alertIconView.visibility = View.GONE
            if (!item.favorite.isValid) {
                return  // Details not needed
            }
            // Only stop, route and trip favorites get departure details.
            if (((item.favorite !is StopFavorite) && (item.favorite !is RouteFavorite)) && (item.favorite !is TripFavorite)) {
                return  // Details not needed
            }

            val formatter = detailsFormatter
            if (formatter != null) {
                detailsView.visibility = View.VISIBLE
                val details = item.departures
                // When the item has no departures, the listener is not notified and the cached
                // text, or "...", is shown.
                if (details != null) {
                    // The cached details text is regenerated once it has expired
                    var detK = item.details
                    // expiresAt is compared with wall-clock milliseconds, so text whose expiry is
                    // 1 ms in the past is regenerated.
                    if (detK == null || detK.expiresAt < System.currentTimeMillis()) {
                        detK = formatter.generateDetailsText(item.favorite, details)
                        item.details = detK
                    }

                    // Called on every bind that has departures, including when cached text is
                    // reused.
                    this@DetailedFavoriteItemBinder.listener.onDetailsUpdated(item, detK.expiresAt)
                }
                detailsView.text = item.details?.text ?: "..."
            } else {
                detailsView.visibility = View.GONE
            }
            alertIconView.visibility = if (item.departures?.hasAlert == true) View.VISIBLE else View.GONE
        }

        override fun bindTitle() {
            // The formatter runs once per item, and later binds reuse the stored title.
            var title = item.title
            if (title == null) {
                title = this@DetailedFavoriteItemBinder.favoriteTitleFormatter.generateHeaderData(item.favorite)
                item.title = title
            }
            // A null title text shows the favorite-deleted string.
            nameView.text = title.text ?: itemView.resources.getString(R.string.favorite_deleted)
            val lines = title.lines
            // A line count above 1 lets the name wrap up to that many lines. A count of 1 or less
            // keeps it on one line.
            if (lines > 1) {
                nameView.isSingleLine = false
                nameView.maxLines = lines
            } else {
                nameView.isSingleLine = true
            }
        }
    }
}
