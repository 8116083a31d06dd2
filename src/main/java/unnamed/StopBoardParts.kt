package unnamed

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.config.entities.data.FeaturesForRegion
import hu.torsalor.menetrend.config.entities.data.Region
import hu.torsalor.menetrend.config.entities.app.MapsConfig
import kotlinx.coroutines.CoroutineDispatcher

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

/** The stop board's lifecycle hook: the screen calls onStart when it starts. */
interface ArrivalsRefresher {
    fun onStart()
}

/** What the stop board listens to besides its own loads: nothing it must answer (a marker for its event sources). */
interface StopBoardListener

/**
 * The stop board's departures load (StopBoardViewModel.loadDepartures), one at a time in its scope:
 * trigger(delayed) starts one, a delayed trigger leaving a running load be and an immediate one
 * restarting it; cancel() stops it.
 */
class StopBoardFetcher(owner: StopBoardViewModel, scope: kotlinx.coroutines.CoroutineScope) :
    SingleLoad(scope, { owner.loadDepartures() }) {
    fun trigger(delayed: Boolean) = launchLoad(!delayed)

    /** The screen shows: a load starts unless one runs. */
    fun start() = launchLoad(false)

    /** The screen goes: the running load stops. */
    fun stop() = cancel()
}

/** The stop board's loaded content as the screen derives it (the whole StopDetailsData2). */
val StopDetailsData2.stopBoardData: StopDetailsData2 get() = this

/** A map attribution's text in the device language (null: none for it). */
fun hu.torsalor.menetrend.colibri.common.model.LocalizedString.resolve(): String? = localize(App.instance)

/** The app config's credits: the map attributions of the MapLibre maps (AppConfig.maps.maplibre.attributions). */
val hu.torsalor.menetrend.config.entities.AppConfig.credits: MapsConfig.MapLibreConfig get() = maps.maplibre
val MapsConfig.MapLibreConfig.attribution: MapsConfig.MapLibreConfig get() = this
val MapsConfig.MapLibreConfig.sources: List<MapsConfig.Attribution> get() = attributions ?: emptyList()
val MapsConfig.Attribution.name get() = text
val MapsConfig.Attribution.link get() = url

/** The outline of a map marker of this colour: the colour darkened (ComposeUtilsKt.darkenColor). */
fun outlineColor(color: Int): Int = ComposeUtilsKt.darkenColor(color)

/** The region database's source under the name the stop board reads it by. */
val transit.impl.vegas.Database.metadata: DatabaseSource get() = source

/** A stop name in its plain form (NameNormalizer.normalizeDeviceModel). */
fun NameNormalizer.format(name: String): String = normalizeDeviceModel(name)

/** The region's realtime request manager (RoutingClient.chain), under the names the stop board uses. */
fun Caches.get(regionId: String): RoutingClient = forRegion(regionId)
val RoutingClient.resolver: RequestManager2 get() = chain

/** A departures answer as the stop board keeps it: the response and when it arrived (milliseconds). */
class DeparturesSnapshot(@JvmField val response: LoadResponse, @JvmField val timestamp: Long)

/**
 * Sends the request through the request manager and hands onResult the last response, or the error
 * when no response came (an offline answer before a failed online one is kept), once the request
 * completes: one call per request, as the stop board's suspended load resumes once.
 */
fun RequestManager2.load(request: EqualityBase, onResult: (DeparturesSnapshot) -> Unit, retryPolicy: RetryPolicy2?) {
    handleRequest(request, object : ScreenListener {
        var last: LoadResponse? = null

        override fun onResult(request: EqualityBase, response: LoadResponse, fromCache: Boolean) {
            last = response
        }

        override fun onError(request: EqualityBase, errorCode: Int) {
            if (last == null) last = ErrorResponse(errorCode)
        }

        override fun onComplete(request: EqualityBase) {
            onResult(DeparturesSnapshot(last ?: ErrorResponse(1001), System.currentTimeMillis()))
        }
    }, retryPolicy)
}

/**
 * One of the app's two listener buses under the names the screens use (DepartureFragment,
 * StopBoardViewModel, PlanTripFragment through EventBus): it hands a listener on to EventBuses,
 * the default bus to the location tracker (an AccuracyChecker hears each accepted location) and
 * the UI bus to the compass (a SensorListener keeps the sensors running). A listener of neither
 * kind hears nothing.
 */
class ListenerBus(private val location: Boolean) {
    fun register(listener: Any) {
        if (location) {
            if (listener is AccuracyChecker) EventBuses.getDefault().register(listener)
        } else if (listener is SensorListener) {
            EventBuses.getLocal().subscribe(listener)
        }
    }

    fun unregister(listener: Any) {
        if (location) {
            if (listener is AccuracyChecker) EventBuses.getDefault().unregister(listener)
        } else if (listener is SensorListener) {
            EventBuses.getLocal().unsubscribe(listener)
        }
    }

    fun removeListener(listener: Any) = unregister(listener)
}

/** The app's two listener buses: the default one (location) and the UI one (compass), as EventBuses. */
object AppEventBuses {
    @JvmStatic val defaultBus = ListenerBus(location = true)

    @JvmStatic val uiBus = ListenerBus(location = false)
}

/**
 * The event buses the departures screen registers its view model on while it shows
 * (DepartureFragment: AppEventBuses default and UI bus); the view model leaves both when cleared.
 * The planner (PlanTripFragment) registers its view model on primary() to hear the device location.
 */
object EventBus {
    @JvmStatic fun primary(): ListenerBus = AppEventBuses.defaultBus

    @JvmStatic fun secondary(): ListenerBus = AppEventBuses.uiBus
}

/** The default coroutine dispatcher under the name the stop board keeps it by. */
val kotlinx.coroutines.Dispatchers.DEFAULT: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default
