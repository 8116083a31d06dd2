package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The rows of the stations list filter panel (AppUtils.ItemListPanel): the panel's toggle, one chip per
 * type (selected ones highlighted, a click hands the type to the panel) and the sort order chip.
 * StationListKt.HeaderRow, ComposeKit.ItemRow and ItineraryCardKt.Footer are the names the panel calls.
 */
object FilterPanelRows {
    @Composable
    @JvmStatic
    fun header(expanded: Boolean, onClick: () -> Unit) {
        TextButton(onClick = onClick) {
            Text(stringResource(R.string.statics_filter_title) + if (expanded) " \u25B4" else " \u25BE")
        }
    }

    @Composable
    @JvmStatic
    fun item(option: FilterOption, onClick: () -> Unit) {
        val label = when (option.type) {
            MobilityType.Stops -> stringResource(R.string.statics_filter_stops)
            MobilityType.TicketingLocations -> stringResource(R.string.statics_filter_ticketing)
            else -> option.type.name
        }
        val colors = MaterialTheme.colors
        OutlinedButton(
            onClick = onClick,
            enabled = !option.fixedCount,
            modifier = Modifier.padding(horizontal = 4.dp),
            border = BorderStroke(1.dp, if (option.hasError) colors.error else colors.primary),
            colors = if (option.isSelected) ButtonDefaults.outlinedButtonColors(backgroundColor = colors.primary.copy(alpha = 0.12f))
            else ButtonDefaults.outlinedButtonColors(),
        ) {
            Text(label)
        }
    }

    /**
     * One vehicle-type chip of the vehicle list (TypeFilter): tinted while selected, faded while flagged (another type is
     * selected and this one is not: ActionHandler2 kind 16); always tappable.
     */
    @Composable
    @JvmStatic
    fun chip(option: TypeFilter, onClick: () -> Unit) {
        val colors = MaterialTheme.colors
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 4.dp),
            colors = if (option.isSelected) ButtonDefaults.outlinedButtonColors(backgroundColor = colors.primary.copy(alpha = 0.12f))
            else ButtonDefaults.outlinedButtonColors(contentColor = colors.primary.copy(alpha = if (option.enabledState.value as Boolean) 0.38f else 1f)),
        ) {
            Text(when (option.type) { VehicleFilterType.DecoratedVehicles -> stringResource(R.string.vehicles_filter_decorated) })
        }
    }

    @Composable
    @JvmStatic
    fun footer(order: SortOrder, onClick: () -> Unit) {
        TextButton(onClick = onClick) {
            Text(
                stringResource(
                    if (order == SortOrder.Alphabetical) R.string.statics_sort_alphabetical else R.string.statics_sort_distance
                )
            )
        }
    }
}
