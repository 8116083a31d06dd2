package unnamed

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.config.entities.data.FeaturesForRegion
import hu.torsalor.menetrend.config.entities.data.Region

/** A message a screen shows in its snackbar: its kind, the action offered (0: none) and the text. */
data class SnackbarMessage(val kind: Int, val action: Int, val text: String)

/** One source of a map's data as an attribution line names it: id, name and link (null: none). */
data class SourceInfo(val id: String, val name: String?, val link: String?)

/** A region's feature flags under the name the stop board reads them by. */
val Region.config: FeaturesForRegion get() = data.features

/** The region has realtime data. */
val FeaturesForRegion.hasRealtime: Boolean get() = hasRealtimeData

/** The device has a network connection. */
fun App.isOnline(): Boolean = NetworkState.isConnected()

/** The App's preferences file under the name the stop board reads it by. */
val App.settings: PreferenceStore get() = preferences
