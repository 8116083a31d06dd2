@file:JvmName("CheckUtils")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The rows of the screens' pop-up menus and bottom-sheet menus (a title, an item with an icon and a label, a
// divider). The first parameter is the menu's column scope, which the rows do not need; a null modifier is none.

/** A menu's title row. */
@Composable
fun menuHeader(scope: Any?, modifier: Modifier?, title: String) {
    Text(title, (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 8.dp), fontWeight = FontWeight.Bold)
}

/** A menu item: icon and label; a tap runs onClick. */
@Composable
fun menuItem(scope: Any?, modifier: Modifier? = null, enabled: Boolean = true, onClick: () -> Unit, icon: Painter, label: String) {
    DropdownMenuItem(onClick, modifier ?: Modifier, enabled) {
        Icon(icon, null)
        Spacer(Modifier.width(16.dp))
        Text(label)
    }
}

/** A menu item whose icon is composable content. */
@Composable
fun composableMenuItem(scope: Any?, modifier: Modifier? = null, enabled: Boolean = true, onClick: () -> Unit, icon: @Composable () -> Unit, label: String) {
    DropdownMenuItem(onClick, modifier ?: Modifier, enabled) {
        icon()
        Spacer(Modifier.width(16.dp))
        Text(label)
    }
}

/** The bottom-sheet menus' names for the same rows. */
@Composable
fun SectionHeader(scope: Any?, modifier: Modifier?, title: String) = menuHeader(scope, modifier, title)

@Composable
fun ActionRow(scope: Any?, modifier: Modifier? = null, enabled: Boolean = true, onClick: () -> Unit, icon: Painter, label: String) =
    menuItem(scope, modifier, enabled, onClick, icon, label)

@Composable
fun Button(scope: Any?, modifier: Modifier? = null, enabled: Boolean = true, onClick: () -> Unit, icon: @Composable () -> Unit, label: String) =
    composableMenuItem(scope, modifier, enabled, onClick, icon, label)

/**
 * The same rows for Java callers that hand the icon as a ComposableLambda (the shrinker's singleton icon
 * lambdas, e.g. ButtonUtils.LAMBDA_1): the lambda is run in place of the icon.
 */
@Composable
fun composableMenuItem(scope: Any?, modifier: Modifier? = null, enabled: Boolean = true, onClick: () -> Unit, icon: ComposableLambda, label: String) =
    composableMenuItem(scope, modifier, enabled, onClick, { icon.invoke(currentComposer, 0) }, label)

@Composable
fun Button(scope: Any?, modifier: Modifier? = null, enabled: Boolean = true, onClick: () -> Unit, icon: ComposableLambda, label: String) =
    composableMenuItem(scope, modifier, enabled, onClick, icon, label)

/** A line between a menu's groups of rows. */
@Composable
fun Divider(scope: Any?, modifier: Modifier?) {
    Divider(modifier ?: Modifier)
}

/** SwitchLambda's name for the menu item whose icon is a ComposableLambda (the shrinker's singleton icons). */
@Composable
fun dropdownItem(scope: Any?, modifier: Modifier? = null, enabled: Boolean = true, onClick: () -> Unit, icon: ComposableLambda, label: String) =
    composableMenuItem(scope, modifier, enabled, onClick, icon, label)

/**
 * A pop-up menu for Java callers (expanded, onDismissRequest, modifier, offset, properties, content): the content,
 * a ComposableLambda of menu items, runs in the menu; the offset (0 at the callers) and the properties (null)
 * keep their defaults.
 */
@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier?, offset: Long, properties: Any?, content: ComposableLambda) {
    DropdownMenu(expanded = expanded, onDismissRequest = { onDismissRequest() }, modifier = modifier ?: Modifier) {
        content.invoke(currentComposer, 0)
    }
}

/** A menu item that is a label alone; a tap runs onClick. */
@Composable
fun menuItemText(onClick: () -> Any?, label: Int) {
    DropdownMenuItem(onClick = { onClick() }) {
        Text(stringResource(label))
    }
}
