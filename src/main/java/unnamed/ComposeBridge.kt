package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Material's Text and Icon as the decompiled Java calls them (through ComposeBridge): Color and TextUnit
 * as their packed longs, TextAlign/FontStyle boxed, TextOverflow as its int, and the caller's default
 * mask in Text's and Icon's own parameter positions (a set bit leaves that parameter at its default).
 */
@Composable
fun BridgedText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, mask: Int,
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    Text(
        text,
        if (given(1) && modifier != null) modifier else Modifier,
        if (given(2)) Color(color.toULong()) else Color.Unspecified,
        if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
        if (given(4)) fontStyle as FontStyle? else null,
        if (given(5)) fontWeight else null,
        null,
        if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        if (given(8)) textDecoration else null,
        if (given(9)) textAlign as TextAlign? else null,
        if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
        if (given(11)) textOverflow(overflow) else TextOverflow.Clip,
        if (given(12)) softWrap else true,
        if (given(13)) maxLines else Int.MAX_VALUE,
        if (given(14)) minLines else 1,
        {},
        if (given(16) && style != null) style else LocalTextStyle.current,
    )
}

@Composable
fun BridgedIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    Icon(
        painter, contentDescription,
        if (mask and 4 == 0 && modifier != null) modifier else Modifier,
        if (mask and 8 == 0) Color(tint.toULong()) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    )
}

/** A packed TextUnit (unit type in the high word: 1 sp, 2 em) as a TextUnit. */
internal fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** TextAlign by its int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed for Java callers. */
object TextAligns {
    @JvmStatic fun of(value: Int): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
