package unnamed

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * Material's LocalContentColor under the name the screens read it by, and its value as the packed colour
 * (Long) the Java callers hold: Color is a value class whose members Java cannot call.
 */
object ContentColorLocal {
    @JvmField
    val key: ProvidableCompositionLocal<Color> = LocalContentColor

    /** The packed value of a consumed (boxed) Color. */
    @JvmStatic
    fun valueOf(color: Any?): Long = (color as Color).value.toLong()
}
