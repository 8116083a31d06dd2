package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The icon of a menu row as composable content, for the Java singletons that hold menu icons (ButtonUtils.LAMBDA_n). */
object MenuIcons {
    @JvmStatic
    fun icon(drawableId: Int): Any {
        val content: @Composable () -> Unit = { Icon(painterResource(drawableId), contentDescription = null) }
        return content
    }

    /** The same with a description read out for the icon (a button's only content). */
    @JvmStatic
    fun icon(drawableId: Int, descriptionId: Int): Any {
        val content: @Composable () -> Unit = { Icon(painterResource(drawableId), contentDescription = stringResource(descriptionId)) }
        return content
    }
}
