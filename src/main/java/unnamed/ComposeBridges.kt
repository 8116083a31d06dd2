package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntSize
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





/** Modifier.animateContentSize with a spring of the given stiffness and a 1 x 1 px visibility threshold. */
object ContentSizeAnimation {
    @JvmStatic
    fun springSized(modifier: Modifier, stiffness: Float): Modifier =
        modifier.animateContentSize(spring(stiffness = stiffness, visibilityThreshold = IntSize.VisibilityThreshold))
}


/** Modifier.selectable with the role as its packed int (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image). */
object Selectables {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, role: Int, onClick: () -> Unit): Modifier {
        val semanticsRole = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            else -> Role.Image
        }
        return modifier.selectable(selected = selected, role = semanticsRole, onClick = onClick)
    }
}
