/*
 * Keeps the server's favourite watcher subscriptions in line with the region selections stored in
 * a DataStore file. syncPackage and updateFavorite first write the region change, then call
 * syncFavorites. syncFavorites compares the stored version with size, and the stored changeVersion
 * with the current tier flag, to decide whether anything is unsent. If so, it posts subscription
 * ids built from installed regions and, on success, records what was sent so that repeated calls
 * return early.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.api.requests.FavoriteWatcherSubscriptionsRequest
import hu.torsalor.menetrend.helpers.transit.ContentManager
import kotlinx.coroutines.flow.first
import java.util.LinkedHashMap

internal object FavoritesSync {
    /**
     * DataStore runs FavoriteWatcherMigration before it serves the first data.
     */
    private val Context.settingsDataStore: DataStore<FavoriteWatcherState> by dataStore(
        "favorite_watcher.pb",
        FavoriteWatcherSerializer,
        produceMigrations = { context -> listOf(FavoriteWatcherMigration(context)) },
    )
    private val settingsData = App.instance.settingsDataStore.data

    private val knownDevices = LinkedHashMap<String, Any>()
    private val pendingUpdates = LinkedHashMap<String, Any>()

    suspend fun regions() = settingsData.first().regionsList

    suspend fun syncFavorites() {
        val settings = App.instance.settingsDataStore.data.first()
        // Only tier level 2 and above subscribes to any region; below that an empty list is sent.
        val hasFirebase = ProStatusManager.currentTier.level >= 2
        // Example: version 3, size 3 and a matching flag return early; once size becomes 4, the
        // list is sent again.
        if (settings.version >= settings.size && settings.changeVersion == hasFirebase) {
            // in sync
            return
        }
        val devices = mutableListOf<String>()
        if (hasFirebase) {
            for (region in settings.regionsList) {
                // Regions whose main database is not installed contribute no ids.
                if (!ContentManager.isPackageInstalled(region.id, "databases/main.db")) continue
                if (region.allRoutesSelected) {
                    // A region with all routes selected becomes one id of the form "<id>:all"
                    // instead of its route ids.
                    devices.add("${region.id}:all")
                } else {
                    devices.addAll(region.selectedRoutesList.map { it.id })
                }
            }
        }
        val deviceId = App.instance.devicePreferences.sharedPreferences.getString("device_id", null)
        val request = FavoriteWatcherSubscriptionsRequest(deviceId!!, devices)
        val result = ApiClient.execute { FavoriteWatcherService.updateSubscriptions(request) }
        when (result) {
            is ApiSuccess -> {
                // Remember which state has been sent to the server
                App.instance.settingsDataStore.updateData { current ->
                    current.toBuilder()
                        .setVersion(settings.size)
                        .setChangeVersion(hasFirebase)
                        .build()
                }
            }
            is ApiFailure -> return
        }
    }

    suspend fun syncPackage(packageKey: String) {
        if (ProStatusManager.currentTier.level < 2) return
        // The change is saved first so that syncFavorites reads it from the store.
        App.instance.settingsDataStore.updateData { current ->
            current.withRegionUpdated(packageKey)
        }
        syncFavorites()
    }

    suspend fun updateFavorite(packageKey: String, version: List<String>) {
        if (ProStatusManager.currentTier.level < 2) return
        // Like syncPackage, but it also passes the version list to withRegionUpdated.
        App.instance.settingsDataStore.updateData { current ->
            current.withRegionUpdated(packageKey, version)
        }
        syncFavorites()
    }
}
