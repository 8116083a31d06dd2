package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A stop row of the trip screen (Condition2): the stop's name and its transfers when shown; a tap and a long tap act on the stop. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TripStopRow(name: String, transfers: String?, onClick: () -> Any?, onLongClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().combinedClickable(onClick = { onClick() }, onLongClick = { onLongClick() }).padding(16.dp, 8.dp)) {
        Text(name, style = MaterialTheme.typography.body1)
        if (transfers != null) Text(transfers, style = MaterialTheme.typography.body2)
    }
}
