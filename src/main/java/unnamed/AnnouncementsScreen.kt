/*
 * Draws the state it is handed and keeps none: the caller supplies the event channel, rows, error
 * messages and both flags, and every tap leaves through one of the callback parameters. Which body
 * shows is picked on each composition from the event channel alone, data first, so a reload over
 * loaded data keeps the list visible.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The announcements screen (AnnouncementsActivity, ComposableLambdaSwitch kind 3): a top bar with back and the
 * "only unread" switch, then the announcements (unread ones in bold; a tap opens one) with a refresh row, or the
 * loading spinner, or the load error with retry. Messages of a failed refresh show above the list until tapped.
 */
object AnnouncementsScreen {
    /**
     * JvmStatic lets Java code call AnnouncementsScreen.render directly, without going through the
     * object's INSTANCE.
     */
    @JvmStatic
    @Composable
    fun render(
        events: EventChannel, rows: List<*>, errors: List<*>, onlyUnread: Boolean, refreshing: Boolean,
        onBack: () -> Unit, onRefresh: () -> Unit, onToggleUnread: () -> Unit, onClick: (Any?) -> Unit,
        onRetry: () -> Unit, onErrorsShown: () -> Unit,
    ) = ThemeTokens.theme {
        // Read once here and captured by the row lambdas, which use it to localize each title and
        // summary.
        val context = LocalContext.current
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.announcements_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.action_close))
                    }
                },
                actions = {
                    // The switch's word and box toggle together; the word is small and narrow (two lines) so the title keeps its room.
                    Row(Modifier.toggleable(onlyUnread, role = Role.Checkbox) { onToggleUnread() }.padding(end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.announcements_only_unread), Modifier.widthIn(max = 48.dp).padding(end = 4.dp), fontSize = 12.sp, lineHeight = 14.sp)
                        // With onCheckedChange null the box takes no taps itself, so a tap
                        // anywhere on the row reaches the single toggleable handler and
                        // onToggleUnread runs once.
                        Checkbox(checked = onlyUnread, onCheckedChange = null)
                    }
                },
            )
        }) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                // The first true branch wins: hasData beats isLoading, so the spinner shows only
                // before anything has loaded, and the error view only with no data and no load
                // running; if all three are false the box stays empty.
                when {
                    events.hasData() -> LazyColumn(Modifier.fillMaxSize()) {
                        item {
                            // The label says refreshing when either the caller's flag or the
                            // channel's loading state is set; the row stays clickable meanwhile,
                            // so onRefresh can fire again.
                            Text(
                                stringResource(if (refreshing || events.isLoading()) R.string.announcements_refreshing else R.string.announcements_refresh),
                                Modifier.fillMaxWidth().clickable(onClick = onRefresh).padding(16.dp), fontSize = 14.sp,
                            )
                        }
                        // Every message row calls the same onErrorsShown with no argument, so the
                        // callback cannot tell which message was tapped.
                        items(errors) { error ->
                            Text(message(error), Modifier.fillMaxWidth().clickable(onClick = onErrorsShown).padding(horizontal = 16.dp), fontSize = 14.sp)
                        }
                        // Each row must be an AnnouncementRow; anything else throws a
                        // ClassCastException while composing.
                        items(rows) { row ->
                            val announcementRow = row as AnnouncementRow
                            Column(Modifier.fillMaxWidth().clickable { onClick(announcementRow) }.padding(16.dp)) {
                                // A missing title shows as empty text; an unread row (isRead
                                // false) gets bold weight.
                                Text(
                                    announcementRow.item.title?.localize(context).orEmpty(), fontSize = 16.sp,
                                    fontWeight = if (announcementRow.isRead) FontWeight.Normal else FontWeight.Bold,
                                )
                                val summary = announcementRow.item.summary?.localize(context)
                                // Null or empty summaries add no second line, so such rows hold
                                // the title alone.
                                if (!summary.isNullOrEmpty()) {
                                    Text(summary, fontSize = 14.sp, color = LocalContentColor.current.copy(alpha = 0.7f))
                                }
                            }
                            Divider()
                        }
                    }
                    events.isLoading() -> StatusViews.loadingIndicator()
                    // message turns an ErrorMessage into ErrorNotice's text and anything else into
                    // its toString.
                    events.error.value != null -> StatusViews.errorMessage(text = message(events.error.value), onRetry = onRetry)
                }
            }
        }
    }

    /** A failed call as the user reads it: the app's message for a failed colibri call (ErrorNotice). */
    private fun message(error: Any?): String = (error as? ErrorMessage)?.let { ErrorNotice(it.failure).text } ?: error.toString()
}
