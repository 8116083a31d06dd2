/*
 * Composes one control through ToggleControls.toggle. It hands that control two remembered
 * lambdas: one built from the inspection-mode flag, and one built from the map data and both
 * callbacks. ToggleItem follows the Compose restart-group protocol. It checks each argument
 * against the composer and skips the body when nothing changed. Afterwards it registers
 * ToggleItemRecompose so the group can rerun with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData
import unnamed.MultiLambda2

/**
 * The stops' static map of a list item (the stop screen's map, ComposableSwitchLambda2 kind 9): a StaticMapView
 * that shows the map data and hands its clicks and attribution clicks on. The other members that the shrinker merged
 * into this class are in TaskUtilsUnreached.
 */
object TaskUtils {
    @JvmStatic
    fun ToggleItem(text: Modifier, toggleVariable: StaticMapData, settings: Function0<Any?>, toggleListener: Function2<Any?, Any?, Any?>, onResId: Boolean, hp: Composer, i: Int) {
        var onResIdValue = onResId
        hp.startRestartGroup(-450872415)
        var i1: Int
        if ((i and 6) == 0) {
            i1 = (if (hp.changed(text)) 4 else 2) or i
        } else {
            i1 = i
        }
        // Bit 0x40 marks toggleVariable as compared by identity with changedInstance instead of by
        // changed.
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (if ((i and 0x40) == 0) hp.changed(toggleVariable) else hp.changedInstance(toggleVariable)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            i1 = i1 or (if (hp.changedInstance(settings)) 256 else 128)
        }
        // Forcing 0x6000 into the fifth slot means the later (i2 and 0xe000) == 16384 test is
        // never true, so that term never adds to keysChanged.
        val i2 = (if ((i and 0xc00) == 0) i1 or (if (hp.changedInstance(toggleListener)) 2048 else 1024) else i1) or 0x6000
        // The mask 0x2493 checks bit 0 and bit 1 of each of the five slots; 9362 means every slot
        // reported unchanged and bit 0 is clear, so only then is the body skipped.
        if (hp.shouldExecute(i2 and 1, (i2 and 0x2493) != 9362)) {
            val booleanValue = hp.consume(LocalInspectionMode) as Boolean
            val changed = hp.changedBoolean(booleanValue)
            var remembered = hp.rememberedValue()
            val empty = Composer.Empty
            // The first remembered lambda is rebuilt only when the inspection flag changes.
            if (changed || remembered === empty) {
                remembered = BooleanLambdas(1.toByte(), booleanValue)
                hp.updateRememberedValue(remembered)
            }
            val state = remembered as Function1<Any?, Any?>
            // Any changed argument invalidates the remembered callback
            val keysChanged = (if ((0xe000 and i2) == 16384) 1 else 0) or
                    (if ((i2 and 0x380) == 256) 1 else 0) or
                    (if ((i2 and 0x1c00) == 2048) 1 else 0) or
                    (if ((i2 and 0x70) == 32 || (i2 and 0x40) != 0 && hp.changedInstance(toggleVariable)) 1 else 0)
            var callback = hp.rememberedValue()
            // The second remembered slot holds the MultiLambda2 callback, recreated on any key
            // change.
            if (keysChanged != 0 || callback === empty) {
                callback = MultiLambda2(toggleVariable, settings, toggleListener, 26.toByte())
                hp.updateRememberedValue(callback)
            }
            ToggleControls.toggle(state, text, callback as Function1<Any?, Any?>, hp, 0, 0)
            onResIdValue = true
        } else {
            hp.skipToGroupEnd()
        }
        // The scope is null when nothing in the group can trigger a recomposition; otherwise the
        // same arguments and i are stored for a rerun.
        val scope = hp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ToggleItemRecompose(text, toggleVariable, settings, toggleListener, onResIdValue, i)
        }
    }
}
