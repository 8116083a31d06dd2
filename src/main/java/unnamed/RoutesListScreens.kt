package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R
import transit.model.RouteCategory

/**
 * The routes list's Compose content (ComposeBlock kind 21 calls it through RouteListScreens.RoutesListContent):
 * pages of route categories, each a list or a grid of routes. The tabs show while there are several pages and no
 * category is chosen; a chosen category's own header is left out; a page without routes shows the empty text. The
 * list starts at the top again when the filter changes (changeCount) or another page is picked.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun RoutesListBody(
    events: EventChannel, groupList: RouteGroupList, filter: String?, category: RouteCategory?, viewMode: ViewMode,
    page: Int, selected: Set<*>, changeCount: Int, translator: RouteCategoryTranslator,
    onPageClick: (Any?) -> Any?, onRouteClick: (Any?) -> Any?, onRouteLongClick: (Any?) -> Any?,
) {
    val groups = groupList.groups as List<RouteGroup>
    val grid = viewMode == ViewMode.GRID
    ThemeTokens.theme {
        Column {
            if (groups.size > 1 && category == null) {
                TabRow(selectedTabIndex = page) {
                    groups.forEachIndexed { index, group ->
                        Tab(selected = index == page, onClick = { onPageClick(index) },
                            text = { Text("${stringResource(group.title)} (${group.size})") })
                    }
                }
            }
            if (page !in groups.indices) return@Column
            // A page without routes (a search with no match) shows the list's empty text.
            if (groups[page].size == 0) {
                Text(stringResource(R.string.no_results), Modifier.padding(16.dp))
                return@Column
            }
            val state = remember(changeCount, page) { LazyGridState() }
            val viewModeState = rememberUpdatedState(viewMode)
            LazyVerticalGrid(
                columns = if (grid) GridCells.Adaptive(72.dp) else GridCells.Fixed(1),
                state = state,
            ) {
                LazyItemsBuilder.fill(this, RouteContentLambda(groupList, page, category, translator, selected, filter,
                    onRouteClick, onRouteLongClick, viewModeState))
            }
        }
    }
}

/** A route category's header on the routes list (RouteHeaderLambda): its localized name. */
@Composable
fun RouteCategoryHeader(category: RouteCategory, translator: RouteCategoryTranslator) {
    Text(translator.localize(LocalContext.current, category), style = MaterialTheme.typography.subtitle2,
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp))
}

/** A notice above a category's routes (RouteItemLambda). */
@Composable
fun RouteTagRow(tag: RouteTag) {
    Text(stringResource(tag.text), style = MaterialTheme.typography.caption,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
}

/** The routes list's footer (MapContent.footerContent): the title of the legend of the route features. */
@Composable
fun RouteListFooter() {
    Text(stringResource(R.string.legend), style = MaterialTheme.typography.caption,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

/** The routes list's end (MapContent.endContent): room below the last route. */
@Composable
fun RouteListEnd() {
    Spacer(Modifier.height(16.dp))
}

/** The span of a routes-list item that fills a line (ByteWrapper kinds 23 to 25), boxed for Java callers. */
fun fullLineSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

/** The span of a routes-list item that takes one cell (LazyItemsBuilder.defaultContentType). */
val oneCellSpan: (LazyGridItemSpanScope, Int) -> GridItemSpan = { _, _ -> GridItemSpan(1) }

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RouteItem(route: RouteInfo, selected: Boolean, grid: Boolean, onClick: (Any?) -> Any?, onLongClick: (Any?) -> Any?) {
    val rowModifier = Modifier
        .fillMaxWidth()
        .background(if (selected) MaterialTheme.colors.primary.copy(alpha = 0.16f) else Color.Transparent)
        .combinedClickable(onClick = { onClick(route) }, onLongClick = { onLongClick(route) })
        .padding(horizontal = 16.dp, vertical = 8.dp)
    Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
        val color = Color(route.color)
        Box(
            Modifier.widthIn(min = 48.dp).background(color, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(route.name, color = if (color.luminance() > 0.5f) Color.Black else Color.White, maxLines = 1)
        }
        if (!grid) {
            Text(route.description ?: "", modifier = Modifier.padding(start = 12.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
