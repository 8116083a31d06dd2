/*
 * Lets Compose run ComposeHelpers.spacedLayout again on its own when its state changes. It passes
 * back the captured arguments, content and default flags with the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The restart block of ComposeHelpers.spacedLayout: runs it again with the same arguments. */
class SpacedLayoutRestart(
    private val modifier: Modifier,
    private val alignment: Alignment.Horizontal,
    private val crossAlignment: Alignment.Vertical,
    private val spacing: Float,
    private val crossSpacing: Float,
    private val maxCount: Int,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 0 of changed forces the call to recompose rather than skip on unchanged
        // arguments.
        ComposeHelpers.spacedLayout(
            modifier, alignment, crossAlignment, spacing, crossSpacing, maxCount, content, composer,
            updateChangedFlags(changed or 1), defaults,
        )
    }
}
