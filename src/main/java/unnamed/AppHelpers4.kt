package unnamed

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import android.os.Process
import android.os.UserManager
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.logging.Level
import java.util.logging.Logger

private typealias Action = Function0<Any?>

@Composable
fun TransitProgressIndicator(source: ProgressSource) {
    // Converted value over 36, clamped to 0..1, so 18 dp gives 0.5 and anything from 36 dp up
    // gives a full ring.
    val progress = ListUtils.clamp(LocalUnitConverter.current.toDp(source.code.currentValue()) / 36.0f, 0.0f, 1.0f)
    CircularProgress(
        contentDescription = StringResources.load(R.string.core_lookup_transit_progress_content_description),
        progress = progress,
        contentLayout = 3
    )
}

@Composable
fun PromptContent(z: Boolean, onA: Action, onB: Action, onC: Action) {
    val scope = VerticalScope.instance
    val modifier = ModifierRoot.instance
    Spacers.space(VerticalScope.height(scope, modifier, 72.0f))
    val imageModifier = Paddings.padding(modifier, top = 32.0f, bottom = 32.0f)
    Images.image(
        painter = CoreUtils.painterOf(2131166131),
        contentDescription = null,
        modifier = imageModifier
    )
    Spacers.space(VerticalScope.height(scope, modifier, 40.0f))
    val textModifier = Paddings.paddingAll(modifier, 24.0f)
    val text = StringResources.load(R.string.tooltip_message)
    val fontSize = TextUnits.sp(15)
    val lineHeight = TextUnits.sp(24)
    val textColor = ColorLocals.palette.current.textColor()
    val themeColors = AppTheme.localColors
    val linkColor = themeColors.current.linkColor
    val align = TextAlignValue(3)
    val style = UiDefaults.linkStyle
    // Recreated only when one of the link callbacks changes
    val onLinkClick = remember(onA, onB) { LinkClickHandler(onA, onB, 0.toByte()) }
    RichText.text(
        text = text,
        modifier = textModifier,
        color = textColor,
        fontSize = fontSize,
        textAlign = align,
        lineHeight = lineHeight,
        linkColor = linkColor,
        style = style,
        onLinkClick = onLinkClick
    )
    val buttonModifier = androidx.compose.foundation.layout.b.f(
        Paddings.padding(modifier, 16.0f, 16.0f, 16.0f, 16.0f),
        44.0f,
        2
    )
    val buttonColors = ButtonStyles.colors(themeColors.current.container, themeColors.current.onContainer)
    val corner = DpCorner(50.0f)
    Buttons.button(
        onClick = onC,
        modifier = buttonModifier,
        enabled = z,
        shape = RoundedShape(corner, corner, corner, corner),
        colors = buttonColors,
        content = UiDefaults.buttonLabel
    )
    Spacers.space(
        UiDefaults.inset(
            VerticalScope.height(scope, androidx.compose.foundation.layout.b.c(modifier, 1.0f), 120.0f),
            24.0f
        )
    )
    val bottomModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0f)
    Spacers.space(InsetPadding.padding(bottomModifier, InsetsHolder.current().insets))
}

@Composable
fun PromptScreen(z: Boolean, onA: Action, onB: Action, onC: Action) {
    AppTheme.theme {
        PromptContent(z, onA, onB, onC)
    }
}

fun createMapId(marker: ads_mobile_sdk.ex0, s: String, i: Int): Int? = i

/**
 * Returns false if any system service or the process list is unavailable. Returns true if this
 * process is missing from the list. Otherwise it is locked when the screen is off, the keyguard is
 * up, or the process is not foreground.
 */
fun isDeviceLocked(context: Context): Boolean {
    val keyguardManager = context.getSystemService(KeyguardManager::class.java) ?: return false
    val powerManager = context.getSystemService(PowerManager::class.java) ?: return false
    val activityManager = context.getSystemService(ActivityManager::class.java) ?: return false
    val runningProcesses = activityManager.runningAppProcesses ?: return false
    return runningProcesses.firstOrNull { Process.myPid() == it.pid }?.let {
        !powerManager.isInteractive ||
                keyguardManager.isKeyguardLocked ||
                it.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } ?: true
}

/**
 * Walks from this view up through its parents and returns the first tag that is a StateProvider.
 * Tags of other types are skipped. Returns null once a parent is not a View.
 */
fun findStateProviderById(view: View): StateProvider? {
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(R.id.mad_state_provider)
        val provider = owner as? StateProvider
        if (provider != null) {
            return provider
        }
        val parent: ViewParent? = ViewTreeUtils.getParent(current)
        current = parent as? View
    }
    return null
}

fun showAttributionDialog(fragment: FragmentBase, station: StationInfo, list: List<Attribution>) {
    Analytics.instance.logEvent("static_map_attribution")
    val items = list.map { it.label }.toTypedArray<CharSequence>()
    AlertBuilder(fragment).apply {
        setTitle(R.string.app_name)
        val onItemClicked = AttributionClickListener(list, fragment, 1.toByte())
        val dialog = this.params as Callbacks2
        dialog.items = items
        dialog.itemListener = onItemClicked
        show()
    }
}

/**
 * Sum of element hashes with null counting as 0, wrapping on overflow. The double inversion leaves
 * the value unchanged, so iteration order never affects the result: {1, 2} gives 3.
 */
fun combineHashCode(set: Set<Any?>): Int {
    var i2 = 0
    for (obj in set) {
        i2 += if (obj == null) 0 else obj.hashCode()
        i2 = i2.inv().inv()
    }
    return i2
}

/**
 * True once the current user has unlocked the device since boot.
 */
fun isMedicationComplete(context: Context): Boolean =
    context.getSystemService(UserManager::class.java).isUserUnlocked

/**
 * Yields the task result, or null when the task's own abort escapes.
 */
suspend fun invokeWithRetry(ud: ErrorReporter3, t: CoroutineTask): Any? {
    return try {
        CoreUtils.runScoped(CoroutineTask(t, ud, null, 10.toByte()))
    } catch (e: ScopeAbortException) {
        // Only the abort raised for this task is swallowed
        if (e.ownerHash != t.hashCode()) throw e
        null
    }
}

/**
 * Escapes bytes C-style. Printable ASCII 32..126 is kept, except quotes and backslash.
 */
fun escapeBytesAsString(bytes: ByteSequence): String {
    val sb = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val b1 = bytes.byteAt(i).toInt() and 0xFF
        when (b1) {
            7 -> sb.append("\\a")
            8 -> sb.append("\\b")
            9 -> sb.append("\\t")
            10 -> sb.append("\\n")
            11 -> sb.append("\\v")
            12 -> sb.append("\\f")
            13 -> sb.append("\\r")
            34 -> sb.append("\\\"")
            39 -> sb.append("\\'")
            92 -> sb.append("\\\\")
            else -> {
                if (b1 in 32..126) {
                    sb.append(b1.toChar())
                } else {
                    // Other bytes become three octal digits from bits 7-6, 5-3 and 2-0, so 0xFF
                    // gives \377 and 0 gives \000.
                    sb.append('\\')
                    sb.append((((b1 ushr 6) and 3) + 48).toChar())
                    sb.append((((b1 ushr 3) and 7) + 48).toChar())
                    sb.append(((b1 and 7) + 48).toChar())
                }
            }
        }
    }
    return sb.toString()
}

/**
 * Fills each %s in order. Extra %s stay literal: ("%s-%s", 1) gives "1-%s". Extra arguments are
 * appended in brackets: ("x%s", 1, 2) gives "x1 [2]".
 */
fun formatTemplate(s: String, vararg os: Any?): String {
    val length = os.size
    // Capacity assumes about 16 characters per argument.
    val sb = StringBuilder(s.length + length * 16)
    var i = 0
    var i3 = 0
    while (i < os.size) {
        val indexOf = s.indexOf("%s", i3)
        if (indexOf == -1) {
            break
        }
        sb.append(s, i3, indexOf)
        sb.append(safeToString(os[i]))
        i3 = indexOf + 2
        i++
    }
    sb.append(s, i3, s.length)
    if (i < os.size) {
        var separator = " ["
        while (i < os.size) {
            sb.append(separator)
            sb.append(safeToString(os[i]))
            i++
            separator = ", "
        }
        sb.append(']')
    }
    return sb.toString()
}

/**
 * Never lets an Exception from toString escape. Logs a warning and returns "<class@identityHash
 * threw ExceptionClass>" instead.
 */
fun safeToString(o: Any?): String {
    if (o == null) {
        return "null"
    }
    return try {
        o.toString()
    } catch (e: Exception) {
        val objectName = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
        Logger.getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectName",
                e
            )
        "<" + objectName + " threw " + e.javaClass.name + ">"
    }
}
