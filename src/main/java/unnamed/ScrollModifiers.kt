package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/** A list's scroll bar for Java callers: a thin thumb at the right edge showing which part of the list is in view. */
object ScrollModifiers {
    @JvmStatic
    fun scrollbar(modifier: Modifier, state: LazyListState): Modifier = modifier.drawWithContent {
        drawContent()
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo
        if (total > 0 && visible.isNotEmpty() && visible.size < total) {
            val width = 4f * density
            val thumb = size.height * visible.size / total
            val top = (size.height - thumb) * state.firstVisibleItemIndex / (total - visible.size).coerceAtLeast(1)
            drawRect(Color.Gray.copy(alpha = 0.5f), Offset(size.width - width, top.coerceIn(0f, size.height - thumb)), Size(width, thumb))
        }
    }

    /** The same bar for a scrolled column (the stop screen's loading and error states): shown while the content is taller than the view. */
    @JvmStatic
    fun scrollbar(modifier: Modifier, state: ScrollState): Modifier = modifier.drawWithContent {
        drawContent()
        if (state.maxValue > 0 && state.maxValue != Int.MAX_VALUE) {
            val width = 4f * density
            val thumb = size.height * size.height / (size.height + state.maxValue)
            val top = (size.height - thumb) * state.value / state.maxValue
            drawRect(Color.Gray.copy(alpha = 0.5f), Offset(size.width - width, top), Size(width, thumb))
        }
    }
}
