package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import transit.model.Stop

/** Draws the route timetable's header (HeaderBinder): the stop's name, then each line shown. */
fun showRouteHeader(view: ComposeView, stop: Stop?, lineSet: RouteDetails?) {
    val stopName = stop?.name
    val lines = lineSet?.routeLines?.map { it.name } ?: emptyList()
    view.setContent {
        Column(Modifier.padding(16.dp)) {
            if (stopName != null) Text(stopName)
            lines.forEach { Text(it) }
        }
    }
}
