package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The inline icons of texts: CENTER is the "opens a link" icon drawn in its placeholder (ItemEntry content). */
object PlaceholderAlign {
    @JvmField
    val CENTER: @Composable (String) -> Unit = { Icon(painterResource(R.drawable.ic_menu_open_action), null, Modifier.fillMaxSize()) }
}
