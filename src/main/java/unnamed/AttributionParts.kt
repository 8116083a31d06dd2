package unnamed

import android.content.DialogInterface
import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity

/** A static map attribution's line in the attribution dialog: its name. */
val SourceInfo.label: CharSequence get() = name ?: id

/**
 * The attribution dialog's item tap (AppHelpers4.showAttributionDialog, kind 1): opens the tapped
 * attribution's link in the browser; one without a link does nothing.
 */
class AttributionClickListener(
    private val attributions: List<SourceInfo>,
    private val activity: FragmentActivity,
    private val kind: Byte,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val link = attributions.getOrNull(which)?.link ?: return
        ComposeUiUtils.openUrlInBrowser(activity, Uri.parse(link))
    }
}

/** The window insets a prompt screen keeps its bottom clear of (the navigation bars). */
object InsetsHolder {
    @Composable
    fun current(): InsetsHolder = this

    val insets: WindowInsets
        @Composable get() = WindowInsets.navigationBars
}

/** Pads a modifier by window insets (Modifier.windowInsetsPadding). */
object InsetPadding {
    fun padding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** An analytics event with only its name (Analytics2.logEvent(name, null, null)). */
fun Analytics2.logEvent(name: String) = logEvent(name, null, null)
