package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy for Java callers (Dp is a value class): a row or column with this gap (dp) between children. */
object Spacings {
    @JvmStatic
    fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)
}

/** Hands on to Compose material's LocalContentColor for Java callers: the current content colour, packed. */
object ContentColors {
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    fun current(): Long = androidx.compose.material.LocalContentColor.current.value.toLong()
}
