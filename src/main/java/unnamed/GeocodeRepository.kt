package unnamed

import android.location.Geocoder

import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.colibri.heimdall.model.GeoPlace
import hu.torsalor.menetrend.colibri.heimdall.model.Notice
import hu.torsalor.menetrend.colibri.heimdall.model.Telemetry
import hu.torsalor.menetrend.colibri.heimdall.requests.ForwardGeocodeRequest
import hu.torsalor.menetrend.colibri.heimdall.requests.ReverseGeocodeRequest
import hu.torsalor.menetrend.colibri.heimdall.responses.ForwardGeocodeResponse
import hu.torsalor.menetrend.colibri.heimdall.responses.ReverseGeocodeResponse

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call keeps its own reason string, which is passed with msg to the Telemetry of the remote
 * call. The object holds no other per-call state.
 */
object GeocodeRepository {

    private val client by lazy { ColibriApi.heimdall }

    // Queries matching these patterns skip the device geocoder
    @JvmField
    val suspiciousPatterns = listOf(
        Regex("^feh\u00e9rv\u00e1ri \u00fat 23.+$"),
    )

    // Bounding box configuration
    private const val BOUNDING_BOX_GAIN = 1.5

    /**
     * Performs reverse geocoding using Android's Geocoder or the remote geocoder service.
     *
     * Strategy:
     * 1. If the device geocoder is available: try it first and return its result if there is one
     * 2. Otherwise, or if it gave no result: use remote geocoding
     * 3. If remote geocoding fails: produce a fallback place named after the coordinates
     */
    suspend fun geocode(msg: String, lat: Double, lon: Double): ReverseGeocodeResponse {
        // Set only when the device geocoder is skipped or its call fails; it is then handed to
        // Telemetry for the remote request.
        var reason: String? = null

        // Attempt device geocoding
        if (!Geocoder.isPresent()) {
            reason = "not_present"
            // Fall through to remote geocoding
        } else {
            // The platform Geocoder blocks, so it runs on the IO dispatcher. A failed Result sets
            // reason to "failure" and counts as no result.
            val deviceResult = withContext(Dispatchers.IO) {
                DeviceAdapter.fetchAddress(lat, lon).getOrElse {
                    reason = "failure"
                    null
                }
            }
            if (deviceResult != null) {
                return deviceResult
            }
            // Fall through to remote geocoding
        }

        // Attempt remote geocoding
        val outcome = ApiClient.execute {
            client.reverseGeocode(ReverseGeocodeRequest(null, lat, lon, Telemetry(msg, reason!!)))
        }

        // A remote failure still yields a result. The coordinates become the place name, and the
        // error says why.
        return when (outcome) {
            is ApiSuccess -> {
                ReverseGeocodeResponse(outcome.value.place, null, outcome.value.notice)
            }
            is ApiFailure -> {
                // An English locale keeps a dot as the decimal separator on every device. For
                // example, 47.5 and 19.04 give "[47.500000, 19.040000]".
                val displayName = "[%.6f, %.6f]".format(
                    Locale.ENGLISH,
                    lat,
                    lon
                )
                val fallbackQuery = GeoPlace(
                    lat, lon, displayName, null, true
                )

                // Network failures are split by connectivity at this moment: the network message
                // when connected, the offline message otherwise, both with code "network_error".
                // Every other failure is "api_error".
                val fallbackError = if (outcome is NetworkError) {
                    if (NetworkState.isConnected()) {
                        Notice("network_error", AdEventFactory.get().getString(R.string.geocode_error_network))
                    } else {
                        Notice("network_error", AdEventFactory.get().getString(R.string.geocode_error_offline))
                    }
                } else {
                    Notice("api_error", AdEventFactory.get().getString(R.string.geocode_error_api))
                }

                ReverseGeocodeResponse(fallbackQuery, null, fallbackError)
            }
        }
    }

    /**
     * Searches for places using forward geocoding.
     *
     * Strategy:
     * 1. Validate minimum query length (3 chars)
     * 2. Calculate a widened bounding box around the region
     * 3. If the device geocoder is present and the query is not blacklisted: try the device geocoder
     * 4. Return the device result if there is one
     * 5. Otherwise fall through to remote geocoding with the bounding box
     */
    suspend fun searchPlaces(
        msg: String,
        scope: String,
        regionId: String,
        query: String
    ): ForwardGeocodeResponse {
        // Queries shorter than 3 characters reach neither geocoder. The limit 3 is also passed
        // into the message, so keep both in step.
        if (query.length < 3) {
            return ForwardGeocodeResponse(
                emptyList(),
                null,
                Notice(
                    "no_results",
                    AdEventFactory.get().getString(R.string.search_failed_short, 3)
                )
            )
        }

        // Calculate bounding box
        val bounds = RegionRepository.current().find(regionId).bounds
        // The widened box is used only by the device geocoder. The remote request below gets the
        // unexpanded region bounds.
        val boundingBox = BoundsMath.expand(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom,
            BOUNDING_BOX_GAIN
        )

        var reason: String? = null

        // Presence is checked before the patterns. A query that matches a pattern in full goes
        // straight to remote with reason "blacklist".
        if (!Geocoder.isPresent()) {
            reason = "not_present"
        } else if (suspiciousPatterns.any { it.matches(query) }) {
            // Check if query is suspicious
            reason = "blacklist"
        } else {
            // Same as in geocode: blocking work on IO, and a failed Result falls through to remote
            // with reason "failure".
            val deviceResult = withContext(Dispatchers.IO) {
                DeviceAdapter.search(query, bounds, boundingBox).getOrElse {
                    reason = "failure"
                    null
                }
            }
            if (deviceResult != null) {
                return deviceResult
            }
        }

        // Build geocode request
        val boundingBoxStr = "%.6f,%.6f,%.6f,%.6f".format(
            Locale.ENGLISH,
            bounds.left, bounds.top,
            bounds.right, bounds.bottom
        )

        // Bounds are sent as left,top,right,bottom with six decimals in the English locale.
        val outcome = ApiClient.execute {
            client.forwardGeocode(ForwardGeocodeRequest(scope, query, boundingBoxStr, Telemetry(msg, reason!!)))
        }

        return when (outcome) {
            is ApiSuccess -> {
                ForwardGeocodeResponse(
                    outcome.value.places,
                    outcome.value.attribution,
                    outcome.value.notice
                )
            }
            is ApiFailure -> {
                val fallbackError = if (outcome is NetworkError) {
                    if (NetworkState.isConnected()) {
                        Notice("network_error", AdEventFactory.get().getString(R.string.geocode_error_network))
                    } else {
                        Notice("network_error", AdEventFactory.get().getString(R.string.geocode_error_offline))
                    }
                } else {
                    Notice("api_error", AdEventFactory.get().getString(R.string.geocode_error_api))
                }

                // On failure the list is always empty and the attribution is null.
                ForwardGeocodeResponse(emptyList(), null, fallbackError)
            }
        }
    }
}
