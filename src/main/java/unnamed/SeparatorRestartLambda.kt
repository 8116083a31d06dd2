package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The restart of MapContent.drawDivider (kind 0), the sheets' drag handle: draws it again with the same modifier when
 * its scope is invalidated. The other kind (drawSeparator's) belongs to a composable that is not in the build.
 */
class SeparatorRestartLambda(private val modifier: Modifier?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> MapContent.drawDivider(modifier, composer, AppUtils.interleaveBits(changed or 1))
            else -> throw IllegalStateException("SeparatorRestartLambda kind $kind")
        }
    }
}
