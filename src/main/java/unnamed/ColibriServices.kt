/*
 * Declares two Retrofit interfaces for the colibri backend and builds both in ColibriApi from one
 * lazily made Retrofit instance. Retrofit turns each suspend method into an HTTP call relative to
 * the configured base URL, and Moshi, set up with the project's adapters, converts request bodies
 * and responses. The values are created on first use in order of dependence: a service pulls in
 * retrofit, which pulls in moshi and the OkHttp client. Both interfaces share that client, its
 * timeouts and its interceptor.
 */
package unnamed

import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.colibri.clover.requests.DeleteMobilityStationSubscriptionRequest
import hu.torsalor.menetrend.colibri.clover.requests.UpdateMobilityStationSubscriptionRequest
import hu.torsalor.menetrend.colibri.clover.responses.AnnouncementsListResponse
import hu.torsalor.menetrend.colibri.clover.responses.MobilityStationDetailsResponse
import hu.torsalor.menetrend.colibri.clover.responses.MobilityStationsResponse
import hu.torsalor.menetrend.colibri.clover.responses.PlanTripExtrasResponse
import hu.torsalor.menetrend.colibri.clover.responses.ScheduleMetadataResponse
import hu.torsalor.menetrend.colibri.clover.responses.ServiceAlertsResponse
import hu.torsalor.menetrend.colibri.clover.responses.TicketingLocationsResponse
import hu.torsalor.menetrend.colibri.clover.responses.VehiclesDetailResponse
import hu.torsalor.menetrend.colibri.clover.responses.VehiclesListResponse
import hu.torsalor.menetrend.colibri.common.adapters.HexColorAdapter
import hu.torsalor.menetrend.colibri.common.adapters.InstantAdapter
import hu.torsalor.menetrend.colibri.common.adapters.LocalizedStringAdapter
import hu.torsalor.menetrend.colibri.common.adapters.RouteIdAdapter
import hu.torsalor.menetrend.colibri.common.adapters.StopIdAdapter
import hu.torsalor.menetrend.colibri.common.adapters.TripIdAdapter
import hu.torsalor.menetrend.colibri.common.adapters.TripIdAndServiceDateAdapter
import hu.torsalor.menetrend.colibri.heimdall.model.Telemetry
import hu.torsalor.menetrend.colibri.heimdall.requests.ForwardGeocodeRequest
import hu.torsalor.menetrend.colibri.heimdall.requests.ReverseGeocodeRequest
import hu.torsalor.menetrend.colibri.heimdall.responses.ForwardGeocodeResponse
import hu.torsalor.menetrend.colibri.heimdall.responses.ReverseGeocodeResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import transit.impl.bplanner.adapter.RawJsonAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The colibri "clover" API: vehicles, announcements, service alerts, mobility stations and free vehicles, ticketing, schedules. */
internal interface CloverService {
    /**
     * feed_id goes into the query string, giving GET clover/vehicles?feed_id=<feedId>.
     */
    @GET("clover/vehicles")
    suspend fun getVehicles(@Query("feed_id") feedId: String): VehiclesListResponse

    /**
     * The plate fills the {plate} path segment, and Retrofit URL-encodes it.
     */
    @GET("clover/vehicles/{plate}")
    suspend fun getVehicleDetails(@Path("plate") licensePlate: String): VehiclesDetailResponse

    @GET("clover/announcements")
    suspend fun getAnnouncements(): AnnouncementsListResponse

    @GET("clover/service-alerts")
    suspend fun getServiceAlerts(@Query("region_id") regionId: String): ServiceAlertsResponse

    /**
     * Retrofit leaves null query values out, so a call with all three arguments null requests
     * clover/mobility-stations with no query string.
     */
    @GET("clover/mobility-stations")
    suspend fun getMobilityStations(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("radius") radiusMeters: Int?,
    ): MobilityStationsResponse

    @GET("clover/mobility-stations/{id}")
    suspend fun getMobilityStation(@Path("id") stationId: String): MobilityStationDetailsResponse

    @GET("clover/mobility-vehicles")
    suspend fun getMobilityVehicles(): Map<String, List<@JvmSuppressWildcards Map<String, Any?>>>

    @GET("clover/mobility-vehicles/{id}")
    suspend fun getMobilityVehicle(@Path("id") vehicleId: String): Map<String, @JvmSuppressWildcards Map<String, Any?>>

    /**
     * The Unit return means the response body is not read; only a failed call throws.
     */
    @PUT("clover/mobility-stations/subscriptions")
    suspend fun updateMobilityStationSubscription(@Body request: UpdateMobilityStationSubscriptionRequest)

    @HTTP(method = "DELETE", path = "clover/mobility-stations/subscriptions", hasBody = true)
    suspend fun deleteMobilityStationSubscription(@Body request: DeleteMobilityStationSubscriptionRequest)

    @GET("clover/ticketing-locations")
    suspend fun getTicketingLocations(): TicketingLocationsResponse

    @GET("clover/schedule-metadata")
    suspend fun getScheduleMetadata(
        @Query("stop_id") stopId: String?,
        @Query("route_id") routeId: String?,
        @Query("date") date: String?,
    ): ScheduleMetadataResponse

    /**
     * A List query is repeated once per element: tokens [a, b] give ?token=a&token=b, and an empty
     * list adds no parameter.
     */
    @GET("clover/plan-trip-extras")
    suspend fun getPlanTripExtras(@Query("token") itineraryTokens: List<String>): PlanTripExtrasResponse
}

/** The colibri "heimdall" API: forward and reverse geocoding, and the telemetry of geocoder use. */
interface HeimdallService {
    @POST("heimdall/geocode/forward")
    suspend fun forwardGeocode(@Body request: ForwardGeocodeRequest): ForwardGeocodeResponse

    @POST("heimdall/geocode/reverse")
    suspend fun reverseGeocode(@Body request: ReverseGeocodeRequest): ReverseGeocodeResponse

    @POST("heimdall/telemetry")
    suspend fun sendTelemetry(@Body telemetry: Telemetry)
}

/**
 * The colibri services over one OkHttp client that adds the client headers and the API key
 * (MapsforgeRequestInterceptor kind 0); the base URL comes from the app config.
 */
object ColibriApi {
    /**
     * Added adapters are tried in the order given and before Moshi's built-in ones, so they take
     * over the conversion of their types.
     */
    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(HexColorAdapter())
            .add(InstantAdapter())
            .add(LocalizedStringAdapter())
            .add(RawJsonAdapter)
            .add(RouteIdAdapter())
            .add(StopIdAdapter())
            .add(TripIdAdapter())
            .add(TripIdAndServiceDateAdapter())
            .build()
    }

    private val retrofit: Retrofit by lazy {
        // Connecting gives up after 15 s and each read after 20 s; both services share this
        // client, so the interceptor runs on every colibri request.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(MapsforgeRequestInterceptor(0))
            .build()
        // The base URL is read when retrofit is first used, not when ColibriApi loads; Retrofit
        // rejects a base URL not ending in "/", which the relative paths above rely on.
        Retrofit.Builder()
            .baseUrl(ConfigManager.appConfig.colibri.baseApiUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    internal val clover: CloverService by lazy { retrofit.create(CloverService::class.java) }

    val heimdall: HeimdallService by lazy { retrofit.create(HeimdallService::class.java) }
}
