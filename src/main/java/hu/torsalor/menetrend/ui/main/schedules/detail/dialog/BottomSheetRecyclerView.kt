package hu.torsalor.menetrend.ui.main.schedules.detail.dialog

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView] that doesn't pass upward scrolls and flings to its nested scrolling parent
 * while it can still scroll up itself, so the surrounding sheet isn't dragged along.
 */
class BottomSheetRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        // Negative dy is an upward scroll. While the list can still scroll up, it reports that
        // nothing was consumed and keeps the scroll for itself.
        return if (dy < 0 && canScrollVertically(-1)) {
            false
        } else {
            super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
        }
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // Same rule for flings: an upward fling goes only to the list until it reaches its top.
        return if (velocityY < 0 && canScrollVertically(-1)) {
            false
        } else {
            super.dispatchNestedFling(velocityX, velocityY, consumed)
        }
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        // Pre-fling gets the same check, so the parent can't take an upward fling before the list
        // does.
        return if (velocityY < 0 && canScrollVertically(-1)) {
            false
        } else {
            super.dispatchNestedPreFling(velocityX, velocityY)
        }
    }
}
