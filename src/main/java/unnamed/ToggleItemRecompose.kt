/*
 * Runs TaskUtils.ToggleItem again with the arguments captured at its first call whenever Compose
 * restarts that scope; the suppression lets it call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData

/** The restart of TaskUtils.ToggleItem (the static map item): runs it again with the same arguments. */
class ToggleItemRecompose(
    private val text: Modifier,
    private val toggleVariable: StaticMapData,
    private val settings: Function0<Any?>,
    private val toggleListener: Function2<Any?, Any?, Any?>,
    private val onResId: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest bit of changed forces the restarted call to run even when its
        // arguments look unchanged.
        TaskUtils.ToggleItem(text, toggleVariable, settings, toggleListener, onResId, composer, updateChangedFlags(changed or 1))
    }
}
