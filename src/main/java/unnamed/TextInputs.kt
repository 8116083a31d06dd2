@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Foundation's BasicTextField for Java callers (the shrinker's call shape: value, onValueChange, modifier, read-only,
 * text style, keyboard options, keyboard actions, single line, max and min lines (0: as single line sets them),
 * visual transformation, text layout callback, cursor brush, decoration box; UiComponents.drawLabeledTextField).
 */
object TextInputs {
    @JvmStatic
    fun basicField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, cursorBrush: Brush, decorationBox: Function3<Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = modifier,
                readOnly = readOnly,
                textStyle = textStyle,
                singleLine = singleLine,
                maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                cursorBrush = cursorBrush,
                decorationBox = { inner -> decorationBox.invoke(inner, currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** TextStyle's default and copy for Java callers (packed colour and text units; the last argument is the shrinker's mask). */
object TextAppearance {
    @JvmField
    val DEFAULT: TextStyle = TextStyle.Default

    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, fontFamily: Any?, textAlign: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if ((mask and 1) != 0) style.color else Color(color.toULong()),
        fontSize = if ((mask and 2) != 0) style.fontSize else TextUnit(fontSize),
        fontWeight = if ((mask and 4) != 0) style.fontWeight else fontWeight ?: style.fontWeight,
        fontStyle = if ((mask and 8) != 0) style.fontStyle else (fontStyle as? FontStyle) ?: style.fontStyle,
        letterSpacing = if ((mask and 128) != 0) style.letterSpacing else TextUnit(letterSpacing),
        lineHeight = if ((mask and 131072) != 0) style.lineHeight else TextUnit(lineHeight),
        fontFamily = if ((mask and 32) != 0) style.fontFamily else (fontFamily as? FontFamily) ?: style.fontFamily,
        textAlign = if ((mask and 32768) != 0) style.textAlign else (textAlign as? TextAlign) ?: style.textAlign,
    )
}

/** Brushes for Java callers: a solid brush of a packed colour (the text field's cursor). */
object Brushes {
    @JvmStatic
    fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
}
