package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.colibri.heimdall.model.Notice
import transit.model.Place

/**
 * The mobility stations list (StationListScreenKt.stationListScreen): the type chips (a tap hands the type on),
 * the sort order (a tap toggles it), then the places, one row each with name and description (a tap hands the
 * place on), under the notices. Pulling the list loads it again. While the first load runs a progress bar shows;
 * a failed load shows its notice, with a retry button when retrying may help; a search that matches nothing
 * offers to clear the search text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StationListBody(
    stations: List<Place>,
    sortOrder: SortOrder,
    loadState: LoadState,
    filterOptions: List<FilterOption>,
    notices: List<Notice>,
    searchText: String?,
    refreshing: Boolean,
    onFilterOptionClick: (MobilityType) -> Unit,
    onSortOptionClick: () -> Unit,
    onReload: () -> Unit,
    onClearSearch: () -> Unit,
    onRefresh: () -> Unit,
    onPlaceClick: (Place) -> Unit,
) = ThemeTokens.theme {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            for (option in filterOptions) {
                FilterPanelRows.item(option) { onFilterOptionClick(option.type) }
            }
        }
        FilterPanelRows.footer(sortOrder, onSortOptionClick)
        if (loadState.isLoading()) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        val error = loadState.errorState.value
        if (error != null) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text((error as? Notice)?.text.orEmpty())
                if (loadState.retryEnabled.value) {
                    TextButton(onClick = onReload) { Text(stringResource(R.string.statics_retry)) }
                }
            }
        }
        val refresh = rememberPullRefreshState(refreshing, onRefresh)
        Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
            LazyColumn(Modifier.fillMaxSize()) {
                items(notices) { notice ->
                    Text(notice.text.orEmpty(), Modifier.fillMaxWidth().padding(16.dp))
                }
                if (searchText != null && stations.isEmpty()) {
                    item {
                        Column(Modifier.fillMaxWidth().padding(16.dp)) {
                            Text(stringResource(R.string.statics_no_match, searchText))
                            TextButton(onClick = onClearSearch) { Text(stringResource(R.string.statics_clear_search)) }
                        }
                    }
                }
                items(stations) { place ->
                    Column(Modifier.fillMaxWidth().clickable { onPlaceClick(place) }.padding(16.dp)) {
                        Text(place.name ?: "")
                        place.description?.let { Text(it) }
                    }
                }
            }
            PullRefreshIndicator(refreshing, refresh, Modifier.align(Alignment.TopCenter))
        }
    }
}
