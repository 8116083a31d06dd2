package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import hu.torsalor.menetrend.colibri.common.adapters.HexColorAdapter
import hu.torsalor.menetrend.colibri.common.adapters.InstantAdapter
import hu.torsalor.menetrend.colibri.common.adapters.LocalizedStringAdapter
import hu.torsalor.menetrend.colibri.common.adapters.RouteIdAdapter
import hu.torsalor.menetrend.colibri.common.adapters.StopIdAdapter
import hu.torsalor.menetrend.colibri.common.adapters.TripIdAdapter
import hu.torsalor.menetrend.colibri.common.adapters.TripIdAndServiceDateAdapter
import transit.impl.bplanner.adapter.RawJsonAdapter
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.helpers.transit.ContentManager
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.api.responses.ConfigResponse
import hu.torsalor.menetrend.config.entities.AppConfig
import hu.torsalor.menetrend.config.entities.DataConfig
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import hu.torsalor.menetrend.config.entities.Validatable

/** A config that could not be fetched, read, or was rejected (older than the accepted version). */
class ConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)

/**
 * The app and data configuration. update() asks the config server (base URL: the preference
 * config_server_url, by default the string resource of that name) for the documents newer than
 * the ones held; each document that comes must pass its own isValid (the version gate) before it
 * replaces the held one and is kept in the app's files. Between updates the kept files serve;
 * before the first update, the default documents bundled as assets (same names) serve.
 */
object ConfigManager {
    private const val APP_CONFIG_FILE = "app_config.json"
    private const val DATA_CONFIG_FILE = "data_config.json"

    /** The app build the stored config was fetched by; MainActivity refetches when it differs. */
    private const val APP_VERSION = 15074

    // The app's own adapters first, then reflection for classes without a generated adapter.
    private val moshi = Moshi.Builder()
        .add(LocalizedStringAdapter())
        .add(HexColorAdapter())
        .add(InstantAdapter())
        .add(RouteIdAdapter())
        .add(StopIdAdapter())
        .add(TripIdAdapter())
        .add(TripIdAndServiceDateAdapter())
        .add(RawJsonAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()
    private val appConfigAdapter: JsonAdapter<AppConfig> = moshi.adapter(AppConfig::class.java)
    private val dataConfigAdapter: JsonAdapter<DataConfig> = moshi.adapter(DataConfig::class.java)
    private val responseAdapter: JsonAdapter<ConfigResponse> = moshi.adapter(ConfigResponse::class.java)

    @Volatile
    private var app: AppConfig? = null

    @Volatile
    private var data: DataConfig? = null

    val appConfig: AppConfig
        get() = app ?: load(APP_CONFIG_FILE, appConfigAdapter).also { app = it }

    val dataConfig: DataConfig
        get() = data ?: load(DATA_CONFIG_FILE, dataConfigAdapter).also { data = it }

    val config: DataConfig
        get() = dataConfig

    val regionsConfig: DataConfig
        get() = dataConfig

    /**
     * Fetches the documents newer than those held. Throws ConfigException when the server can't
     * be reached or answers with an error, or when a document is malformed or rejected; the held
     * configuration then stays as it was. force asks for both documents whatever is held.
     */
    @Throws(ConfigException::class)
    fun update(force: Boolean) {
        val context = App.instance
        val preferences = context.preferences
        val baseUrl = preferences.prefs.getString("config_server_url", null)
            ?: context.getString(R.string.config_server_url)
        val appVersion = if (force) 0 else app?.version ?: 0
        val dataVersion = if (force) 0 else data?.version ?: 0
        val body = fetch("${baseUrl.trimEnd('/')}/config?app_config_version=$appVersion&data_config_version=$dataVersion")
        val updates = parse(responseAdapter, body).configUpdates
        // Both documents are checked before either replaces the held one.
        val appJson = updates?.appConfig
        val dataJson = updates?.dataConfig
        val newApp = appJson?.let { validated(appConfigAdapter, it) }
        val newData = dataJson?.let { validated(dataConfigAdapter, it) }
        if (newApp != null && appJson != null) {
            store(APP_CONFIG_FILE, appJson)
            app = newApp
        }
        if (newData != null && dataJson != null) {
            store(DATA_CONFIG_FILE, dataJson)
            data = newData
            ContentManager.onDataConfigChanged()
        }
        preferences.editor()
            .putLong("config_last_update_timestamp", System.currentTimeMillis())
            .putInt("config_last_update_version", APP_VERSION)
            .apply()
    }

    /**
     * Takes documents that came by other means than a fetch (a config pushed to the app): each must pass isValid
     * like a fetched one, both are checked before either replaces the held one; throws ConfigException if not.
     */
    @Throws(ConfigException::class)
    fun apply(appJson: String?, dataJson: String?) {
        val newApp = appJson?.let { validated(appConfigAdapter, it) }
        val newData = dataJson?.let { validated(dataConfigAdapter, it) }
        if (newApp != null && appJson != null) {
            store(APP_CONFIG_FILE, appJson)
            app = newApp
        }
        if (newData != null && dataJson != null) {
            store(DATA_CONFIG_FILE, dataJson)
            data = newData
            ContentManager.onDataConfigChanged()
        }
    }

    private fun fetch(url: String): String {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 15_000
                connection.readTimeout = 30_000
                val code = connection.responseCode
                if (code != HttpURLConnection.HTTP_OK) {
                    throw ConfigException("Config server answered $code")
                }
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw ConfigException("Config server not reachable", e)
        }
    }

    private fun <T> parse(adapter: JsonAdapter<T>, json: String): T =
        try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            throw ConfigException("Malformed config document", e)
        } ?: throw ConfigException("Empty config document")

    private fun <T : Validatable> validated(adapter: JsonAdapter<T>, json: String): T {
        val config = parse(adapter, json)
        if (!config.isValid()) {
            throw ConfigException("Config document rejected (older than the accepted version or incomplete)")
        }
        return config
    }

    private fun file(name: String) = File(App.instance.filesDir, name)

    private fun store(name: String, json: String) {
        file(name).writeText(json)
    }

    private fun <T : Validatable> load(name: String, adapter: JsonAdapter<T>): T {
        val file = file(name)
        // Before the first update has succeeded (first start), the default documents bundled in
        // the app's assets serve; MainActivity's refresh (ConfigUpdateWorker) then replaces them.
        val json = if (file.exists()) file.readText()
            else App.instance.assets.open(name).bufferedReader().use { it.readText() }
        return validated(adapter, json)
    }
}
