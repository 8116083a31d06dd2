/*
 * Draws the export sheet as a Material Surface holding a title, three radio-style rows for ROUTE,
 * TRACK and BOTH, and a Cancel/Export button row. No state is kept here: the caller passes the
 * marked mode in `selected` and gets each tap back through a callback, so the marked row changes
 * only when the caller recomposes with a new mode.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The GPX export sheet's body (TabSwitcherLambda's content): the title, one row per output mode, Cancel and Export. */
object GpxExportSheet {
    /**
     * JvmStatic lets Java call GpxExportSheet.Content directly, without going through the object's
     * INSTANCE.
     */
    @JvmStatic
    @Composable
    fun Content(
        selected: ExportMode,
        onRoute: () -> Unit,
        onTrack: () -> Unit,
        onBoth: () -> Unit,
        onExport: () -> Unit,
        onCancel: () -> Unit,
    ) {
        Surface {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.gpx_export_title), style = MaterialTheme.typography.h6)
                // A row is marked only when `selected` equals its mode, so at most one of the
                // three rows shows as chosen.
                ModeRow(stringResource(R.string.gpx_mode_route), selected == ExportMode.ROUTE, onRoute)
                ModeRow(stringResource(R.string.gpx_mode_track), selected == ExportMode.TRACK, onTrack)
                ModeRow(stringResource(R.string.gpx_mode_both), selected == ExportMode.BOTH, onBoth)
                // Arrangement.End pushes both buttons to the trailing edge, with Export after
                // Cancel.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // The platform's own cancel string is used, so this label needs no app
                    // resource.
                    TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) }
                    TextButton(onClick = onExport) { Text(stringResource(R.string.gpx_export_button)) }
                }
            }
        }
    }

    @Composable
    private fun ModeRow(label: String, isSelected: Boolean, onClick: () -> Unit) {
        // Padding comes after selectable in the chain, so the padded area is still part of the
        // row's tap target. Role.RadioButton makes accessibility services read the row as one
        // radio button with its label.
        Row(
            Modifier.fillMaxWidth().selectable(selected = isSelected, role = Role.RadioButton, onClick = onClick).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onClick leaves the button as display only, so every tap goes to the row's
            // selectable handler and is not reported twice.
            RadioButton(selected = isSelected, onClick = null)
            Text(label, Modifier.padding(start = 8.dp))
        }
    }
}
