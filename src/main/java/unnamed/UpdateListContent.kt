@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.api.data.PackageSelector

/**
 * The rows of the package update screen's list (UiComponents.drawListItem's content, in the argument order it
 * builds it with): the head (UiComponents.drawStatusRow: an update running with its progress, updates waiting with
 * their size and Update all, or the date of the last check), the region filter (UiComponents.drawLabeledTextField), then the timetable and offline map
 * packages of each region (UiComponents.drawDetailsCard). The row asked for by the screen's target package is
 * highlighted once: [highlightShown] turns true when its highlight has run. The ad banner section is not
 * drawn (ads load nothing).
 */
class UpdateListContent(
    private val refreshing: Boolean,
    private val banner: RowSection?,
    private val highlightShown: MutableState<Any?>,
    private val data: UpdateData,
    private val onUpdateAll: Function0<Any?>,
    private val onFilterCleared: Function0<Any?>,
    private val filter: String,
    private val onFilterChanged: Function1<Any?, Any?>,
    private val onAppSettings: Function0<Any?>,
    private val target: PackageSelector?,
    private val onUpdatePackage: Function1<Any?, Any?>,
    private val onDeletePackage: Function1<Any?, Any?>,
    private val onHighlightFinished: Function1<Any?, Any?>,
    private val onActivity: Function1<Any?, Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { UiComponents.drawStatusRow(data, onUpdateAll, currentComposer, 0) }
        scope.item {
            Box(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                UiComponents.drawLabeledTextField(filter, onFilterChanged, onFilterCleared, currentComposer, 0)
            }
        }
        scope.item { Section(R.string.statics_update_schedules) }
        scope.items(data.schedules.filterIsInstance<RegionPackageItem>()) { PackageRow(it) }
        if (data.maps.isNotEmpty()) {
            scope.item { Section(R.string.statics_update_maps) }
            scope.items(data.maps.filterIsInstance<RegionPackageItem>()) { PackageRow(it) }
        }
    }

    @Composable
    private fun Section(title: Int) {
        Text(
            stringResource(title),
            style = MaterialTheme.typography.subtitle2,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
        )
    }

    /**
     * A package row: the first commit's UiComponents.drawDetailsCard (name, state, actions, menu). The row asked for
     * by the screen's target package is highlighted once: its highlight's end sets [highlightShown].
     */
    @Composable
    private fun PackageRow(row: RegionPackageItem) {
        val isTarget = target != null && highlightShown.value != true && row.packages.any { it == target }
        UiComponents.drawDetailsCard(
            row, isTarget, { onUpdatePackage.invoke(row) }, { onDeletePackage.invoke(row) },
            { highlightShown.value = true; onHighlightFinished.invoke(row) }, { onActivity.invoke(row) },
            currentComposer, 0,
        )
    }
}
