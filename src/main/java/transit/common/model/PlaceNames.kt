package transit.common.model

import java.util.Locale
import transit.model.Location

/**
 * The name shown for a place that has none of its own: its coordinates.
 */
object PlaceNames {
    @JvmStatic
    fun generatedName(location: Location): String =
        String.format(Locale.US, "%.5f, %.5f", location.latitude, location.longitude)
}
