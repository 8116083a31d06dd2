package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The nearby screen's body (NearbyScreens.nearbyScreen), in the app theme: the search field above the list, whose content
 * ScreenContent2 adds; state is the list's scroll state (the stop cards watch it to know when they are shown). The
 * theme's part ComposeContentLambda kind 27 runs it: it provides the banner slots' tap handler on the screen's context.
 */
@Composable
fun NearbyScreenBody(state: LazyListState, search: @Composable () -> Unit, content: LazyListScope.() -> Unit) {
    ThemeTokens.theme {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxSize()) {
                search()
                LazyColumn(Modifier.fillMaxWidth().weight(1f), state = state, content = content)
            }
        }
        ComposeContentLambda(LocalContext.current, ThemeTokens.localColors.current, body, 27.toByte()).invoke(currentComposer, 0)
    }
}

/** The nearby list's scroll state, kept across recompositions and configuration changes. */
@Composable
fun rememberNearbyListState(): LazyListState = rememberLazyListState()

/**
 * A footer of the nearby list (NearbyScreenKt's radius footers): how far the list reaches, and while it may
 * reach farther a button that widens it (onMore).
 */
@Composable
fun NearbyRadiusFooter(modifier: Modifier, text: String, canExtend: Boolean, onMore: () -> Any?) {
    Column(modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Text(text, style = MaterialTheme.typography.body2)
        if (canExtend) {
            TextButton(onClick = { onMore() }) { Text(stringResource(R.string.kinds2_nearby_more)) }
        }
    }
}

/** The clock times of the nearby list's departures (hours and minutes). */
@Composable
fun rememberNearbyTimeFormat(): SimpleDateFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
