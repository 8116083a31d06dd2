package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import coil.ImageLoader
import coil.compose.AsyncImage

/**
 * The parts of the vehicle details sheet (MessageItemLambda cases 0-2) that it draws through named helpers:
 * its header (title, second line, close button), a message line, and the rows of the action row slots (DetailSlot): the trip the vehicle runs now, where it was last seen, its feature badges.
 */
object VehicleDetailsViews {
    /** The sheet's header: the title, an optional second line under it, and a close button. */
    @JvmStatic
    @Composable
    fun header(modifier: Modifier? = null, title: String, subtitle: String? = null, icon: Painter? = null, onClose: () -> Unit) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 19.sp, fontWeight = FontWeight.Medium)
                if (subtitle != null) {
                    Text(subtitle, fontSize = 14.sp, color = LocalContentColor.current.copy(alpha = 0.6f))
                }
            }
            IconButton(onClick = onClose) {
                Icon(icon ?: painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.action_close))
            }
        }
    }

    /** A message of the data source, as one line of text across the sheet. */
    @JvmStatic
    @Composable
    fun message(modifier: Modifier? = null, text: String) {
        Text(text, (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp), fontSize = 15.sp)
    }

    /** The trip the vehicle runs now: its route badge and headsign. */
    @JvmStatic
    @Composable
    fun onlineRow(online: OnlineVehicleInfo) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val badge = online.routeBadge
            if (badge != null) {
                Text(
                    badge.name, Modifier.background(Color(badge.backgroundColor), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp),
                    color = Color(badge.textColor), fontWeight = FontWeight.Bold, fontSize = 15.sp
                )
            }
            if (online.headsign != null) {
                Text(online.headsign, Modifier.padding(start = 8.dp), fontSize = 15.sp)
            }
        }
    }

    /** Where the vehicle was last seen (it runs no trip now). */
    @JvmStatic
    @Composable
    fun offlineRow(offline: OfflineVehicleInfo) {
        Text(stringResource(R.string.vehicle_last_position), fontSize = 15.sp)
    }

    private var loader: ImageLoader? = null

    /** Coil's image loader, one for the process (coil's singleton artifact is not served, its base is). */
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = loader ?: ImageLoader(context.applicationContext).also { loader = it }

    /** A remote photo (a coil request or URL), cropped to the box; placeholder while it loads, error if it fails. */
    @JvmStatic
    @Composable
    fun photo(model: Any?, modifier: Modifier, placeholder: Painter?, error: Painter?, fallback: Painter? = null, onState: Any? = null) {
        AsyncImage(
            model = model, contentDescription = null, imageLoader = imageLoader(LocalContext.current), modifier = modifier,
            placeholder = placeholder, error = error,
            fallback = fallback ?: error, contentScale = ContentScale.Crop,
        )
    }

    /**
     * A label followed by its inline icons (the "icon" entry of inlineContent) and then content; a tap on the
     * label runs onClick with the tapped character offset.
     */
    @JvmStatic
    @Composable
    fun linkLabel(text: String, modifier: Modifier, color: Long, linkColor: Long, inlineContent: Map<String, ItemEntry>, content: ComposableLambda, onClick: (Int) -> Unit) {
        Row(modifier.clickable { onClick(0) }, verticalAlignment = Alignment.CenterVertically) {
            val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
            val label = buildAnnotatedString {
                append(text)
                append(' ')
                inlineContent.keys.forEach { appendInlineContent(it) }
            }
            @Suppress("UNCHECKED_CAST")
            Text(
                label,
                Modifier.pointerInput(onClick) {
                    detectTapGestures { pos -> onClick(layout.value?.getOffsetForPosition(pos) ?: 0) }
                },
                color = Color(color.toULong()), fontSize = 15.sp,
                onTextLayout = { layout.value = it },
                inlineContent = inlineContent.mapValues { (_, entry) ->
                    InlineTextContent(
                        Placeholder(textUnit(entry.placeholder.width), textUnit(entry.placeholder.height), verticalAlign(entry.placeholder.align)),
                        entry.content as @Composable (String) -> Unit,
                    )
                },
            )
            CompositionLocalProvider(LocalContentColor provides Color(linkColor.toULong())) { content.invoke(currentComposer, 0) }
        }
    }

    /** The name of the vehicle's details link (nothing when it has none). */
    @JvmStatic
    @Composable
    fun linkName(link: SimpleLink?) {
        val name = link?.name?.resolve(LocalContext.current)
        if (name != null) {
            Text(name, Modifier.padding(start = 4.dp), color = LocalContentColor.current, fontSize = 15.sp)
        }
    }

    /** A packed text unit (the sp values the Java callers carry as long) back as a TextUnit. */
    internal fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    internal fun verticalAlign(value: Int): PlaceholderVerticalAlign = when (value) {
        1 -> PlaceholderVerticalAlign.AboveBaseline
        2 -> PlaceholderVerticalAlign.Top
        3 -> PlaceholderVerticalAlign.Bottom
        5 -> PlaceholderVerticalAlign.TextTop
        6 -> PlaceholderVerticalAlign.TextBottom
        7 -> PlaceholderVerticalAlign.TextCenter
        else -> PlaceholderVerticalAlign.Center
    }

    /** The vehicle's feature badges, one line each. */
    @JvmStatic
    @Composable
    fun featureBadges(badges: List<*>) {
        val context = LocalContext.current
        Column {
            for (badge in badges) {
                if (badge is FeatureBadge) {
                    Text(badge.label.resolve(context), fontSize = 13.sp)
                }
            }
        }
    }
}
