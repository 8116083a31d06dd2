/*
 * Standalone functions that share no state: a composable that turns a source's current value into
 * a clamped progress fraction, probes of lock and user-unlock state through Android system
 * services, a walk up the view tree for a tagged state provider, an order-independent set hash, a
 * scoped coroutine call that absorbs its own abort, octal escaping of a byte sequence, and lenient
 * "%s" template formatting. Only formatTemplate calls another function here, safeToString, for
 * each argument.
 */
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



// The private typealiases these members use are declared in AppHelpers4.kt (a second copy would clash).

/**
 * Members that the shrinker merged into AppHelpers4 and that nothing the program runs reaches (the ads SDK's map id,
 * device-lock and user-unlock probes, a view-tree state lookup, kotlinx.coroutines timeout internals, protobuf byte
 * escaping, Guava's lenient formatting; a progress indicator no caller reaches); kept out of the build
 * (build/excluded.txt, README).
 */

@Composable
fun TransitProgressIndicator(source: ProgressSource) {
    // The current value is converted to dp, divided by 36 and clamped between 0 and 1, so 18 dp
    // gives 0.5 and anything from 36 dp up gives a full ring.
    val progress = ListUtils.clamp(LocalUnitConverter.current.toDp(source.code.currentValue()) / 36.0f, 0.0f, 1.0f)
    CircularProgress(
        contentDescription = StringResources.load(R.string.core_lookup_transit_progress_content_description),
        progress = progress,
        contentLayout = 3
    )
}

/**
 * Returns i unchanged; marker and s are not read.
 */
fun createMapId(marker: ads_mobile_sdk.ex0, s: String, i: Int): Int? = i

/**
 * True when the screen is not interactive, the keyguard is locked, or this process's importance is
 * not foreground. A missing system service or a null process list gives false, but a list without
 * this process's pid gives true.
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
 * Checks view and then each ancestor for a tag under R.id.mad_state_provider that is a
 * StateProvider. A tag of another type is passed over, and the walk ends with null once
 * ViewTreeUtils.getParent returns null or something that is not a View.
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

/**
 * Sums element hashes, with null counting as 0, so iteration order does not matter; for Integers
 * {1, 2} the result is 3. The double inv() leaves the value as it was, and the sum wraps on Int
 * overflow.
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
 * Reports whether the calling user is unlocked, as UserManager.isUserUnlocked.
 */
fun isMedicationComplete(context: Context): Boolean =
    context.getSystemService(UserManager::class.java).isUserUnlocked

/**
 * Returns runScoped's result. A ScopeAbortException whose ownerHash differs from t.hashCode()
 * propagates to the caller.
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
 * Printable ASCII 32..126 is copied, the listed control bytes, both quotes and backslash get
 * two-character escapes, and every other byte becomes a backslash and three octal digits.
 */
fun escapeBytesAsString(bytes: ByteSequence): String {
    val sb = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        // Masking turns signed bytes into 0..255, so byte -1 is escaped as 255, giving \377.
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
                    sb.append('\\')
                    // The digits are the top 2 bits, the middle 3 and the low 3, each plus 48, the
                    // code of '0'. For 255 that is 3, 7, 7; for 0 it is \000.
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
 * Replaces each "%s" in order with the next argument's safeToString text. Unused "%s" markers stay
 * literal, and extra arguments are appended in brackets: ("%s-%s", 1) gives "1-%s", and ("x=%s",
 * 1, 2) gives "x=1 [2]".
 */
fun formatTemplate(s: String, vararg os: Any?): String {
    val length = os.size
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
 * An Exception from toString is logged as a warning and replaced by "<class@identityHashHex threw
 * ExceptionClass>", so one bad argument does not abort the formatting.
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
