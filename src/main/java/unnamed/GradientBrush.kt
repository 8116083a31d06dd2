package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * The brush behind AppUtils.ItemListPanel's rows as Java builds it: a kind (0, the only one built), a packed
 * colour (Color.value) and a packed centre (Offset: x in the high word, y in the low) given as fractions of the
 * painted size. It paints the colour at that centre fading to transparent at the far edge.
 */
class GradientBrush(val kind: Int, val color: Long, val center: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val x = Float.fromBits((center ushr 32).toInt()) * size.width
        val y = Float.fromBits(center.toInt()) * size.height
        return RadialGradientShader(Offset(x, y), size.maxDimension.coerceAtLeast(1f), listOf(Color(color.toULong()), Color.Transparent))
    }

    override fun equals(other: Any?): Boolean =
        other is GradientBrush && other.kind == kind && other.color == color && other.center == center

    override fun hashCode(): Int = (kind * 31 + color.hashCode()) * 31 + center.hashCode()
}
