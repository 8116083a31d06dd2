package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** Icons that stand inline in a stop's label (StopLabelContent). */
object StopIcons {
    /** The wheelchair mark of an accessible stop. */
    @JvmField
    val accessibleIcon: @Composable (String) -> Unit = { Icon(painterResource(R.drawable.ic_wheelchair_14dp), null) }
}
