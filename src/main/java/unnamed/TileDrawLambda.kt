package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * What AppUtils.SelectableTile draws behind the colour sheet's no-colour tile (kind 11): a line across the circle, in
 * the grey of its border, the mark of no colour.
 */
class TileDrawLambda(@JvmField val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val inset = scope.size.width * 0.15f
        scope.drawLine(Color(0x80999999), Offset(inset, scope.size.height - inset), Offset(scope.size.width - inset, inset), scope.density)
    }
}
