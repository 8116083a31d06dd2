@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The pieces UiComponents.drawDetailsCard (a package row of the update screen) calls that exist nowhere else, with
 * only the members it calls.
 */

/** The row's background colour animation: Compose's Animatable of a colour, read as a packed colour. */
class Session(initial: Long) {
    @JvmField val animatable = Animatable(Color(initial.toULong()))

    fun value(): ColorValue = ColorValue(animatable.value.value.toLong())
}

object ColorAnimations {
    @JvmStatic fun animatable(color: Long): Session = Session(color)
}

/**
 * The highlight of the row asked for by the screen's target package: the background turns to the highlight colour
 * and fades back to the surface colour, then [onFinished] runs (the row's highlight is shown once).
 */
class HighlightEffect(
    private val onFinished: Function0<*>,
    private val session: Session,
    private val highlight: Long,
    private val surface: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.animatable.animateTo(Color(highlight.toULong()), tween(300))
        session.animatable.animateTo(Color(surface.toULong()), tween(1500))
        onFinished.invoke()
    }
}

/** Draws the highlight mark (its painter, in the highlight colour) at the top end of the first action's icon. */
class IconDecoration(@Suppress("UNUSED_PARAMETER") kind: Byte, private val color: Long, private val painter: Painter) :
    DrawModifier {
    override fun ContentDrawScope.draw() {
        drawContent()
        val side = size.minDimension / 3f
        translate(left = size.width - side, top = 0f) {
            with(painter) { draw(Size(side, side), colorFilter = ColorFilter.tint(Color(color.toULong()))) }
        }
    }
}

/** SetTrueLambda's feedback: the long press's haptic feedback of the given type. */
object Haptics {
    @JvmStatic fun perform(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}

/** A span of the given colour and weight (the other arguments are the defaults the caller passes). */
object TextSpans {
    @JvmStatic fun spanStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        featureSettings: Any?, letterSpacing: Long, baselineShift: Any?, transform: Any?, localeList: Any?,
        background: Long, decoration: Any?, shadow: Any?, mask: Int,
    ): SpanStyle = SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight)
}

/** Material's dropdown menu (the offset and properties are the defaults the caller passes). */
object Menus {
    @Composable @JvmStatic fun dropdown(
        expanded: Boolean, onDismiss: Function0<Any?>, modifier: Modifier?, offset: Long, properties: Any?,
        content: Any,
    ) {
        // The content is a Compose lambda (ComposableLambdaImpl) taking the menu's column scope.
        DropdownMenu(expanded, { onDismiss.invoke() }, modifier ?: Modifier) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}

object DetailsCardParts {
    /** The row's title line: an annotated text with its size, line height, overflow and line limit. */
    @Composable @JvmStatic fun annotatedText(
        text: AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    ) {
        Text(
            text, modifier, color = Color(color.toULong()), fontSize = TextUnit(fontSize),
            lineHeight = TextUnit(lineHeight), overflow = TextOverflow(overflow), softWrap = softWrap,
            maxLines = maxLines, minLines = maxOf(minLines, 1),
        )
    }

    /** The badge of a featured region: a small dot in the highlight colour. */
    @Composable @JvmStatic fun badge(modifier: Modifier) {
        Box(modifier.size(8.dp).background(MaterialTheme.colors.secondary, CircleShape))
    }

    /** MenuContentLambda kind 6: the package row's menu items by its state. */
    @Composable @JvmStatic fun packageMenu(pkg: RegionPackageItem, details: Function0<Any?>, app: Function0<Any?>, install: Function0<Any?>) {
        val state = pkg.status
        if (state is AvailableDownload || state is UpdateAvailableStatus) {
            DropdownMenuItem({ app.invoke() }) {
                Text(stringResource(if (state is AvailableDownload) R.string.statics_update_download_item else R.string.statics_update_update_item))
            }
        }
        if (!pkg.needsOsm && (state is UpToDateStatus || state is UpdateAvailableStatus)) {
            DropdownMenuItem({ install.invoke() }) { Text(stringResource(R.string.statics_update_delete)) }
        }
        DropdownMenuItem({ details.invoke() }) { Text(stringResource(R.string.statics_update_details)) }
    }

    /** The first action's icon: download or update. */
    @JvmField val firstActionContent: Function2<Any?, Any?, Any?> = composableIcon(R.drawable.ic_download_painter, R.string.statics_update_download_item)

    /** The second action's icon: delete. */
    @JvmField val secondActionContent: Function2<Any?, Any?, Any?> = composableIcon(R.drawable.ic_delete_item, R.string.statics_update_delete)

    @Suppress("UNCHECKED_CAST")
    private fun composableIcon(icon: Int, label: Int): Function2<Any?, Any?, Any?> {
        val content: @Composable () -> Unit = { Icon(painterResource(icon), stringResource(label)) }
        return content as Function2<Any?, Any?, Any?>
    }
}
