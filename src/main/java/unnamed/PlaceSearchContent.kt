package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R
import transit.common.model.InvalidLocation
import transit.model.Place

/**
 * The place search screen (MainScreens.PlaceSearchContent, ComposeBlock kind 8): back and the query
 * field, the map-pick button, the loading bar or else the error, then the places of the results and of the
 * three sections in the order given (recent, stations and stops, geocoded places). A click on a
 * place picks it, a long click puts its name into the search.
 */
@Composable
fun PlaceSearchContent(
    query: String,
    results: List<*>?,
    stopsSection: SearchState?,
    placesSection: SearchState?,
    addressSection: SearchState?,
    isLoading: Boolean,
    errorMessage: String?,
    onBackClick: () -> Any?,
    onQueryChange: (String) -> Any?,
    onMapPickClick: () -> Any?,
    onPlaceClick: (Place) -> Any?,
    onPlaceLongClick: (Place) -> Any?,
) {
    val places = (results.orEmpty() + stopsSection?.items.orEmpty() + placesSection?.items.orEmpty() + addressSection?.items.orEmpty())
        .filterIsInstance<Place>()
    Column(Modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = { onBackClick() }) { Text(stringResource(R.string.place_search_back)) }
            TextField(
                value = query,
                onValueChange = { onQueryChange(it) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.cd_search_place)) },
            )
        }
        TextButton(onClick = { onMapPickClick() }) {
            Text(stringResource(R.string.select_location))
        }
        // While the places load, the error slot still holds the query being searched (UpdateJob).
        if (isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            errorMessage?.let { Text(it, Modifier.padding(16.dp)) }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(places) { place -> PlaceRow(place, onPlaceClick, onPlaceLongClick) }
        }
    }
}

/**
 * One place by its name (current location and the map choice by their own texts), and under it the description the
 * place holds (a station's stops, a geocoded place's address), so that places of one name can be told apart.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PlaceRow(place: Place, onPlaceClick: (Place) -> Any?, onPlaceLongClick: (Place) -> Any?) {
    val name = when {
        place === LocationEvent.CURRENT_LOCATION -> stringResource(R.string.kinds2_my_location)
        place === InvalidLocation -> stringResource(R.string.select_location)
        else -> place.name ?: ""
    }
    val description = if (place === LocationEvent.CURRENT_LOCATION || place === InvalidLocation) null else place.description
    val captionStyle = MaterialTheme.typography.caption.toSpanStyle()
    Text(
        buildAnnotatedString {
            append(name)
            if (!description.isNullOrBlank()) {
                append("\n")
                withStyle(captionStyle) { append(description) }
            }
        },
        Modifier.fillMaxWidth()
            .combinedClickable(onLongClick = { onPlaceLongClick(place) }, onClick = { onPlaceClick(place) })
            .padding(16.dp),
        style = MaterialTheme.typography.body1,
    )
    Divider()
}
