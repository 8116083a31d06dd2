@file:JvmName("MapControls")

package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView

/**
 * The satellite map screen's content (ComposeBlock kind 22): a Google map view made with the options in
 * the saved bundle ("MapOptions"), handed to onMapReady once ready, and its buttons: my location, zoom (when
 * shown) and layers.
 */
@Composable
fun MapOverlay(savedState: Bundle, onMapReady: (GoogleMap) -> Any?, zoomButtonsVisible: Boolean, onMyLocationClick: () -> Any?,
    onZoomInClick: () -> Any?, onZoomOutClick: () -> Any?, onLayersClick: () -> Any?) {
    Box(Modifier.fillMaxSize()) {
        AndroidView(factory = { context ->
            val options = savedState.getParcelable<GoogleMapOptions>("MapOptions")
            MapView(context, options).apply {
                onCreate(null)
                onResume()
                getMapAsync { map -> onMapReady(map) }
            }
        }, modifier = Modifier.fillMaxSize())
        Column(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            TextButton(onClick = { onLayersClick() }) { Text(stringResource(R.string.kinds2_layers)) }
            TextButton(onClick = { onMyLocationClick() }) { Text(stringResource(R.string.kinds2_my_location)) }
            if (zoomButtonsVisible) {
                TextButton(onClick = { onZoomInClick() }) { Text(stringResource(R.string.kinds2_zoom_in)) }
                TextButton(onClick = { onZoomOutClick() }) { Text(stringResource(R.string.kinds2_zoom_out)) }
            }
        }
    }
}
