/*
 * Keeps each region's content packages (transit database, map file and map style) on disk and in
 * memory, and updates them from the server. On first access, init creates the metadata and region
 * folders, imports data from the older single-region layout, then rebuilds the package list from
 * packages.json and overlays the last saved updates.json. packages and packagesFlow always hold
 * the same immutable list, which is replaced as a whole and written back by saveRepositoryState.
 * Updates take two steps: downloadUpdateIndex fetches and stores the index, then performUpdates
 * builds an UpdatePlan under a mutex and downloads each task into place. packagesBeingUpdated
 * holds per-package progress for readers while this runs.
 */
package hu.torsalor.menetrend.helpers.transit

import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationManagerCompat
import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.api.data.PackageSelector
import hu.torsalor.menetrend.api.entities.AppInfo
import hu.torsalor.menetrend.api.entities.FileInfoJsonAdapter
import hu.torsalor.menetrend.api.entities.GenericFileInfo
import hu.torsalor.menetrend.api.entities.PackageUpdateInfo
import hu.torsalor.menetrend.api.entities.TransitFileInfo
import hu.torsalor.menetrend.api.entities.UpdateInfo
import hu.torsalor.menetrend.api.local.RepositoryState
import hu.torsalor.menetrend.api.requests.UpdatesRequest
import hu.torsalor.menetrend.api.responses.UpdatesResponse
import hu.torsalor.menetrend.config.entities.data.Region
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.brotli.dec.BrotliInputStream
import transit.impl.vegas.model.NativeDatabaseInfo
import unnamed.LazyListHolder
import unnamed.ApiClient
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.ArgumentChecks
import unnamed.DownloadProgress
import unnamed.DownloadTask
import unnamed.ErrorLog
import unnamed.FileOperationException
import unnamed.Logger
import unnamed.MapStorage
import unnamed.ObjectEncoderBase
import unnamed.PackageState
import unnamed.RegionDatabases
import unnamed.RoutingClient
import transit.impl.vegas.Database
import unnamed.DatabaseInfoReader
import unnamed.ShortcutRepository
import unnamed.TransitUiUtils
import unnamed.UpdateRequest2
import unnamed.UpdatePlan
import unnamed.UpdatesApi
import unnamed.ConfigManager
import hu.torsalor.menetrend.api.local.PackageState as StoredPackage
import hu.torsalor.menetrend.api.local.PackageState.PackageVersion

/**
 * A process-wide singleton. Its init block runs initRepository on first access, so touching any
 * member reads the disk and ConfigManager.dataConfig.
 */
object ContentManager {
    /**
     * Set from the last applied updates response. Until one is applied it is null, and both
     * app-update checks read it as version 0 and report false.
     */
    private var appInfo: AppInfo? = null
    /**
     * Set by loadRepositoryState during init, which requires it to be non-empty, and replaced by
     * onDataConfigChanged.
     */
    private var supportedRegions: List<Region>? = null

    /**
     * These paths are relative to a region's data folder. Each region has one package per path in
     * ALL_KNOWN_PATHS, so a region id plus one of these paths identifies a package.
     */
    const val MAIN_DB_PATH = "databases/main.db"
    const val MAP_PATH = "maps/main.map"
    const val MAP_STYLE_PATH = "maps/render.xml"
    /**
     * The order here sets the order of each region's three entries in packages.
     */
    private val ALL_KNOWN_PATHS = arrayOf(MAIN_DB_PATH, MAP_PATH, MAP_STYLE_PATH)

    /**
     * Everything lives under internal storage. metadata holds packages.json and updates.json,
     * which all regions share, and regions holds one subfolder per region id.
     */
    private val metadataPath = File(App.instance.filesDir, "legacy-content/metadata")
    private val regionsDataPath = File(App.instance.filesDir, "legacy-content/regions")
    /**
     * The file's existence alone records that importDataFromOldLocations has run. resetRepository
     * deletes it along with the metadata, so the import can run again.
     */
    private val multiRegionMigrationMarker = File(metadataPath, ".multi-region-migration")

    // packages.json (RepositoryState) and updates.json (UpdatesResponse), as the update API sends it
    private val moshi = Moshi.Builder().add(FileInfoJsonAdapter.FACTORY).build()

    /**
     * The mutable backing of packagesFlow. Every writer sets it right after packages, so
     * collectors receive the same list instance.
     */
    private val packagesFlowImpl = MutableStateFlow<List<PackageState>>(emptyList())
    val packagesFlow: StateFlow<List<PackageState>> get() = packagesFlowImpl

    /**
     * An immutable snapshot that is replaced whole rather than edited in place, so a reader
     * holding an older list never sees a half-applied change.
     */
    var packages: List<PackageState> = emptyList()
        private set

    /**
     * Maps a package to its progress; an entry's presence means the package is marked for update.
     * -1 is stored when a package is queued and when its transfer finishes, and the download
     * listener's values are stored in between. It is a concurrent map because readers and IO
     * coroutines use it at the same time.
     */
    private val packagesBeingUpdated = ConcurrentHashMap<PackageSelector, Int>()

    /**
     * Serializes update runs across callers of performUpdates. Marking and enabling happen before
     * the lock, so queued packages already show as pending while another run holds it.
     */
    private val updateQueueMutex = Mutex()

    init {
        initRepository()
    }

    /**
     * Calls mkdirs on every call, so an existing folder is fine. It returns null, after reporting,
     * when the path is still not a writable directory.
     */
    private fun getRegionDataPath(key: String): File? = File(regionsDataPath, key).also {
        it.mkdirs()

        // mkdirs returns false for a folder that already exists, so success is judged by these
        // checks instead of its return value.
        if (!it.exists() || !it.isDirectory || !it.canWrite()) {
            ErrorLog.report("Unable to properly create data path for region: $key")
            return null
        }
    }

    /**
     * Holds the list from the latest config, which may change when onDataConfigChanged runs.
     */
    fun getSupportedRegions(): List<Region> = supportedRegions!!

    @JvmOverloads
    fun findCandidateRegion(excludeKey: String? = null): Region? {
        for (region in supportedRegions!!) {
            val dbRepository = findPackage(region.id, MAIN_DB_PATH)

            if (region.id != excludeKey && dbRepository != null && dbRepository.enabled && dbRepository.isInstalled()) return region
        }

        return null
    }

    /**
     * Returns the region's database file; the region folder is created as a side effect of
     * getRegionDataPath.
     */
    fun getMainDatabaseFile(key: String) =
        File(getRegionDataPath(key), MAIN_DB_PATH)

    /**
     * A linear search over packages by region id and relative path. It returns null for an unknown
     * region or for a path outside ALL_KNOWN_PATHS.
     */
    fun findPackage(key: String, transferKey: String) =
        packages.firstOrNull { it.id.regionId == key && it.id.relativePath == transferKey }

    /**
     * True when the server reports a newer app version than this build's code, 15074.
     */
    val isAppUpdateAvailable: Boolean
        get() = (appInfo?.latestAppVersion ?: 0) > 15074

    /**
     * True when the server's minimum app version for content updates is above this build's code.
     */
    val isAppUpdateNeededForDbUpdates: Boolean
        get() = (appInfo?.requiredAppVersionForUpdates ?: 0) > 15074

    /**
     * Installed means a file info is recorded. loadRepositoryState keeps that info only while the
     * size on disk matches.
     */
    fun isPackageInstalled(key: String, transferKey: String) = findPackage(key, transferKey)?.fileInfo != null

    /**
     * Disabled packages with pending updates do not count.
     */
    val isUpdatesAvailable: Boolean get() = packages.any { it.enabled && it.hasUpdateAvailable() }

    val isAnythingInstalled: Boolean get() = packages.any { it.fileInfo != null }

    /**
     * Epoch milliseconds written by downloadUpdateIndex after a successful check; 0 if there has
     * never been one.
     */
    val lastCheckTime: Long get() {
        return App.instance.preferences.prefs.getLong("repository_last_successful_check", 0)
    }

    /**
     * Returns the app version stored at the last successful check, zero if there was none.
     */
    val lastCheckVersion: Long get() {
        // we use an int to store the current version, returning long for type compatibility
        return App.instance.preferences.prefs.getInt("repository_last_successful_check_appversion", 0).toLong()
    }

    /**
     * Returns the last time a sync was made.
     */
    val lastSyncTime: Long get() {
        // Written by downloadUpdate after each package download that succeeds.
        return App.instance.preferences.prefs.getLong("repository_last_sync", 0)
    }

    /**
     * True once any package download has completed on this install. The preference lives outside
     * the repository folders, so resetRepository leaves it set.
     */
    fun shouldRepositoryExists() = lastSyncTime > 0

    @Suppress("UNCHECKED_CAST")
    private fun importDataFromOldLocations() {
        if (migratedToMultiRegionFormat()) return

        val filesDir = App.instance.filesDir

        // copy from old locations
        val oldDirectory = App.instance.run {
            // The old layout kept data in internal storage unless the database_location preference
            // said otherwise. External storage is used only while it is mounted; otherwise nothing
            // is imported.
            when {
                preferences.prefs.getString("database_location", "internal") == "internal" -> filesDir
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED -> getExternalFilesDir(null)
                else -> null
            }
        }

        if (oldDirectory != null && oldDirectory.exists() && oldDirectory.canRead()) {
            // Old data is assigned to whichever region is current. The !! throws if that region's
            // folder cannot be created.
            val dataPath = getRegionDataPath(App.instance.getCurrentRegionId())!!

            try { ObjectEncoderBase.deleteContents(dataPath) } catch (e: IOException) { }

            // copy state files
            try {
                // The state files are copied from filesDir, not from oldDirectory, whatever
                // database_location says.
                ObjectEncoderBase.copyFile(File(filesDir, "packages.json"), File(metadataPath, "packages.json"))
            } catch (e: IOException) {}

            try {
                ObjectEncoderBase.copyFile(File(filesDir, "updates.json"), File(metadataPath, "updates.json"))
            } catch (e: IOException) {}

            // also copy all data files if present
            try {
                ObjectEncoderBase.copyDirectory(File(oldDirectory, "databases/"), File(dataPath, "databases/"))
            } catch (e: IOException) {}

            try {
                ObjectEncoderBase.copyDirectory(File(oldDirectory, "maps/"), File(dataPath, "maps/"))
            } catch (e: IOException) {}
        }

        try {
            multiRegionMigrationMarker.createNewFile()
        } catch (e: IOException) {
            ErrorLog.reportException("Unable to create migration marker. Is the disk full?", e)
        }
    }

    /**
     * Order matters here. The folders must exist before the import copies into them, and the
     * import must finish before loadRepositoryState reads packages.json. Called from init and from
     * resetRepository.
     */
    private fun initRepository() {
        ObjectEncoderBase.mkdirsOrThrow(metadataPath)
        ObjectEncoderBase.mkdirsOrThrow(regionsDataPath)

        importDataFromOldLocations()

        loadRepositoryState()
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadRepositoryState() {
        val updatedPackages = mutableListOf<PackageState>()
        val regionKey = App.instance.getCurrentRegionId()
        val dataPath = getRegionDataPath(regionKey)

        val regions = ConfigManager.dataConfig.regions.toMutableList()

        // A config with no regions throws IllegalStateException here, which aborts initialization
        // of the object.
        check(regions.isNotEmpty()) { "No supported regions found" }

        supportedRegions = regions

        var createState = false
        // Any failure to read or parse packages.json, including a missing file, falls back to a
        // state built from the disk. createState makes sure that state is written back afterwards.
        val packagesFile = try {
            val jsonString = ObjectEncoderBase.readFileAsString(File(metadataPath, "packages.json"))
            moshi.adapter(RepositoryState::class.java).fromJson(jsonString)!!
        } catch (e: Exception) {
            RepositoryState(mutableListOf<StoredPackage>().apply {
                // Only the current region's main database is recovered this way. Its version and
                // size are read from the database file itself, and an IOException from that read
                // leaves the list empty.
                if (File(dataPath, "databases/main.db").exists()) {
                    // convert old installation to new format
                    val databaseFile = File(File(dataPath, MAIN_DB_PATH).absolutePath)
                    val info: NativeDatabaseInfo? = if (databaseFile.isFile && databaseFile.canRead()) {
                        try {
                            DatabaseInfoReader.readDatabaseInfo(databaseFile)
                        } catch (e2: IOException) {
                            e2.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    if (info != null) {
                        add(
                            StoredPackage(
                                regionKey,
                                MAIN_DB_PATH,
                                true,
                                lastCheckTime,
                                lastSyncTime,
                                PackageVersion(info.contentVersion, info.size)
                            )
                        )
                    }
                }
            })
                .also { createState = true }
        }

        // Entries come from the current config, not from the file. Stored packages of regions that
        // are no longer supported, or with paths outside ALL_KNOWN_PATHS, are dropped, and new
        // regions get disabled, uninstalled entries.
        for (region in regions) {
            for (knownTransferKey in ALL_KNOWN_PATHS) {
                val storedPackage =
                    packagesFile.packages.find { it.regionId == region.id && it.path == knownTransferKey }
                // only trust the stored file info if the file on disk still matches its size
                val fileInfo = (storedPackage?.installedVersion?.takeIf {
                    // For example, a stored size of 1048576 with a 1048000-byte file on disk gives
                    // a null fileInfo, so that package reads as not installed.
                    val dataFile = File(getRegionDataPath(region.id), knownTransferKey)
                    dataFile.exists() && dataFile.length() == it.size.toLong()
                }?.let { GenericFileInfo(it.contentVersion, it.size) })

                updatedPackages.add(
                    PackageState(
                        PackageSelector(region.id, knownTransferKey),
                        (storedPackage?.lastUpdate ?: 0L).takeIf { it > 0 }?.let { Date(it) },
                        (storedPackage?.lastQuery ?: 0L).takeIf { it > 0 }?.let { Date(it) },
                        storedPackage?.enabled ?: false,
                        fileInfo,
                        null,
                        emptyList(),
                    )
                )
            }
        }

        packages = updatedPackages
        packagesFlowImpl.value = updatedPackages

        // Only a state built from the disk is saved here. A parsed file is left as it is until the
        // next save rewrites it.
        if (createState) {
            saveRepositoryState()
        }

        // Re-applies the last stored index with checkedNow false, so checkedOn keeps its stored
        // value. This must run after packages is set, because the apply step looks packages up by
        // id.
        try {
            val jsonString = ObjectEncoderBase.readFileAsString(File(metadataPath, "updates.json"))
            applyUpdatesResponseToPackages(moshi.adapter(UpdatesResponse::class.java).fromJson(jsonString)!!, null, false)
        } catch (e: Exception) {
            // updates.json might not exist at this point or could be broken
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun applyUpdatesResponseToPackages(response: UpdatesResponse, packagesToInclude: List<PackageSelector>?, checkedNow: Boolean) {
        for (update in response.updates) {
            val refDatabaseKey = update.regionId
            val fileInfo = update.info
            val transferKey = update.path
            val existing = findPackage(refDatabaseKey, transferKey) ?: continue

            val packageId = existing.id
            if (packagesToInclude != null && !packagesToInclude.contains(packageId)) continue

            if (fileInfo != null) {
                // The main database must carry a TransitFileInfo and no other path may. For
                // example, a MAIN_DB_PATH entry with a GenericFileInfo fails this check. A
                // mismatch returns from the whole method, so later entries and appInfo are not
                // applied.
                if ((transferKey == MAIN_DB_PATH) != (fileInfo is TransitFileInfo)) {
                    ErrorLog.report("Invalid FileInfo for package: $transferKey, class: ${fileInfo.javaClass.simpleName}")
                    return
                }
            }

            updatePackage(packageId) { applyUpdateResponseToState(checkedNow, update, it) }
        }
        appInfo = response.appInfo
    }

    /**
     * A null info in the update clears both the available info and the download variants.
     * checkedOn is refreshed only for a live check.
     */
    private fun applyUpdateResponseToState(
        checkedNow: Boolean,
        update: UpdateInfo,
        state: PackageState
    ) = state.copy(
        checkedOn = if (checkedNow) Date() else state.checkedOn,
        availableFileInfo = update.info,
        updates = if (update.info != null) update.downloads else emptyList(),
    )

    /**
     * Does nothing when the package is already present, so an in-progress value is not reset to
     * -1.
     */
    fun markPackageAsUpdated(packageId: PackageSelector) {
        // only mark packages that are not tracked yet
        if (!packagesBeingUpdated.containsKey(packageId)) {
            packagesBeingUpdated[packageId] = -1
        }
    }

    /**
     * Disables each package and deletes its file. It then refreshes the available-update info for
     * just those packages from updates.json, so they can be installed again.
     */
    fun removePackages(packageIds: List<PackageSelector>) {
        val removedForRegions = mutableSetOf<String>()
        val removedMaps = mutableSetOf<String>()

        // disable each package and forget its installed file
        for (packageId in packageIds) {
            updatePackage(packageId) { state -> state.copy(enabled = false, fileInfo = null) }

            val key = packageId.regionId
            val transferKey = packageId.relativePath
            // The result of delete is ignored, so a file that is already missing causes no error.
            File(getRegionDataPath(key), transferKey).delete()
            // Records which regions lost their database and which lost map data, for the steps
            // that follow.
            when (transferKey) {
                MAIN_DB_PATH -> removedForRegions.add(key)
                MAP_PATH, MAP_STYLE_PATH -> removedMaps.add(key)
            }
        }

        // re-apply the stored updates response to the removed packages
        try {
            val jsonString = ObjectEncoderBase.readFileAsString(File(metadataPath, "updates.json"))
            applyUpdatesResponseToPackages(moshi.adapter(UpdatesResponse::class.java).fromJson(jsonString)!!, packageIds, false)
        } catch (e: Exception) {
            // updates.json might not exist at this point or could be broken
        }

        val regionId = App.instance.getCurrentRegionId()
        // If the current region's database was removed, the app switches to the first remaining
        // enabled, installed region. If none is left, the current region stays as it is.
        if (regionId in removedForRegions) {
            // try to switch to another installed region
            val region: Region? = findCandidateRegion()

            if (region != null) {
                App.instance.setCurrentRegionId(region.id)
            } else {
                Logger.info()
            }
        }

        // Runs after any region switch, so the rebuild happens with the new current region already
        // set.
        ShortcutRepository.initShortcuts()

        // remove map and style files
        GlobalScope.launch(Dispatchers.IO) {
            for (key in removedMaps) {
                val mapPath = MapStorage.regionMapDirectory(key)
                try { ObjectEncoderBase.deleteContents(mapPath) } catch (e: IOException) {}
            }
        }
        saveRepositoryState()
    }

    /**
     * Marks every requested package with -1 and enables it up front. Then, under updateQueueMutex,
     * it builds a real plan from the current states and downloads on Dispatchers.IO if go approves
     * it. The finally clears the marks even after a failure or cancellation, including for
     * packages the plan left out. By default go always proceeds.
     */
    suspend fun performUpdates(packagesToUpdate: List<PackageSelector>, go: suspend (updatePlan: UpdatePlan) -> Boolean = { true }, progressCallback: (Int) -> Unit) {
        try {
            // mark the packages as being updated
            for (packageId in packagesToUpdate) {
                packagesBeingUpdated[packageId] = -1
            }

            for (packageId in packagesToUpdate) {
                // Enabling matters because downloadUpdates and downloadUpdate skip disabled
                // packages. Returning the same instance when a package is already enabled lets
                // updatePackage skip an emission.
                updatePackage(packageId) { state -> if (!state.enabled) state.copy(enabled = true) else state }
            }

            // only one update run at a time
            updateQueueMutex.withLock {
                // the plan is calculated after acquiring the lock
                val plan = withContext(Dispatchers.IO) {
                    // The filter reads packages after the lock is taken, so downloads finished by
                    // an earlier run are already reflected. A package with an empty updates list
                    // yields no task.
                    calculateUpdatePlanImpl(packages.filter { packagesToUpdate.contains(it.id) }, false)
                }
                if (go(plan)) {
                    withContext(Dispatchers.IO) {
                        downloadUpdates(plan, progressCallback)
                    }
                }
            }

        } finally {
            for (packageId in packagesToUpdate) {
                packagesBeingUpdated.remove(packageId)
            }
        }
    }

    /**
     * Marks packages as being updated, enables them and schedules their installation.
     * @param packages list of packages to install
     */
    fun installOrUpdatePackages(packages: List<PackageSelector>) {
        // Marks and enables the packages immediately, and the download itself is scheduled as an
        // UpdateWorker run.
        for (packageId in packages) {
            // Marks and enables packages the same way as performUpdates. The marks are not cleared
            // in this method.
            packagesBeingUpdated[packageId] = -1
        }
        for (packageId in packages) {
            updatePackage(packageId) { state -> if (!state.enabled) state.copy(enabled = true) else state }
        }

        TransitUiUtils.scheduleUpdate(
            UpdateRequest2(
                manual = true,
                checkOnly = false,
                forceDownload = true,
                packagesToUpdate = packages,
                failureReason = null
            )
        )
    }

    /**
     * Returns current update progress of the specified package, or <tt>null</tt> if the package is not known to be updated.
     */
    fun getPackageUpdateProgress(packageId: PackageSelector) = packagesBeingUpdated[packageId]

    /**
     * Removes the update progress indicator for a package if one exists.
     */
    fun clearPackageUpdateProgress(packageId: PackageSelector) {
        packagesBeingUpdated.remove(packageId)
    }

    fun isPackageBeingUpdated(packageId: PackageSelector): Boolean {
        return packagesBeingUpdated.containsKey(packageId)
    }

    /**
     * Removes all current pending updates.
     * @return true if any pending update tasks were removed
     */
    fun clearPendingUpdates(): Boolean {
        // Clears only the progress map and does not stop a running performUpdates, whose download
        // loop puts entries back as progress arrives.
        if (packagesBeingUpdated.isNotEmpty()) {
            // remove pending updates
            packagesBeingUpdated.clear()

            return true
        }

        return false
    }

    /**
     * Blocks the calling thread for the network call. The response is applied to the in-memory
     * states first (checkedNow stamps checkedOn), then the check time is stored, then the response
     * is saved as updates.json for later loads and removals. A request or processing failure
     * throws IOException before the check time is stored. packages.json is not written here.
     */
    fun downloadUpdateIndex(longerTimeout: Boolean) {
        val request = constructRequest()

        // An ApiFailure becomes an IOException that carries the original cause.
        val updatesResponse = runBlocking(EmptyCoroutineContext) {
            when (val result = ApiClient.execute { UpdatesApi.getUpdates(request, longerTimeout) }) {
                is ApiSuccess -> result.value
                is ApiFailure -> throw IOException("Updates API request failed", result.throwable)
            }
        }

        try {
            applyUpdatesResponseToPackages(updatesResponse, null, true)
        } catch (e: Exception) {
            throw IOException("Unable to process update response", e)
        }
        App.instance.preferences.putLong(System.currentTimeMillis(), "repository_last_successful_check")

        // the server has received the device token by now
        if (request.deviceToken != null && !App.instance.devicePreferences.prefs.getBoolean("device_token_sent", false)) {
            App.instance.devicePreferences.putBoolean("device_token_sent", true)
        }
        val updatesJson = moshi.adapter(UpdatesResponse::class.java).toJson(updatesResponse)
        ObjectEncoderBase.writeStringToFile(File(metadataPath, "updates.json"), updatesJson)
    }

    /**
     * Estimates the update plan for the given list of packages.
     * @param packages packages to be updated
     * @return the estimated update plan
     */
    fun estimateUpdatePlan(packages: List<PackageSelector>): UpdatePlan {
        // estimated=true marks the plan so that downloadUpdates refuses to run it; the choice of
        // tasks is otherwise the same.
        return calculateUpdatePlanImpl(ContentManager.packages.filter { packages.contains(it.id) }, estimated = true)
    }

    /**
     * Describes this install and every package's version and enabled flag for the server, sending
     * version 0 when nothing is installed. The user_id and device_id preferences must already
     * exist, because !! throws otherwise.
     */
    private fun constructRequest(): UpdatesRequest {
        val userId = App.instance.userPreferences.prefs.getString("user_id", null)!!
        val deviceId = App.instance.devicePreferences.prefs.getString("device_id", null)!!
        val deviceToken = App.instance.devicePreferences.prefs.getString("device_token", null)
        // The token type is read only when a token exists and defaults to fcm; without a token
        // both values are null.
        val deviceTokenType = deviceToken?.let { App.instance.devicePreferences.prefs.getString("device_token_type", "fcm") }
        // Notification preferences hold one opted-in entry per enabled main database; map packages
        // and disabled databases are not listed.
        return UpdatesRequest(
            appId = App.instance.packageName,
            // 15074 is the app version code
            appVersion = 15074,
            appEdition = App.instance.getPackageSuffix(),
            osName = "android",
            osVersion = Build.VERSION.SDK_INT,
            osVersionName = Build.VERSION.RELEASE,
            deviceManufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            deviceCodename = Build.DEVICE,
            userId = userId,
            deviceId = deviceId,
            deviceToken = deviceToken,
            deviceTokenType = deviceTokenType,
            currentLocale = App.instance.getCurrentLocaleId(),
            pushPermissionGranted = NotificationManagerCompat.from(App.instance).areNotificationsEnabled(),
            packages = packages.map { state ->
                val region = ConfigManager.dataConfig.regions.find { it.id == state.id.regionId }
                UpdatesRequest.UpdatePackage(
                    regionId = state.id.regionId,
                    path = state.id.relativePath,
                    version = state.fileInfo?.contentVersion ?: 0,
                    enabled = state.enabled,
                    // true if the region has any of the currently active tags
                    tester = region != null && LazyListHolder.getList().let { active ->
                        region.testingCodes?.any { active.contains(it) } ?: false
                    }
                )
            },
            notificationPreferences = packages
                .filter { it.id.relativePath == MAIN_DB_PATH && it.enabled }
                .map { UpdatesRequest.NotificationPreference(it.id.regionId, true) }
        )
    }

    /**
     * Builds one DownloadTask per package that has a usable variant and silently leaves out the
     * rest. A variant qualifies only for transfer modes 0, 1 and 5 with downloadSize below
     * Int.MAX_VALUE, and the last qualifying one wins. For example, variants [gzip, zip] select
     * gzip, because zip is mode 2, and [raw, brotli] select brotli.
     */
    private fun calculateUpdatePlanImpl(packages: List<PackageState>, estimated: Boolean) = UpdatePlan(

        packages.mapNotNull {
            // the last supported update variant of each package is used
            val selectedUpdate = it.updates.lastOrNull {
                when (it.transferMode) {
                    0, 1, 5 -> {
                        it.downloadSize < Int.MAX_VALUE
                    }
                    else -> false
                }
            }

            selectedUpdate?.let { selectedUpdateNonNull ->
                DownloadTask(it.id, selectedUpdateNonNull)
            }
        },

        estimated = estimated
    )

    /**
     * Downloads one task into the .next file, unpacks through the .temp file when needed, and
     * renames the result onto the real file, so the live file is replaced only by a complete one.
     * It then records the installed version, flags an open region database for reload and saves
     * state. Disabled packages, or packages without an available update, are skipped with a
     * warning.
     */
    private fun downloadUpdate(task: DownloadTask, progressListener: (Int) -> Unit) {
        val repositoryPackage = packages.find { it.id == task.packageKey } ?: run {
            ArgumentChecks.throwIllegalState("Package not found: ${task.packageKey}")
            return
        }

        // return if package has been disabled
        if (!repositoryPackage.enabled) {
            Logger.warn()
            return
        }

        // return if package is no longer available for update
        if (!repositoryPackage.hasUpdateAvailable()) {
            Logger.warn()
            return
        }

        // --- construct directories --- //
        val regionDataPath = getRegionDataPath(repositoryPackage.id.regionId)

        // make sure data directory exists for the region
        ObjectEncoderBase.mkdirsOrThrow(File(regionDataPath, "databases/"))

        // make sure directory for map data exists for this region
        ObjectEncoderBase.mkdirsOrThrow(File(regionDataPath, "maps/"))

        // --- download and process --- //
        val targetFile = File(regionDataPath, repositoryPackage.id.relativePath)
        // .next holds the raw download and .temp holds the unpacked output. The finally deletes
        // both, whatever the outcome.
        val downloadTargetFile = File(regionDataPath, repositoryPackage.id.relativePath + ".next")
        val fileTempTargetFile = File(regionDataPath, repositoryPackage.id.relativePath + ".temp")

        try {
            // A .next file left by an interrupted run is removed first, so the download starts
            // fresh.
            if (downloadTargetFile.exists() && !downloadTargetFile.delete()) {
                throw FileOperationException("Cannot delete .next file")
            }

            ObjectEncoderBase.downloadFile(task.selectedUpdate.url, downloadTargetFile, progressListener)

            // Sent once the transfer ends, before unpacking, which reports no progress of its own.
            progressListener(-1)

            // now we have the file, but we must deal with compression first (if any)
            when (task.selectedUpdate.transferMode) {
                0 -> { // raw
                    // Raw data moves straight from .next to the real name, so there is nothing
                    // left to clean up.
                    if (!downloadTargetFile.renameTo(targetFile)) throw FileOperationException("Cannot rename .next to main (raw transfer)")
                }
                1 -> { // gzip
                    val gzipInputStream = GZIPInputStream(FileInputStream(downloadTargetFile))
                    gzipInputStream.use {
                        val fileOutputStream: OutputStream = FileOutputStream(fileTempTargetFile)
                        fileOutputStream.use {
                            // copy gzipInputStream -> fileOutputStream
                            val bytes = ByteArray(65536)
                            var c: Int?
                            while (gzipInputStream.read(bytes).also { c = it } != -1) fileOutputStream.write(bytes, 0, c!!)
                            fileOutputStream.flush()
                            fileOutputStream.close()
                        }
                        gzipInputStream.close()
                    }
                    // The unpacked file takes the real name only after its stream was fully
                    // written and closed.
                    if (!fileTempTargetFile.renameTo(targetFile)) throw FileOperationException("Cannot rename .temp to main (gzip transfer)")
                    if (!downloadTargetFile.delete()) throw FileOperationException("Cannot delete .next file (gzip transfer)")
                }
                2 -> { // zip - not supported yet
                    // calculateUpdatePlanImpl never selects modes 2, 3 or 4, so these branches
                    // only throw.
                    throw IOException("ZIP compression is not supported yet")
                }
                3 -> { // bsdiff (legacy)
                    throw IOException("Support for BSDIFF transfer mode has been removed")
                }
                4 -> { // xz (legacy)
                    throw IOException("Support for XZ transfer mode has been removed")
                }
                5 -> { // brotli
                    val brotliInputStream = BrotliInputStream(FileInputStream(downloadTargetFile))
                    brotliInputStream.use {
                        val fileOutputStream: OutputStream = FileOutputStream(fileTempTargetFile)
                        fileOutputStream.use {
                            // copy brotliInputStream -> fileOutputStream
                            val bytes = ByteArray(65536)
                            var c: Int?
                            while (brotliInputStream.read(bytes).also { c = it } != -1) fileOutputStream.write(bytes, 0, c!!)
                            fileOutputStream.flush()
                            fileOutputStream.close()
                        }
                        brotliInputStream.close()
                    }
                    if (!fileTempTargetFile.renameTo(targetFile)) throw FileOperationException("Cannot rename .temp to main (brotli transfer)")
                    if (!downloadTargetFile.delete()) throw FileOperationException("Cannot delete .next file (brotli transfer)")
                }
            }
        } finally {
            // clean files
            downloadTargetFile.delete()
            fileTempTargetFile.delete()
        }

        // Uses availableFileInfo from the snapshot read at the start of this method, so the
        // recorded version is the one this download was planned for.
        updatePackage(repositoryPackage.id) { state ->
            state.copy(
                updatedOn = Date(),
                fileInfo = repositoryPackage.availableFileInfo,
                availableFileInfo = null,
                updates = emptyList()
            )
        }

        // schedule a reload of the region database if it is open
        if (repositoryPackage.id.relativePath == MAIN_DB_PATH) {
            val region = repositoryPackage.id.regionId

            // The containsKey checks and the insert happen together under RegionDatabases.lock.
            // Only a database that is already open gets flagged.
            synchronized(RegionDatabases.lock) {
                if (RegionDatabases.databasesByRegion.containsKey(region) && !RegionDatabases.reloadPending.containsKey(region)) {
                    RegionDatabases.reloadPending[region] = Unit
                }
            }
        }

        // everything went well
        saveRepositoryState()
        if (repositoryPackage.id.relativePath == MAIN_DB_PATH) ShortcutRepository.initShortcuts()
        App.instance.preferences.putLong(System.currentTimeMillis(), "repository_last_sync")
    }

    /**
     * Refuses estimated plans. The total is summed over enabled packages first, then tasks run in
     * list order, and completedBytes grows by the previous task's size before each new task.
     * Example: sizes 100, 50 and 30 give a total of 180; when the third task starts, completed is
     * 150 and current is 30.
     */
    private fun downloadUpdates(updatePlan: UpdatePlan, progressListener: (Int) -> Unit) {
        val progress = DownloadProgress(progressListener)
        check(!updatePlan.estimated) { "Invalid update plan: estimated should not be used for actual execution" }
        val tasks = updatePlan.tasks

        // sum up the total download size first
        for (updateTask in tasks) {
            val repositoryPackage = packages.find { it.id == updateTask.packageKey }
            if (repositoryPackage != null && repositoryPackage.enabled) {
                progress.totalBytes += updateTask.selectedUpdate.downloadSize
            }
        }

        var i = 0
        while (i < tasks.size) {
            val updateTask = tasks[i]
            val repositoryPackage = packages.find { it.id == updateTask.packageKey }

            if (repositoryPackage != null && repositoryPackage.enabled) {

                // isLast follows list position, so it is set only when the final task in the list
                // runs.
                val last = i == tasks.size - 1
                progress.completedBytes += progress.currentBytes
                progress.currentBytes = updateTask.selectedUpdate.downloadSize
                progress.isLast = last

                try {
                    // Each progress value is copied into packagesBeingUpdated for per-package
                    // display and also passed on to the overall progress.
                    downloadUpdate(updateTask) { progress2 ->
                        packagesBeingUpdated.put(updateTask.packageKey, progress2)
                        progress.onProgressChanged(progress2)
                    }
                } finally {
                    // The entry is removed when each download ends, whether it succeeded or not.
                    // An exception still ends the whole loop, so later tasks do not run.
                    packagesBeingUpdated.remove(updateTask.packageKey)
                }
            }
            ++i
        }
    }

    /**
     * Writes the current package states to packages.json.
     */
    private fun saveRepositoryState() {
        val packagesFile = RepositoryState(
            packages.map { StoredPackage(
                it.id.regionId,
                it.id.relativePath,
                it.enabled,
                it.checkedOn?.time ?: 0,
                it.updatedOn?.time ?: 0,
                it.fileInfo?.let { PackageVersion(
                    it.contentVersion,
                    it.size
                )}
            )}
        )

        val packagesJson = moshi.adapter(RepositoryState::class.java).toJson(packagesFile)
        try {
            ObjectEncoderBase.writeStringToFile(File(metadataPath, "packages.json"), packagesJson)
        } catch (e: IOException) {
            ErrorLog.reportException("Unable to save repository state", e)
        }
    }

    /**
     * Like getMainDatabaseFile, this resolves a path in the region folder and creates the folder.
     */
    fun getMapDataFile(key: String) = File(getRegionDataPath(key), MAP_PATH)

    fun getMapThemeFile(key: String) = File(getRegionDataPath(key), MAP_STYLE_PATH)

    /**
     * No check is needed when nothing is installed. The waiting interval applies only after the
     * device token has been sent and when the last successful check ran on this same build;
     * otherwise a check is due at once. Example: with FCM support the interval is 5 days, so a
     * check on day 0 holds off further checks until just past day 5; without FCM support it is 1
     * day.
     */
    private fun needsToRunUpdateCheck(): Boolean {
        if (!isAnythingInstalled) return false

        // 15074 is the app version code the last check is compared against
        if (App.instance.devicePreferences.prefs.getBoolean("device_token_sent", false) && lastCheckVersion == 15074L) {
            val interval = if (CompatibilityUtils.isFCMSupportedByPlatform()) 5 * 24 * 60 * 60 * 1000L else 1 * 24 * 60 * 60 * 1000L

            // only check after the minimum delay
            if (lastCheckTime >= System.currentTimeMillis() - interval) return false
        }

        return true
    }

    /**
     * Schedules a non-manual, check-only request with no package list.
     */
    fun runBackgroundUpdateCheckIfNeeded() {
        if (!needsToRunUpdateCheck()) return

        TransitUiUtils.scheduleUpdate(
            UpdateRequest2(
                manual = false,
                checkOnly = true,
                forceDownload = false,
                packagesToUpdate = null,
                failureReason = null
            )
        )
    }

    fun migratedToMultiRegionFormat() = multiRegionMigrationMarker.exists()

    /**
     * Deletes all metadata and region data, including the migration marker, then initializes
     * again, so the old-location import runs again if old data is still there. Deletion errors are
     * ignored, and preferences such as the check and sync times are left as they are.
     */
    fun resetRepository() {
        try {
            ObjectEncoderBase.deleteContents(metadataPath)
            ObjectEncoderBase.deleteContents(regionsDataPath)
        } catch (e: IOException) {}

        initRepository()
    }

    @JvmName("updatePackage")
    @Synchronized
    internal fun updatePackage(packageId: PackageSelector, update: (PackageState) -> PackageState) {
        val index = packages.indexOfFirst { it.id == packageId }
        if (index == -1) {
            // An unknown id goes to ArgumentChecks.throwIllegalArgument. The return is reached
            // only if that call returns.
            ArgumentChecks.throwIllegalArgument("Package not found: $packageId")
            return
        }

        val current = packages[index]
        val updated = update(current)
        // Compares identity, not equality, so a copy with equal fields still replaces the entry
        // and emits.
        if (current !== updated) {
            val updatedPackages = packages.mapIndexed { i, state -> if (index == i) updated else state }
            packages = updatedPackages
            packagesFlowImpl.value = updatedPackages
        }
    }

    /**
     * ConfigManager took a new data config: its regions serve from now on (a region new to it gets its package
     * entries, not installed, as loadRepositoryState makes them, so its packages can be installed), and each open
     * region's online client (RoutingClient, built when the database loaded) is rebuilt with the region's new
     * transit API.
     */
    fun onDataConfigChanged() {
        val regions = ConfigManager.dataConfig.regions.toMutableList()
        supportedRegions = regions
        // Adds disabled, uninstalled entries for every region and path pair not yet present.
        // Existing entries, including those of regions dropped from the config, are kept. Nothing
        // is saved here, so the new entries reach packages.json at the next save.
        val added = regions.flatMap { region -> ALL_KNOWN_PATHS.map { PackageSelector(region.id, it) } }
            .filter { id -> packages.none { it.id == id } }
            .map { id -> PackageState(id, null, null, false, null, null, emptyList()) }
        if (added.isNotEmpty()) {
            packages = packages + added
            packagesFlowImpl.value = packages
        }
        // Only regions with an open database get a new client. A region missing from the new
        // config is skipped and keeps its current client, and the cache is written under its own
        // monitor.
        for ((regionId, db) in RegionDatabases.databasesByRegion) {
            val region = regions.find { it.id == regionId } ?: continue
            synchronized(RoutingClient.cache) {
                RoutingClient.cache[regionId] = RoutingClient(region.id, region.data.transitApi, db as Database)
            }
        }
    }
}
