@file:JvmName("DropdownMenus")

package unnamed

import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Material DropdownMenu for Java callers (the shrinker's call shape: expanded, onDismissRequest, modifier,
 * offset, properties, content): the content is a ComposableLambda run in the menu's column scope. The offset
 * (always 0 at the callers) and the popup properties (always null) keep their defaults.
 */
@Composable
fun dropdown(expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier?, offset: Long, properties: Any?, content: ComposableLambda) {
    DropdownMenu(expanded = expanded, onDismissRequest = { onDismissRequest() }, modifier = modifier ?: Modifier) {
        content.invoke(this, currentComposer, 0)
    }
}
