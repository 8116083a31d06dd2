package unnamed

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.config.entities.DataConfig
import hu.torsalor.menetrend.config.entities.data.Region
import hu.torsalor.menetrend.helpers.transit.ContentManager

/**
 * The region packages the update server offers, as the onboarding estimate reads them: the data
 * config's regions. load(force) fetches the config documents anew (ConfigManager.update); a failure
 * is a PackageIndexException.
 */
object PackageIndex {
    fun load(force: Boolean) {
        try {
            ConfigManager.update(force)
        } catch (e: Exception) {
            throw PackageIndexException(e)
        }
    }

    fun current(): DataConfig = ConfigManager.dataConfig
}

/** The region packages of the index. */
val DataConfig.packages: List<Region> get() = regions

/**
 * Whether this app version can use the region's package. The data config names no minimum app
 * version, so every region ContentManager supports can be used.
 */
fun Region.isSupportedBy(appVersion: Int): Boolean = ContentManager.getSupportedRegions().any { it.id == id }

/** The package index could not be fetched or read. */
class PackageIndexException(cause: Throwable) : Exception(cause)

/** This app's version (the client version the servers are told). */
object AppVersion {
    fun current(): Int = App.instance.getClientVersion()
}
