@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.text.format.DateFormat
import android.text.format.Formatter
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.api.data.PackageSelector

/**
 * The package update screen of UpdateActivity (UiComponents.drawAdContent, inside the app theme), by kind.
 * Kind 0 is the content: the head (UiComponents.drawStatusRow: an update running with its progress, updates waiting
 * with their size, or the time of the last check), the region filter, then the timetable and offline map packages
 * of each region with their state and Download/Update/Delete; a row asked for by the screen's target package
 * is highlighted once. Back leaves the screen. The ad banner section is not drawn (ads load nothing). The
 * other constructor is the screen's restart block.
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

    override fun invoke(composer: Composer, flags: Int) {
        if (kind.toInt() == 0) {
            val body: @Composable () -> Unit = { Screen() }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, flags)
        } else {
            UiComponents.drawAdContent(
                data, filter, target, banner, refreshing, onBack, onNotificationSettings, onAppSettings, onFilterChanged,
                onFilterCleared, onUpdateAll, onUpdatePackage, onDeletePackage, onHighlightFinished, onActivity, composer,
                updateChangedFlags(changed or 1),
            )
        }
    }

    @Composable
    private fun Screen() {
        BackHandler { onBack.invoke() }
        Column(Modifier.fillMaxSize()) {
            if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            OutlinedTextField(
                value = filter,
                onValueChange = { if (it.isEmpty()) onFilterCleared.invoke() else onFilterChanged.invoke(it) },
                label = { Text(stringResource(R.string.statics_update_filter)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                item { UiComponents.drawStatusRow(data, onUpdateAll, currentComposer, 0) }
                item { Section(R.string.statics_update_schedules) }
                items(data.schedules.filterIsInstance<RegionPackageItem>()) { PackageRow(it) }
                if (data.maps.isNotEmpty()) {
                    item { Section(R.string.statics_update_maps) }
                    items(data.maps.filterIsInstance<RegionPackageItem>()) { PackageRow(it) }
                }
            }
            TextButton(onClick = { onNotificationSettings.invoke() }, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.statics_update_notifications))
            }
        }
        val highlighted = (data.schedules + data.maps).filterIsInstance<RegionPackageItem>()
            .firstOrNull { row -> target != null && row.packages.any { it == target } }
        if (highlighted != null) LaunchedEffect(highlighted) { onHighlightFinished.invoke(highlighted) }
    }

    @Composable
    private fun Section(title: Int) {
        Text(
            stringResource(title),
            style = MaterialTheme.typography.subtitle2,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
        )
    }

    @Composable
    private fun PackageRow(row: RegionPackageItem) {
        val context = LocalContext.current
        val isTarget = target != null && row.packages.any { it == target }
        val background = if (isTarget) MaterialTheme.colors.primary.copy(alpha = 0.12f) else MaterialTheme.colors.surface
        Row(
            Modifier.fillMaxWidth().background(background).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(row.label ?: row.regionId, style = MaterialTheme.typography.body1)
                if (row.subtitle != null) Text(row.subtitle, style = MaterialTheme.typography.caption)
                val status = row.status
                Text(
                    when (status) {
                        is UpToDateStatus -> stringResource(R.string.statics_update_up_to_date)
                        is FailedDownload -> stringResource(R.string.statics_update_failed)
                        is UnavailableState -> stringResource(R.string.statics_update_not_available)
                        else -> ""
                    },
                    style = MaterialTheme.typography.caption,
                )
            }
            when (val status = row.status) {
                is AvailableDownload -> TextButton(onClick = { onUpdatePackage.invoke(row) }) {
                    Text(stringResource(R.string.statics_update_download, Formatter.formatShortFileSize(context, status.downloadSize)))
                }
                is UpdateAvailableStatus -> TextButton(onClick = { onUpdatePackage.invoke(row) }) {
                    Text(stringResource(R.string.statics_update_update, Formatter.formatShortFileSize(context, status.downloadSize)))
                }
                else -> {}
            }
            if (row.status is UpToDateStatus || row.status is UpdateAvailableStatus) {
                TextButton(onClick = { onDeletePackage.invoke(row) }) { Text(stringResource(R.string.statics_update_delete)) }
            }
        }
    }
}
