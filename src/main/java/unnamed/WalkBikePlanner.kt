package unnamed

import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.config.entities.data.OtherApisConfig.SimpleTripPlansExtension
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.DetailsResult
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SummaryResult
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The walk/bike planner's API (a region's simple_trip_plans config: its server URL and key): the
 * summary of the walking and cycling trips between two points ("latitude,longitude"), and one mode's
 * itinerary in detail.
 */
internal interface SimpleTripPlansService {
    @GET
    suspend fun summary(@Url url: String, @Query("from") from: String, @Query("to") to: String, @Query("key") key: String): SummaryResult

    /** One mode's itinerary between the two points; a bicycle trip may name its preset (RoutePreset.id). */
    @GET
    suspend fun details(
        @Url url: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("mode") mode: String,
        @Query("preset") preset: String?,
        @Query("key") key: String,
    ): DetailsResult
}

/** One client for every region's walk/bike planner; the server comes with each call (its config). */
object WalkBikePlanner {
    internal val service: SimpleTripPlansService by lazy {
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(SimpleTripPlansService::class.java)
    }

    /** The config's endpoint of the given name. */
    @JvmStatic
    fun endpoint(api: SimpleTripPlansExtension, name: String): String = api.apiServerUrl.trimEnd('/') + "/" + name
}

/**
 * The walk/bike search's request (CoroutineTask case 13, which runs it on the IO dispatcher): the
 * planner's summary between the two places, as an ApiResult (ApiSuccess with the SummaryResult, or
 * the failure kind). kind is the shrinker's number for this request (2); completion is unused.
 */
class CapturingLambda(
    private val api: SimpleTripPlansExtension,
    private val from: String,
    private val to: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ApiClient.execute {
        WalkBikePlanner.service.summary(WalkBikePlanner.endpoint(api, "summary"), from, to, api.apiKey)
    }
}
