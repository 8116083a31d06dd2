package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy for Java callers (Dp is a value class): a row or column with this gap (dp) between children. */
object Spacings {
    @JvmStatic
    fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)
}
