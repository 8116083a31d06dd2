/*
 * Lets the user pick a place by moving a map, then returns it to the caller as result extras. Each
 * camera stop posts message 1 to foregroundHandler, and handleMessage turns that into a
 * SearchRequest for the worker. The worker posts message 2 back with the reverse-geocode result
 * and the lookupCount it was issued under. lookupCount decides whether a result is still current,
 * and selectedPlace holds what OK sends back. foregroundHandler and worker are set in onCreate
 * before the map is requested, because onCameraIdle uses both.
 */
package hu.torsalor.menetrend.ui.places

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.fragment.app.commit

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraIdleListener
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.colibri.heimdall.model.GeoPlace
import hu.torsalor.menetrend.config.AppConfig
import hu.torsalor.menetrend.helpers.transit.RegionUtils

import kotlinx.coroutines.runBlocking

import analytics.Analytics

import base.BaseActivity

import map.CommonMapFragment

import databinding.MapSearchBinding

import theme.ThemeUtils
import state.StateSaver
import compat.IntentExtras
import geo.LocationUtils
import geometry.BoundsUtils
import insets.EdgeToEdge
import positioning.LocationProvider
import background.ResultHandler
import background.SearchWorker
import geocoding.ReverseGeocodeResult

class MapSearchActivity : BaseActivity(), ResultHandler.Callback, OnMapReadyCallback,
    OnCameraIdleListener {
    var binding: MapSearchBinding? = null

    lateinit var regionId: String
    lateinit var foregroundHandler: ResultHandler
    lateinit var worker: SearchWorker
    var mapboxMap: MapboxMap? = null
    var selectedPlace: GeoPlace? = null
    // Counts camera stops; a lookup's result is used only if no stop came after its request.
    var lookupCount = 0

    override fun onCameraIdle() {
        // cancel any ongoing search for previously requested location
        foregroundHandler.removeMessages(1)
        worker.queue.clear()
        // a lookup still running for the earlier position is dropped when it returns
        lookupCount++
        // search for the current camera position as soon as possible
        mapboxMap!!.d.c().target?.let { location ->
            foregroundHandler.obtainMessage()
                .apply {
                    // Delivery is delayed by 10 ms through the handler, so removeMessages(1) at
                    // the next stop drops a request that has not been started yet.
                    what = 1
                    obj = location
                }
                .also { foregroundHandler.sendMessageDelayed(it, 10) }
        }
        // OK does nothing until message 2 for the new count arrives, so a place found for an
        // earlier position cannot be returned.
        selectedPlace = null
    }

    /**
     * Reached either directly from onCreate or later through the fragment's ready listeners; OK
     * stays disabled until then.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.e.g.add(this)
        binding?.okButton?.isEnabled = true
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                binding?.run {
                    // show progress
                    progressBar.visibility = View.VISIBLE
                    // change color to indicate loading
                    with(toolbar) {
                        setTitleTextColor(ThemeUtils.resolveColor(context, R.attr.textColorSecondary))
                    }
                }
                // Drops requests queued earlier, so only this one waits; it carries the current
                // lookupCount so its answer can be matched.
                worker.queue.clear()
                worker.submit(SearchRequest().apply { latLng = msg.obj as LatLng; count = lookupCount })
            }
            2 -> {
                // Example: stops at A and then B raise lookupCount to 1 and then 2. A's answer
                // arrives with arg1 1 and is ignored, leaving the title and selectedPlace to B's
                // answer.
                if (msg.arg1 != lookupCount) return
                with(msg.obj as ReverseGeocodeResult) {
                    selectedPlace = place
                    binding?.apply {
                        // change text color and hide progress to indicate we have a result
                        with(toolbar) {
                            setTitleTextColor(ThemeUtils.resolveColor(context, R.attr.textColorMain))
                        }
                        progressBar.visibility = View.INVISIBLE
                    }
                    setTitle(place.name)
                    // Copied to a local so the null check also covers its use in the Toast.
                    val notice = notice
                    if (notice?.message != null) {
                        Toast.makeText(this@MapSearchActivity, notice.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is picked from the current configuration before the layout is inflated, so the
        // views get its attributes.
        setTheme(if (App.get().isNightMode(resources.configuration)) {
            R.style.Theme_Secondary_Dark_PlaceSearch
        } else {
            R.style.Theme_Secondary_Light_PlaceSearch
        })
        binding = MapSearchBinding.inflate(layoutInflater)
            .also { binding ->
                setContentView(binding.root)

                with(binding) {
                    okButton.setOnClickListener { onOkClicked() }.also {
                        cancelButton.setOnClickListener { onCancelClicked() }
                    }
                }
            }

        EdgeToEdge.enable(this)

        // validate region ID coming in from intent
        regionId = intent.getStringExtra("region_id")
            ?: throw AssertionError("Region ID is missing")

        foregroundHandler = ResultHandler(this)
        // process blocks on reverseGeocode with runBlocking, then posts message 2 with the
        // request's count as arg1 for handleMessage to compare.
        worker = object : SearchWorker() {
            override fun process(request: Any) {
                val result = runBlocking {
                    reverseGeocode(request as SearchRequest)
                }
                foregroundHandler.obtainMessage(2, (request as SearchRequest).count, 0, result).sendToTarget()
            }
        }

        // use the toolbar as the action bar
        binding?.apply {
            setSupportActionBar(toolbar)
        }
        // show "up" action
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.map_search)

        // disable OK until the map is ready
        binding?.okButton?.isEnabled = false

        // For an unsupported region the activity finishes without creating a map, so OK is never
        // enabled.
        if (!RegionUtils.isSupported(regionId))
            finish()
        else {
            // On a fresh start a new map fragment is added; after recreation the fragment manager
            // already holds one under map_container, and it is reused.
            var mapFragment = if (savedInstanceState == null) {
                val options = CommonMapFragment.createOptions(this).apply {
                    G = false
                    // The camera position is taken from the position extra at zoom 15. Without
                    // that extra, the current location is used at zoom 15 if it is valid and
                    // inside the region bounds. Otherwise the region's configured centre and zoom
                    // are used.
                    a = if (intent.hasExtra("position")) {
                        CameraPosition(
                            IntentExtras.getParcelableExtra(intent, "position", LatLng::class.java),
                            15.0, -1.0, -1.0, null
                        )
                    } else {
                        val location = LocationProvider.instance.currentLocation()
                        // use current position only if inside the region's bounds
                        val (lat, lng, zoom) = if (LocationUtils.isValid(location)
                            && BoundsUtils.contains(AppConfig.config().region(regionId).bounds, location)
                        ) {
                            Triple(location.latitude, location.longitude, 15.0)
                        } else {
                            AppConfig.config().region(regionId).center.let {
                                Triple(it.lat, it.lng, it.zoom)
                            }
                        }
                        CameraPosition(LatLng(lat, lng), zoom, -1.0, -1.0, null)
                    }
                }
                CommonMapFragment.newInstance(regionId, options).also {
                    supportFragmentManager.commit {
                        add(R.id.map_container, it)
                    }
                }
            } else {
                supportFragmentManager.findFragmentById(R.id.map_container) as CommonMapFragment
            }

            // A map that already exists is handled at once; otherwise this activity waits among
            // the fragment's ready listeners.
            val map = mapFragment.mapboxMap
            if (map == null) {
                mapFragment.onMapReadyListeners.add(this)
            } else {
                onMapReady(map)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up finishes without setResult, so the caller gets RESULT_CANCELED, as it does with
            // Cancel.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(this, "map_search", null)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveState(outState, this)
    }

    private fun onOkClicked() {
        selectedPlace?.let { returnPlace(it) }
    }

    private fun onCancelClicked() = finish()

    /**
     * Always puts name, then one of three forms chosen from localId.
     */
    private fun returnPlace(place: GeoPlace) {
        val data = Intent().apply {
            putExtra("name", place.name)
            // Example: localId "node:123" gives local ["node", "123"] and the stops extra "123;".
            val local = place.localId.split(':')
            when {
                // A localId equal to GeoPlace.label returns only the place id under label, with no
                // description or coordinates.
                place.localId == GeoPlace.label -> putExtra(
                    "label",
                    place.id
                )
                local[0] == "node" -> {
                    // local[1] is ID
                    putExtra("stops", local[1] + ";")
                    putExtra("description", place.id)
                }
                else -> {
                    putExtra("dest_lat", place.latitude)
                    putExtra("dest_lng", place.longitude)
                    putExtra("description", place.id)
                }
            }
        }
        setResult(RESULT_OK, data)
        finish()
    }

    class SearchRequest {
        var latLng: LatLng? = null
        /**
         * The lookupCount at submit time, sent back as arg1 of message 2.
         */
        var count = 0
    }
}
