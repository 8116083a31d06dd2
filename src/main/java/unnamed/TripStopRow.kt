package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A stop row of the trip screen (Condition2): the stop's name, the time between it and the stop the screen was opened for
 * (null: none shown), and its transfers when shown, clear of the trip line StopTimeDecoration draws at 43 dp; a tap and
 * a long tap act on the stop.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TripStopRow(name: String, time: String?, transfers: String?, onClick: () -> Any?, onLongClick: () -> Any?) = ThemeTokens.theme {
    Column(Modifier.fillMaxWidth().combinedClickable(onClick = { onClick() }, onLongClick = { onLongClick() }).padding(start = 64.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
        Row {
            Text(name, Modifier.weight(1f), style = MaterialTheme.typography.body1)
            if (time != null) Text(time, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.body1)
        }
        if (transfers != null) Text(transfers, style = MaterialTheme.typography.body2)
    }
}
