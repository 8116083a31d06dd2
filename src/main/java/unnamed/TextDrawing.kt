@file:JvmName("TextDrawing")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

/**
 * DrawScope.drawText(layout, topLeft = offset) for Java callers (its JVM name is mangled): the offset is the packed
 * Offset value (x in the high 32 bits, y in the low 32, as floats), as ComposeHelpers2.drawTextLayout takes it.
 */
fun drawTextAt(scope: DrawScope, layout: TextLayoutResult, offset: Long) {
    val x = Float.fromBits((offset ushr 32).toInt())
    val y = Float.fromBits(offset.toInt())
    scope.drawText(layout, topLeft = Offset(x, y))
}
