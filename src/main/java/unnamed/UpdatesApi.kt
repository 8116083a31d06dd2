package unnamed

import androidx.preference.PreferenceManager
import hu.torsalor.menetrend.App
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The update server's package list: posts the installed packages (UpdateRequest) to `<config server>updates` and
 * reads back the available updates (ItineraryResponse). The config server's base URL is the app's setting
 * "config_server_url" (default shared preferences). A failed answer is thrown as HttpException, an unreachable
 * server as IOException, so CoreHelpers.safeCall can sort them.
 */
object UpdatesApi {
    const val SETTING = "config_server_url"

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(MapsforgeRequestInterceptor(1))
            .build()
    }

    // background checks on slow networks wait longer
    private val slowClient by lazy { client.newBuilder().readTimeout(60, TimeUnit.SECONDS).build() }

    fun baseUrl(): String =
        PreferenceManager.getDefaultSharedPreferences(App.instance!!).getString(SETTING, null)
            ?: throw IllegalStateException("The config server's URL ($SETTING) is not set")

    suspend fun getUpdates(request: UpdateRequest, longerTimeout: Boolean): ItineraryResponse = withContext(Dispatchers.IO) {
        val json = ConfigRegistry.json()
        val call = Request.Builder()
            .url(baseUrl() + "updates")
            .post(json.encodeToString(UpdateRequest.serializer(), request).toRequestBody("application/json".toMediaType()))
            .build()
        (if (longerTimeout) slowClient else client).newCall(call).execute().use { response ->
            val body = response.body!!.string()
            if (!response.isSuccessful) {
                throw HttpException(Response.error<Any>(response.code, body.toResponseBody("application/json".toMediaType())))
            }
            json.decodeFromString(ItineraryResponse.serializer(), body)
        }
    }
}
