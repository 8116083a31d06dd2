package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import transit.model.Stop

/**
 * Draws the route timetable's header (HeaderBinder): the stop's name (or "select stop" while none is chosen), a tap on
 * which opens the stop picker (onStopClick), then each line shown, named by where it heads.
 */
fun showRouteHeader(view: ComposeView, stop: Stop?, lineSet: RouteDetails?, onStopClick: () -> Unit) {
    val stopName = stop?.name
    val lines = lineSet?.directions?.filterNotNull() ?: emptyList()
    view.setContent { ThemeTokens.theme {
        Column(Modifier.padding(16.dp)) {
            Text(stopName ?: stringResource(R.string.select_stop), Modifier.clickable(onClick = onStopClick))
            lines.forEach { Text(it) }
        }
    } }
}
