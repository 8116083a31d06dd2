/*
 * Shows a Google map inside Compose, with a column of text buttons over its bottom-right corner.
 * One MapView is built from the "MapOptions" options in the saved bundle, follows the host
 * lifecycle through a disposable effect and is destroyed when the composable leaves. Each button
 * only calls a caller lambda, and the map reaches the caller through onMapReady.
 */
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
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
    val context = LocalContext.current
    // remember keeps the same view across recompositions, so the bundle is read and onCreate runs
    // only once. A later, different savedState does not rebuild the view.
    val mapView = remember {
        MapView(context, savedState.getParcelable<GoogleMapOptions>("MapOptions")).apply {
            onCreate(null)
            // onMapReady is called later, once the map has loaded, not during this composition.
            getMapAsync { map -> onMapReady(map) }
        }
    }
    // The map view follows the screen's lifecycle (it draws only while started and frees its map when left).
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, mapView) {
        // A newly added observer is replayed the events up to the current state, so a view created
        // while the screen is resumed still gets onStart and onResume. ON_CREATE is ignored
        // because onCreate already ran inside remember.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // The observer is removed first so that no later event reaches the destroyed view.
        onDispose {
            lifecycle.removeObserver(observer)
            mapView.onDestroy()
        }
    }
    Box(Modifier.fillMaxSize()) {
        AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())
        // The column is declared after the map in the Box, so it is drawn above it.
        Column(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            TextButton(onClick = { onLayersClick() }) { Text(stringResource(R.string.kinds2_layers)) }
            TextButton(onClick = { onMyLocationClick() }) { Text(stringResource(R.string.kinds2_my_location)) }
            // Layers and my location always show; the two zoom buttons show only while
            // zoomButtonsVisible is true.
            if (zoomButtonsVisible) {
                TextButton(onClick = { onZoomInClick() }) { Text(stringResource(R.string.kinds2_zoom_in)) }
                TextButton(onClick = { onZoomOutClick() }) { Text(stringResource(R.string.kinds2_zoom_out)) }
            }
        }
    }
}
