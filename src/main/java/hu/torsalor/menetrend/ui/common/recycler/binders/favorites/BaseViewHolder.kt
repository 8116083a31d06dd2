/*
 * Base row holder for favorite items. bind stores the item, shows or hides the drag handle, tints
 * the background and then calls the bindTitle hook, which subclasses override along with
 * bindDetails. Clicks and long clicks are forwarded to the listener with the stored item, so bind
 * must run before any click arrives.
 */
package hu.torsalor.menetrend.ui.common.recycler.binders.favorites

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import butterknife.BindView
import butterknife.ButterKnife
import binders.DragHandleTouchListener
import binders.ItemBinder
import favoriteitems.FavoriteItem
import hu.torsalor.menetrend.R
import listeners.FavoriteItemListener
import holders.RecyclerHolder
import kotlin.math.roundToInt

internal open class BaseViewHolder(
    view: View,
    private val config: ItemBinder<*>,
    private val listener: FavoriteItemListener
) : RecyclerHolder(view, 0), View.OnClickListener, View.OnLongClickListener {

    /**
     * Remembers the last applied color so updateBackground can skip work when a recycled holder
     * gets the same color again. Because it starts at transparent, a first bind with a transparent
     * color changes nothing.
     */
    var lastColor: Int = Color.TRANSPARENT
    /**
     * Set only by bind. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var item: FavoriteItem

    @BindView(R.id.favorite_handle)
    lateinit var handleView: View
    @BindView(R.id.favorite_name)
    lateinit var nameView: TextView

    init {
        ButterKnife.a(view, this)
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    open fun bind(item: FavoriteItem) {
        this.item = item
        setupHandle()
        updateBackground()
        bindTitle()
    }

    open fun bindDetails() {}

    @SuppressLint("ClickableViewAccessibility")
    fun setupHandle() {
        // The binder's draggable flag decides this for every holder it creates.
        if (config.draggable) {
            handleView.visibility = View.VISIBLE
            handleView.setOnTouchListener(DragHandleTouchListener(this))
        } else {
            handleView.visibility = View.GONE
        }
    }

    open fun bindTitle() {}

    open fun updateBackground() {
        val color = item.favorite.style.color
        if (lastColor == color) {
            return
        }
        if (color != Color.TRANSPARENT) {
            lastColor = color
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.list_item_background)!!
            // MODULATE multiplies the background drawable's colors by the favorite's color.
            drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.MODULATE)
            itemView.background = drawable
        } else {
            lastColor = Transparent
            itemView.background = null
            val dm = itemView.resources.displayMetrics
            // Converts 6 dp to pixels, for example 6 × 1.75 = 10.5, which rounds to 11 px, or 6 ×
            // 2.0 = 12 px.
            val padding = (DefaultListItemPadding * dm.density).roundToInt()
            itemView.setPadding(padding, padding, padding, padding)
        }
    }

    override fun onClick(view: View) {
        listener.onItemClick(item)
    }

    override fun onLongClick(v: View): Boolean {
        // The listener's result tells Android whether the long click was consumed.
        return listener.onItemLongClick(item)
    }

    companion object {
        private const val Transparent = 0
        private const val DefaultListItemPadding = 6
    }
}
