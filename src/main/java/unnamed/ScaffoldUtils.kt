@file:JvmName("ScaffoldUtils")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The thin line under a list item (the stop list's start-time and map items): in the given colour (0 or left out:
 * the theme's divider colour) and thickness (0 or left out: one dp).
 */
@Composable
fun verticalSpacer(modifier: Modifier = Modifier, color: Long = 0L, thickness: Float = 0f) {
    Divider(
        modifier,
        color = if (color == 0L) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
        thickness = (if (thickness == 0f) 1f else thickness).dp,
    )
}

/**
 * Shows content while visible is true, fading and growing it in and out (the stop list summary's expanded stops):
 * Compose's AnimatedVisibility, its enter, exit and label left out at their defaults.
 */
@Composable
fun expandable(
    visible: Boolean,
    modifier: Modifier? = Modifier,
    enter: EnterTransition? = fadeIn() + expandIn(),
    exit: ExitTransition? = shrinkOut() + fadeOut(),
    label: String? = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    AnimatedVisibility(visible, modifier ?: Modifier, enter ?: fadeIn() + expandIn(), exit ?: shrinkOut() + fadeOut(), label ?: "AnimatedVisibility", content)
}
