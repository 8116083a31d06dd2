/*
 * One class serves as three Compose lambdas that share its saved arguments, and invoke switches on
 * the kind fixed at construction. Kind 0 runs Screen, which remembers the list's scroll state and
 * the highlight flag and hands them, with every other argument, to UiComponents.drawListItem.
 * Kinds 1 and 2 call drawAdContent or drawListItem again with the stored arguments, so only that
 * part recomposes. Only the kind 2 constructor sets the list state and highlight flag, so those
 * fields stay null for the other kinds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.api.data.PackageSelector

/**
 * The package update screen of UpdateActivity (UiComponents.drawAdContent, inside the app theme), by kind.
 * Kind 0 is the content: the packages list (UiComponents.drawListItem, its rows UpdateListContent) under a 56 dp
 * top strip holding the refresh indicator and the notification settings button. Back leaves the screen. The other
 * constructors are the restart blocks of drawAdContent (kind 1) and of drawListItem (kind 2).
 */
class UpdateScreenContent private constructor(
    private val data: UpdateData,
    private val filter: String,
    private val target: PackageSelector?,
    private val banner: RowSection?,
    private val refreshing: Boolean,
    private val onBack: Function0<Any?>,
    private val onNotificationSettings: Function0<Any?>,
    private val onAppSettings: Function0<Any?>,
    private val onFilterChanged: Function1<Any?, Any?>,
    private val onFilterCleared: Function0<Any?>,
    private val onUpdateAll: Function0<Any?>,
    private val onUpdatePackage: Function1<Any?, Any?>,
    private val onDeletePackage: Function1<Any?, Any?>,
    private val onHighlightFinished: Function1<Any?, Any?>,
    private val onActivity: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Byte,
    private val listState: LazyListState? = null,
    private val highlightShown: MutableState<Any?>? = null,
) : Function2<Composer, Int, Unit> {
    /** The content (kind 0), in the argument order drawAdContent builds it with. */
    constructor(
        target: PackageSelector?, data: UpdateData, filter: String, banner: RowSection?, refreshing: Boolean,
        onNotificationSettings: Function0<Any?>, onUpdateAll: Function0<Any?>, onFilterChanged: Function1<Any?, Any?>,
        onFilterCleared: Function0<Any?>, onUpdatePackage: Function1<Any?, Any?>, onDeletePackage: Function1<Any?, Any?>,
        onHighlightFinished: Function1<Any?, Any?>, onActivity: Function1<Any?, Any?>, onBack: Function0<Any?>,
        onAppSettings: Function0<Any?>, kind: Byte,
    ) : this(
        data, filter, target, banner, refreshing, onBack, onNotificationSettings, onAppSettings, onFilterChanged,
        onFilterCleared, onUpdateAll, onUpdatePackage, onDeletePackage, onHighlightFinished, onActivity, 0, kind,
    )

    /** The restart block: drawAdContent again with the same arguments. */
    constructor(
        data: UpdateData, filter: String, target: PackageSelector?, banner: RowSection?, refreshing: Boolean,
        onBack: Function0<Any?>, onNotificationSettings: Function0<Any?>, onAppSettings: Function0<Any?>,
        onFilterChanged: Function1<Any?, Any?>, onFilterCleared: Function0<Any?>, onUpdateAll: Function0<Any?>,
        onUpdatePackage: Function1<Any?, Any?>, onDeletePackage: Function1<Any?, Any?>,
        onHighlightFinished: Function1<Any?, Any?>, onActivity: Function1<Any?, Any?>, changed: Int,
    ) : this(
        data, filter, target, banner, refreshing, onBack, onNotificationSettings, onAppSettings, onFilterChanged,
        onFilterCleared, onUpdateAll, onUpdatePackage, onDeletePackage, onHighlightFinished, onActivity, changed, 1,
    )

    /** The restart block of UiComponents.drawListItem: it again with the same arguments (kind 2). */
    constructor(
        listState: LazyListState, highlightShown: MutableState<Any?>, data: UpdateData, filter: String,
        target: PackageSelector?, banner: RowSection?, refreshing: Boolean, onUpdateAll: Function0<Any?>,
        onFilterCleared: Function0<Any?>, onFilterChanged: Function1<Any?, Any?>, onAppSettings: Function0<Any?>,
        onUpdatePackage: Function1<Any?, Any?>, onDeletePackage: Function1<Any?, Any?>,
        onHighlightFinished: Function1<Any?, Any?>, onActivity: Function1<Any?, Any?>, changed: Int,
    ) : this(
        // Kind 2 reads only drawListItem's arguments: back and notification settings are not among them.
        data, filter, target, banner, refreshing, onUpdateAll, onUpdateAll, onAppSettings, onFilterChanged,
        onFilterCleared, onUpdateAll, onUpdatePackage, onDeletePackage, onHighlightFinished, onActivity, changed, 2,
        listState, highlightShown,
    )

    /**
     * Kinds 0 and 1 are matched exactly, and any other value falls to drawListItem. That branch
     * needs the list state and highlight flag, which only the kind 2 constructor sets.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind.toInt()) {
            // The content constructor passes its kind argument through unchecked, so its callers
            // must give 0 to reach this branch. The body is created on each call and run at once
            // with the incoming flags.
            0 -> {
                val body: @Composable () -> Unit = { Screen() }
                // At run time a composable lambda takes the composer and the flags, so the cast
                // lets this non-composable method run it.
                @Suppress("UNCHECKED_CAST")
                (body as Function2<Composer, Int, Unit>).invoke(composer, flags)
            }
            // The lowest bit of changed marks the call as forced, so the re-run recomposes instead
            // of skipping its unchanged arguments. With changed 0 the value passed on is 1, and
            // updateChangedFlags adjusts the saved flags before they go on.
            1 -> UiComponents.drawAdContent(
                data, filter, target, banner, refreshing, onBack, onNotificationSettings, onAppSettings, onFilterChanged,
                onFilterCleared, onUpdateAll, onUpdatePackage, onDeletePackage, onHighlightFinished, onActivity, composer,
                updateChangedFlags(changed or 1),
            )
            else -> UiComponents.drawListItem(
                listState, highlightShown, data, filter, target, banner, refreshing, onUpdateAll, onFilterCleared,
                onFilterChanged, onAppSettings, onUpdatePackage, onDeletePackage, onHighlightFinished, onActivity, composer,
                updateChangedFlags(changed or 1),
            )
        }
    }

    /**
     * Screen's remember calls tie the list state and the highlight flag to this place in the
     * composition. Both persist while the screen recomposes, for instance when the filter or the
     * data change, and start over when it leaves and re-enters composition.
     */
    @Composable
    private fun Screen() {
        // While this composable is in composition, back presses go to onBack instead of the
        // default handling.
        BackHandler { onBack.invoke() }
        val listState = rememberLazyListState()
        // The flag starts false. UpdateListContent highlights the target package's row only while
        // the flag is not true, and sets it true when that highlight ends. Later recompositions,
        // or scrolling the row back into view, therefore do not play the highlight again.
        val highlightShown = remember { mutableStateOf<Any?>(false) }
        // Box draws its children in order, so the 56 dp strip is laid over the top of the list
        // instead of pushing it down.
        Box(Modifier.fillMaxSize()) {
            UiComponents.drawListItem(
                listState, highlightShown, data, filter, target, banner, refreshing, onUpdateAll, onFilterCleared,
                onFilterChanged, onAppSettings, onUpdatePackage, onDeletePackage, onHighlightFinished, onActivity,
                currentComposer, 0,
            )
            Column(Modifier.fillMaxWidth().height(56.dp)) {
                // With no progress value the indicator animates indefinitely. It exists only while
                // refreshing, and then it takes height at the strip's top and moves the button
                // below it.
                if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
                // Inside the Column, Alignment.End puts the button at the trailing edge, which is
                // the right side in a left-to-right layout.
                TextButton(onClick = { onNotificationSettings.invoke() }, modifier = Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.statics_update_notifications))
                }
            }
        }
    }
}
