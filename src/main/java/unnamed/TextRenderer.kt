package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** A text with inline content (a stop's label with its platform and accessibility marks, StopLabelContent). */
object TextRenderer {
    /**
     * The text in the style at the given font size and line height (packed TextUnits), its inline content ids
     * replaced by the given slots. The other arguments of its callers stay at their defaults. The slots have no
     * default: the callers' default masks were made for another parameter order and set this parameter's bit
     * (12) while they pass the slots.
     */
    @Composable
    @JvmStatic
    fun render(
        text: AnnotatedString, modifier: Modifier? = null, style: TextStyle? = null, fontSize: Long = 0L, fontWeight: Any? = null,
        letterSpacing: Long = 0L, textDecoration: Any? = null, lineHeight: Long = 0L, overflow: Int = 0, softWrap: Boolean = true,
        maxLines: Int = 0, minLines: Int = 0, inlineContent: Map<String, InlineTextContent>?, onTextLayout: Any? = null, color: Any? = null,
    ) {
        Text(
            text,
            modifier ?: Modifier,
            fontSize = textUnit(fontSize),
            lineHeight = textUnit(lineHeight),
            inlineContent = inlineContent ?: emptyMap(),
            style = style ?: LocalTextStyle.current,
        )
    }
}
