package unnamed

import androidx.preference.PreferenceManager
import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.api.entities.FileInfoJsonAdapter
import hu.torsalor.menetrend.api.requests.UpdatesRequest
import hu.torsalor.menetrend.api.responses.UpdatesResponse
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
 * The update server's package list: posts the installed packages (UpdatesRequest) to `<config server>updates` and
 * reads back the available updates (UpdatesResponse). The config server's base URL is the app's setting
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

    suspend fun getUpdates(request: UpdatesRequest, longerTimeout: Boolean): UpdatesResponse = withContext(Dispatchers.IO) {
        val moshi = Moshi.Builder().add(FileInfoJsonAdapter.FACTORY).build()
        val call = Request.Builder()
            .url(baseUrl() + "updates")
            .post(moshi.adapter(UpdatesRequest::class.java).toJson(request).toRequestBody("application/json".toMediaType()))
            .build()
        (if (longerTimeout) slowClient else client).newCall(call).execute().use { response ->
            val body = response.body!!.string()
            if (!response.isSuccessful) {
                throw HttpException(Response.error<Any>(response.code, body.toResponseBody("application/json".toMediaType())))
            }
            moshi.adapter(UpdatesResponse::class.java).fromJson(body)!!
        }
    }
}
