@file:JvmName("PullRefreshes")
@file:OptIn(ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState as servedRememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The served material pull-to-refresh for Java callers (the stop screen, ComposeUtils4.StopDetailsContent): the
 * served composables take Dp and Color, so their JVM names are mangled and Java can't call them.
 */

/** rememberPullRefreshState: thresholds in dp; left at their defaults they are the served defaults. */
@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Any?,
    refreshThreshold: Float = PullRefreshDefaults.RefreshThreshold.value,
    refreshingOffset: Float = PullRefreshDefaults.RefreshingOffset.value,
): PullRefreshState = servedRememberPullRefreshState(refreshing, { onRefresh() }, refreshThreshold.dp, refreshingOffset.dp)

/** PullRefreshIndicator: colours packed as Compose packs them; a background of 0 is the served default (the surface). */
@Composable
fun pullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long) {
    val background = if (backgroundColor == 0L) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
    PullRefreshIndicator(refreshing, state, modifier, background, Color(contentColor.toULong()))
}
