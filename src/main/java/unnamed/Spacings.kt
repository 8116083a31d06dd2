package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Hands on to Compose's Arrangement.spacedBy for Java callers (its Dp parameter gives the Kotlin function a mangled JVM name). */
object Spacings {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Hands on to Compose material's LocalContentColor for Java callers: the current content colour, packed. */
object ContentColors {
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    fun current(): Long = androidx.compose.material.LocalContentColor.current.value.toLong()
}
