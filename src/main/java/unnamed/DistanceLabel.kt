package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import transit.model.Location
import kotlin.math.roundToInt

/** The distance from location to place in metres (UtilityHelpers.drawDistanceLabel); nothing while either is missing. */
@Composable
fun DistanceLabel(modifier: Modifier?, location: Location?, place: Location?) {
    if (location == null || place == null) return
    val result = FloatArray(1)
    android.location.Location.distanceBetween(location.latitude, location.longitude, place.latitude, place.longitude, result)
    Text("${result[0].roundToInt()} m", modifier ?: Modifier, style = MaterialTheme.typography.caption)
}
