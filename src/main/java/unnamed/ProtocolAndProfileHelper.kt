/*
 * Cleans up device model strings and logs an analytics event when an info window is clicked. The
 * two methods share no state, and neither one calls the other.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.compose.runtime.Composable

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException

import okhttp3.TlsVersion

import unnamed.Analytics2

open class ProtocolAndProfileHelper(@JvmField val type: Byte) :
    InfoWindowClickListener, NameNormalizer {
    override fun onInfoWindowClick() {
        // Send the telemetry
        Analytics2.logEvent(Analytics2.instance, "infowindow_click", "other", 4)
    }

    override fun normalizeDeviceModel(s: String): String {
        // Two passes of the double-space replacement turn a run of four spaces into one. A
        // trailing bracket or parenthesis group is cut together with the character before it, and
        // the bracket check runs again afterwards. For example, "Main St (North) [2]" becomes
        // "Main St (North)" and then "Main St". Next, platform, stand, before and after phrases
        // are dropped, and any trailing spaces, slashes, parentheses or hyphens are stripped.
        return s.trim()
            .replace("  ", " ")
            .replace("  ", " ")
            .let { if (it.contains("[") && it.endsWith("]")) it.substring(0, (it.indexOf("[") - 1).coerceAtLeast(0)) else it }
            .let { if (it.contains("(") && it.endsWith(")")) it.substring(0, (it.indexOf("(") - 1).coerceAtLeast(0)) else it }
            .let { if (it.contains("[") && it.endsWith("]")) it.substring(0, (it.indexOf("[") - 1).coerceAtLeast(0)) else it }
            .replaceFirst(" Rd Platform [0-9]+".toRegex(), "")
            .replaceFirst(" Platform [0-9]+".toRegex(), "")
            .replaceFirst(" Rd Stand [0-9]+".toRegex(), "")
            .replaceFirst(" Stand [0-9]+".toRegex(), "")
            .replaceFirst(" Stand [a-zA-Z][0-9]+".toRegex(), "")
            .replaceFirst(" After .+".toRegex(), "")
            .replaceFirst(" Before .+".toRegex(), "")
            .replace(" [a-zA-Z] Cat [0-9]+".toRegex(), "")
            .replace(Regex("[ /()-]+\$"), "")
            .trim()
    }
}
