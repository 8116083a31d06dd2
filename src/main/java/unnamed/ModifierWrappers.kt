package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of Compose's size and click modifiers, which the decompiled code calls under
 * R8's names (androidx.compose.foundation.layout.b.c/l/f/d/p/b/q, androidx.compose.foundation.b.b/d):
 * Kotlin mangles their names (Dp parameters), so Java reaches them here. Sizes are in dp; the
 * "$default" forms take the mask whose set bits leave an argument at its default.
 */
object ModifierWrappers {
    /** Modifier.fillMaxWidth(fraction) (layout.b.c with a modifier). */
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /** PaddingValues(horizontal, vertical) (layout.b.c with two sizes). */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    /** Modifier.fillMaxSize(fraction) (layout.b.b). */
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    /** Modifier.size(size) (layout.b.l). */
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    /** Modifier.height(height) (layout.b.d). */
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    /** Modifier.width(width) (layout.b.p). */
    @JvmStatic fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)
    /** Modifier.heightIn(min) (layout.b.f: heightIn$default with max left unspecified, mask 2). */
    @JvmStatic fun heightIn(m: Modifier, min: Float, mask: Int): Modifier =
        m.heightIn(min = if (mask and 1 != 0) Dp.Unspecified else min.dp)
    /** Modifier.widthIn(min, max) (layout.b.q: widthIn$default, bit 1 min, bit 2 max left unspecified). */
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.widthIn(
        min = if (mask and 1 != 0) Dp.Unspecified else min.dp, max = if (mask and 2 != 0) Dp.Unspecified else max.dp)
    /** Modifier.clickable(enabled, onClickLabel, role, onClick) (foundation.b.b: clickable$default; a set bit 1 leaves enabled true). */
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        m.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel, role = role as? Role ?: (role as? ClickOptions)?.toRole(), onClick = onClick)
    /** Modifier.combinedClickable(onLongClick = ..., onClick = ...) (foundation.b.d). */
    @JvmStatic fun combinedClickable(m: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
        m.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
