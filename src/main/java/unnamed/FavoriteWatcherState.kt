package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.Serializer
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.api.requests.FavoriteWatcherSubscriptionsRequest
import hu.torsalor.menetrend.api.responses.FavoriteWatcherRoutesResponse
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The favourite alerts the user chose (FavoritesSync's DataStore "favorite_watcher.pb"): per region, every route or
 * the chosen ones. size counts the changes made, version the change last sent to the server, changeVersion whether
 * that send was made with the alerts' tier (level 2 and up).
 */
data class FavoriteWatcherState(
    val version: Int = 0,
    val size: Int = 0,
    val changeVersion: Boolean = false,
    val regionsList: List<WatchedRegion> = emptyList(),
) {
    fun toBuilder() = Builder(this)

    class Builder(private var state: FavoriteWatcherState) {
        fun setVersion(version: Int) = apply { state = state.copy(version = version) }
        fun setChangeVersion(changeVersion: Boolean) = apply { state = state.copy(changeVersion = changeVersion) }
        fun build() = state
    }
}

data class WatchedRegion(val id: String, val allRoutesSelected: Boolean, val selectedRoutesList: List<WatchedRoute>)

data class WatchedRoute(val id: String)

/** The region's alerts set to the given routes (the API's route ids), or to every route when none are given. */
fun FavoriteWatcherState.withRegionUpdated(regionId: String, routeIds: List<String>? = null): FavoriteWatcherState {
    val region = WatchedRegion(regionId, routeIds == null, routeIds.orEmpty().map { WatchedRoute(it) })
    return copy(size = size + 1, regionsList = regionsList.filter { it.id != regionId } + region)
}

/** Writes the state as plain binary fields. */
object FavoriteWatcherSerializer : Serializer<FavoriteWatcherState> {
    override val defaultValue = FavoriteWatcherState()

    override suspend fun readFrom(input: InputStream): FavoriteWatcherState = try {
        val data = DataInputStream(input)
        FavoriteWatcherState(data.readInt(), data.readInt(), data.readBoolean(), List(data.readInt()) {
            WatchedRegion(data.readUTF(), data.readBoolean(), List(data.readInt()) { WatchedRoute(data.readUTF()) })
        })
    } catch (e: IOException) {
        throw CorruptionException("Cannot read favorite_watcher.pb", e)
    }

    override suspend fun writeTo(t: FavoriteWatcherState, output: OutputStream) {
        val data = DataOutputStream(output)
        data.writeInt(t.version)
        data.writeInt(t.size)
        data.writeBoolean(t.changeVersion)
        data.writeInt(t.regionsList.size)
        for (region in t.regionsList) {
            data.writeUTF(region.id)
            data.writeBoolean(region.allRoutesSelected)
            data.writeInt(region.selectedRoutesList.size)
            region.selectedRoutesList.forEach { data.writeUTF(it.id) }
        }
        data.flush()
    }
}

/** No older store of the favourite alerts is known to this version: there is nothing to move. */
class FavoriteWatcherMigration(@Suppress("unused") private val context: Context) : DataMigration<FavoriteWatcherState> {
    override suspend fun shouldMigrate(currentData: FavoriteWatcherState) = false
    override suspend fun migrate(currentData: FavoriteWatcherState) = currentData
    override suspend fun cleanUp() {}
}

/**
 * The app server's favourite-watcher calls (`<config server>favorite-watcher/...`, as UpdatesApi reaches `updates`):
 * the routes alerts can be set for, and the device's subscriptions. A refused answer is thrown as HttpException and
 * an unreachable server as IOException, which ApiClient.execute sorts.
 */
object FavoriteWatcherService {
    private val client by lazy { OkHttpClient() }
    private val moshi = Moshi.Builder().build()

    private suspend fun call(path: String, json: String?): String = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(UpdatesApi.baseUrl() + path)
        if (json != null) request.post(json.toRequestBody("application/json".toMediaType()))
        client.newCall(request.build()).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw HttpException(Response.error<Any>(response.code, body.toResponseBody("application/json".toMediaType())))
            }
            body
        }
    }

    suspend fun getRoutes(): FavoriteWatcherRoutesResponse =
        moshi.adapter(FavoriteWatcherRoutesResponse::class.java).fromJson(call("favorite-watcher/routes", null))!!

    suspend fun updateSubscriptions(request: FavoriteWatcherSubscriptionsRequest) {
        call("favorite-watcher/subscriptions", moshi.adapter(FavoriteWatcherSubscriptionsRequest::class.java).toJson(request))
    }
}

/** The screen's content: the routes alerts can be set for and the region's chosen ones (FavoriteWatcherViewModel.e). */
fun FavoriteWatcherViewModel.loadWatcher() {
    viewModelScope.launch {
        val routes = (ApiClient.execute { FavoriteWatcherService.getRoutes() } as? ApiSuccess)?.value?.routes ?: return@launch
        val region = FavoritesSync.regions().firstOrNull { it.id == regionId }
        e.value = WatcherUiState(routes, region?.allRoutesSelected ?: false, region?.selectedRoutesList.orEmpty().map { it.id }.toSet())
    }
}

/** A tap on a route's row: its alerts turn on or off, and the choice is sent to the server (the alerts' tier only). */
fun FavoriteWatcherViewModel.toggleWatchedRoute(routeId: String) {
    if (ProStatusManager.currentTier.level < 2) return
    val state = e.value as? WatcherUiState ?: return
    val chosen = if (state.allRoutes) state.routes.map { it.id }.toSet() else state.selected
    val selected = if (routeId in chosen) chosen - routeId else chosen + routeId
    e.value = WatcherUiState(state.routes, false, selected)
    viewModelScope.launch { FavoritesSync.updateFavorite(regionId, selected.toList()) }
}
