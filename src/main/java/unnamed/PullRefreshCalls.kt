package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Hands on to Compose material's pull-to-refresh for Java callers (its Dp and Color parameters give the Kotlin
 * functions mangled JVM names): the state, the modifier and the indicator. Distances are in dp, colours packed;
 * a colour of 0 takes the material default.
 */
@OptIn(ExperimentalMaterialApi::class)
object PullRefreshCalls {
    @JvmStatic
    @Composable
    fun rememberState(
        refreshing: Boolean,
        onRefresh: () -> Unit,
        threshold: Float = PullRefreshDefaults.RefreshThreshold.value,
        offset: Float = PullRefreshDefaults.RefreshingOffset.value,
    ): PullRefreshState = rememberPullRefreshState(refreshing, onRefresh, threshold.dp, offset.dp)

    @JvmStatic
    fun pullRefresh(modifier: Modifier, state: PullRefreshState, enabled: Boolean): Modifier = modifier.pullRefresh(state, enabled)

    @JvmStatic
    @Composable
    fun indicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long) {
        val background = if (backgroundColor == 0L) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
        val content = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong())
        PullRefreshIndicator(refreshing, state, modifier, background, content)
    }
}
