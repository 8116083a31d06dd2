package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The routes list's Compose content: pages of route categories, each a list or a grid of routes. */
object RoutesListScreens {
    @JvmStatic
    fun setContent(view: ComposeView, fragment: RoutesListFragment) {
        view.setContent { MaterialTheme { RoutesListContent(fragment) } }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun RoutesListContent(fragment: RoutesListFragment) {
    val viewModel = fragment.viewModel ?: return
    val groups = (viewModel.routeGroups.value as RouteGroupList).groups as List<RouteGroup>
    val page = viewModel.selectedPageIndex.intValue
    val selected = viewModel.selectedRoutes.value as Set<Any?>
    val grid = viewModel.getViewMode() == ViewMode.GRID
    // The same function references the rest of the app uses for this screen's route taps.
    val onClick = remember(fragment) {
        ActionDispatchLambda(1, fragment, RoutesListFragment::class.java, "handleRouteClick",
            "handleRouteClick(Ltransit/model/Route;)V", 0, 26.toByte()) as Any as (Any?) -> Any?
    }
    val onLongClick = remember(fragment) {
        PlaceLongClickListener(1, fragment, RoutesListFragment::class.java, "handleRouteLongClick",
            "handleRouteLongClick(Ltransit/model/Route;)Z", 8, 1.toByte()) as Any as (Any?) -> Any?
    }
    Column {
        if (groups.size > 1) {
            TabRow(selectedTabIndex = page) {
                groups.forEachIndexed { index, group ->
                    Tab(selected = index == page, onClick = { viewModel.selectPage(index) },
                        text = { Text("${stringResource(group.title)} (${group.size})") })
                }
            }
        }
        val group = groups.getOrNull(page) ?: return@Column
        val state = rememberLazyGridState(viewModel.listScrollStateInt.intValue)
        LazyVerticalGrid(
            columns = if (grid) GridCells.Adaptive(72.dp) else GridCells.Fixed(1),
            state = state,
        ) {
            for (section in group.info.sections as List<RouteSection>) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Text(section.category.name, style = MaterialTheme.typography.subtitle2,
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp))
                }
                for (tag in section.tags as List<RouteTag>) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Text(stringResource(tag.text), style = MaterialTheme.typography.caption,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                    }
                }
                items(section.routes as List<RouteInfo>) { route ->
                    RouteItem(route, route.id in selected, grid, onClick, onLongClick)
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RouteItem(route: RouteInfo, selected: Boolean, grid: Boolean, onClick: (Any?) -> Any?, onLongClick: (Any?) -> Any?) {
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
