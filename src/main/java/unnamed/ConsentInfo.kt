package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** The user's consent as the app server keeps it (ConsentManager.getConsentInfo; dates in seconds, 0 = never). */
data class ConsentInfo(
    @Json(name = "user_id") val userId: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "client_version") val clientVersion: Int,
    @Json(name = "firebase_test_lab") val firebaseTestLab: Boolean,
    @Json(name = "dates") val dates: ConsentDates,
)

data class ConsentDates(
    @Json(name = "tos_accepted") val tosAccepted: Long,
    @Json(name = "ads_accepted") val adsAccepted: Long,
    @Json(name = "ads_personalisation") val adsPersonalisation: Long,
    @Json(name = "ads_personalisation_state") val adsPersonalisationState: String?,
)

private val consentClient by lazy { OkHttpClient() }

/**
 * Posts the consent record to the app server (`<config server>consent`, as UpdatesApi reaches
 * `updates`). A refused answer is thrown as HttpException and an unreachable server as IOException,
 * which ApiClient.execute sorts into its failure kinds.
 */
suspend fun ConsentManager.uploadConsent(info: ConsentInfo) = withContext(Dispatchers.IO) {
    val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ConsentInfo::class.java).toJson(info)
    val request = Request.Builder()
        .url(UpdatesApi.baseUrl() + "consent")
        .post(json.toRequestBody("application/json".toMediaType()))
        .build()
    consentClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            val body = response.body?.string() ?: ""
            throw HttpException(Response.error<Any>(response.code, body.toResponseBody("application/json".toMediaType())))
        }
    }
}
