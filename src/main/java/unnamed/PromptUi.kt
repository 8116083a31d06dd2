package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

// The Compose calls of the terms prompt (AppHelpers4) under the names it uses: each hands on to the
// real Compose call. Colours are the theme's packed ARGB longs (AppColors), sizes TextUnits' packed sp.

/** A column's vertical sizes. */
object VerticalScope {
    @JvmField
    val instance: Any = Unit

    /** The modifier with a fixed height in dp. */
    @JvmStatic
    fun height(scope: Any?, modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

/** The empty modifier chain (Modifier). */
object ModifierRoot {
    @JvmField
    val instance: Modifier = Modifier

    @JvmField
    val INSTANCE: Modifier = Modifier
}

object Spacers {
    @Composable
    fun space(modifier: Modifier) = Spacer(modifier)
}

object Images {
    @Composable
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier) = Image(painter, contentDescription, modifier)
}

object CoreUtils {
    @Composable
    fun painterOf(id: Int): Painter = painterResource(id)
}

/** String resources in a composition under the name the terms prompt calls (stringResource). */
object PromptStrings {
    @Composable
    fun load(id: Int): String = stringResource(id)
}

/** The theme's colours (ThemeTokens' local, provided by ThemeTokens.theme). */
object ColorLocals {
    @Suppress("UNCHECKED_CAST")
    val palette: CompositionLocal<AppColors> get() = ThemeTokens.localColors as CompositionLocal<AppColors>
}

/** The app theme: its colours and the composable that provides them. */
object AppTheme {
    val localColors: CompositionLocal<AppColors> get() = ColorLocals.palette

    @Composable
    fun theme(content: @Composable () -> Unit) = ThemeTokens.theme(false, content)
}

fun AppColors.textColor(): Long = textColor

/** A filled button's background. */
val AppColors.container: Long get() = buttonContainer

/** The text on a filled button. */
val AppColors.onContainer: Long get() = buttonContent

/** Compose TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlignValue(value: Int): TextAlign = TextAlign.values()[value - 1]

private fun colorOf(argb: Long): Color = Color(argb.toULong())

private fun spOf(packed: Long): TextUnit = TextUnit(TextUnits.value(packed), TextUnitType.Sp)

object UiDefaults {
    /** The text style of the prompt's message; its links take the link colour. */
    val linkStyle: TextStyle = TextStyle.Default

    /** The prompt button's label. */
    val buttonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.vms_prompt_continue)) }

    /** The modifier with horizontal padding in dp. */
    @JvmStatic
    fun inset(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)
}

/** The prompt's link clicks: the link to "terms" runs the first action, any other link the second. */
class LinkClickHandler(private val first: Function0<Any?>, private val second: Function0<Any?>, private val kind: Byte) :
    LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        if ((link as? LinkAnnotation.Url)?.url == "terms") first.invoke() else second.invoke()
    }
}

/** A text given as HTML whose links are clickable. */
object RichText {
    @Composable
    fun text(
        text: String,
        modifier: Modifier,
        color: Long,
        fontSize: Long,
        textAlign: TextAlign,
        lineHeight: Long,
        linkColor: Long,
        style: TextStyle,
        onLinkClick: LinkInteractionListener,
    ) {
        val annotated = AnnotatedString.fromHtml(text, TextLinkStyles(SpanStyle(color = colorOf(linkColor))), onLinkClick)
        Text(
            annotated,
            modifier,
            color = colorOf(color),
            fontSize = spOf(fontSize),
            textAlign = textAlign,
            lineHeight = spOf(lineHeight),
            style = style,
        )
    }
}

object ButtonStyles {
    @Composable
    fun colors(container: Long, onContainer: Long): ButtonColors =
        ButtonDefaults.buttonColors(backgroundColor = colorOf(container), contentColor = colorOf(onContainer))
}

object Buttons {
    @Composable
    fun button(
        onClick: Function0<Any?>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        content: @Composable RowScope.() -> Unit,
    ) = Button({ onClick.invoke() }, modifier, enabled, shape = shape, colors = colors, content = content)
}

/** A corner size in dp. */
fun DpCorner(size: Float): CornerSize = CornerSize(size.dp)

/** Compose size modifiers under the shapes the prompt calls them in (R8's SizeKt $default forms). */
object SizeModifiers {
    /** heightIn(min = min dp); mask 2 leaves max unset. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, mask: Int): Modifier = modifier.heightIn(min = min.dp)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
