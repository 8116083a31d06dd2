package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Compose calls of the app's Java composables under the names they use, handing on to the served Compose API
 * (its Dp and Color parameters are inline classes, whose JVM names Java can't call).
 */

/** Material's Divider: a packed colour of 0 and a thickness of 0 take Material's defaults. */
object Dividers {
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier? = null, color: Long = 0L, thickness: Float = 0f) {
        Divider(
            modifier = modifier ?: Modifier,
            color = if (color == 0L) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
            thickness = if (thickness == 0f) 1.dp else thickness.dp,
        )
    }
}

/** Arrangement.spacedBy with the gap in dp. */
object SpacedArrangements {
    @JvmStatic
    fun spacedBy(spaceDp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spaceDp.dp)
}
