package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * One row of the plain screens written from their callers' state (the screen composables the content
 * lambdas call are not in the tree): a header, a line of text that may be clicked, a button, a message, a
 * progress mark, a search field or an ad banner row.
 */
sealed class ScreenRow {
    class Header(val text: String) : ScreenRow()
    class Item(val title: String, val subtitle: String?, val onClick: (() -> Any?)?) : ScreenRow()
    class Action(val label: String, val onClick: () -> Any?) : ScreenRow()
    class Message(val text: String) : ScreenRow()
    object Progress : ScreenRow()
    class Field(val text: String, val hint: String, val onChange: (String) -> Any?) : ScreenRow()
    class Banner(val section: RowSection) : ScreenRow()
    class Custom(val content: @Composable () -> Unit) : ScreenRow()
}

/** Shows the rows top to bottom in a scrolling list. */
@Composable
fun SimpleScreen(rows: List<ScreenRow>) = ThemeTokens.theme {
    LazyColumn(Modifier.fillMaxSize()) {
        items(rows) { row -> ScreenRowView(row) }
    }
}

/** Shows the rows in a plain column (inside a list or a sheet that scrolls itself). */
@Composable
fun SimpleColumn(rows: List<ScreenRow>) {
    Column(Modifier.fillMaxWidth()) {
        for (row in rows) ScreenRowView(row)
    }
}

@Composable
fun ScreenRowView(row: ScreenRow) {
    when (row) {
        is ScreenRow.Header -> Text(row.text, Modifier.padding(16.dp, 12.dp), style = MaterialTheme.typography.h6)
        is ScreenRow.Item -> {
            val click = row.onClick
            Column((if (click != null) Modifier.clickable { click() } else Modifier).fillMaxWidth().padding(16.dp, 8.dp)) {
                Text(row.title, style = MaterialTheme.typography.body1)
                if (row.subtitle != null) Text(row.subtitle, style = MaterialTheme.typography.body2)
            }
            Divider()
        }
        is ScreenRow.Action -> TextButton(onClick = { row.onClick() }, modifier = Modifier.padding(8.dp, 0.dp)) { Text(row.label) }
        is ScreenRow.Message -> Text(row.text, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.body2)
        is ScreenRow.Progress -> CircularProgressIndicator(Modifier.padding(16.dp))
        is ScreenRow.Field -> TextField(value = row.text, onValueChange = { row.onChange(it) }, modifier = Modifier.fillMaxWidth().padding(8.dp),
            placeholder = { Text(row.hint) }, singleLine = true)
        is ScreenRow.Banner -> AndroidView(factory = { row.section.createRowView().container }, modifier = Modifier.fillMaxWidth())
        is ScreenRow.Custom -> row.content()
    }
}

/** A stop's name on one line, followed by its platform slot when it has one (ComposeScreens' stop row). */
@Composable
fun StopNameLine(name: String, platform: (@Composable () -> Unit)?) {
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text(name, style = MaterialTheme.typography.body1, maxLines = 1)
        if (platform != null) {
            androidx.compose.foundation.layout.Spacer(Modifier.padding(2.dp))
            platform()
        }
    }
}

/** The walk/bike route results screen's layout: the map on top, the results (presets, steps) below, half each. */
@Composable
fun MapAndResults(map: @Composable () -> Unit, results: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().weight(1f)) { map() }
        androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().weight(1f)) { results() }
    }
}
