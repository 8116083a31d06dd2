package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R
import transit.model.Place

/**
 * The place search screen: the query field, the map-pick button, the loading bar and error, then
 * the places of every section (recent, stations and stops, geocoded) in that order.
 */
@Composable
fun PlaceSearchContent(viewModel: StopSearchViewModel2, screen: PlaceSearchFragment) {
    val places = (viewModel.recentItems.value.items + viewModel.stationItems.value.items + viewModel.placeItems.value.items)
        .filterIsInstance<Place>()
    Column(Modifier.fillMaxSize()) {
        TextField(
            value = viewModel.query.value,
            onValueChange = { screen.handleQueryChange(it) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.cd_search_place)) },
        )
        TextButton(onClick = { screen.handleMapPickClick() }) {
            Text(stringResource(R.string.select_location))
        }
        if (viewModel.loading.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        (viewModel.error.value as? String)?.let { Text(it, Modifier.padding(16.dp)) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(places) { place ->
                Text(
                    place.name ?: "",
                    Modifier.fillMaxWidth().clickable { screen.handlePlaceClick(place) }.padding(16.dp),
                )
            }
        }
    }
}
