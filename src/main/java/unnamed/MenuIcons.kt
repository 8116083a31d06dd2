package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The icon of a menu row as composable content, for the Java singletons that hold menu icons (ButtonUtils.LAMBDA_n). */
object MenuIcons {
    @JvmStatic
    fun icon(drawableId: Int): Any {
        val content: @Composable () -> Unit = { Icon(painterResource(drawableId), contentDescription = null) }
        return content
    }
}
