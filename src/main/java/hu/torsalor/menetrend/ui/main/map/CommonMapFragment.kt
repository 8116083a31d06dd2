/*
 * Hosts a map view for one region and drives it through the fragment lifecycle. onCreateView
 * builds the MapView from options taken from the arguments or the defaults, plus any saved camera.
 * The start, stop, pause, resume, low-memory and destroy hooks pass that lifecycle on to the view.
 * Setup then runs in a fixed order: onMapReady, then loadMapStyle, then onMapStyleLoaded, then
 * activateLocationComponent. loadMapStyle picks an online streets style or offline mapsforge tiles
 * from the "map_type" preference. The fragment's fields hold the shared state (map, style,
 * location component, mapReady flag, follow mode, saved camera), and onDestroyView clears it.
 */
package hu.torsalor.menetrend.ui.main.map

import G0.z_2

import N2.P_2

import R.o1_2

import analytics.Analytics

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.internal.ads.Yi
import com.google.android.gms.internal.ads.o6_2
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.location.LocationAnimatorCoordinator
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.j_2
import com.mapbox.mapboxsdk.location.l_2
import com.mapbox.mapboxsdk.location.o_2
import com.mapbox.mapboxsdk.location.q_2
import com.mapbox.mapboxsdk.location.t_2
import com.mapbox.mapboxsdk.location.u_2
import com.mapbox.mapboxsdk.log.Logger
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMapOptions
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.UiSettings
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer
import com.mapbox.mapboxsdk.net.ConnectivityReceiver
import com.mapbox.mapboxsdk.storage.FileSource
import com.mapbox.mapboxsdk.utils.BitmapUtils

import config.ConfigManager

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils
import hu.torsalor.menetrend.helpers.transit.ContentManager
import hu.torsalor.menetrend.ui.common.widget.CheckableImageButton

import infowindow.InfoWindowController

import mapcontrols.AppLocationEngine
import mapcontrols.MapControlsHandler
import mapcontrols.MapPadding
import mapcontrols.StyleReloadTask

import mapsetup.MapboxSetup

import maptype.GoogleMapItem
import maptype.GoogleMapItemClickListener
import maptype.MapTypeItem
import maptype.MapTypeOption
import maptype.MapTypeSelector
import maptype.OptionClickListener
import maptype.SeparatorItem
import maptype.TextItem
import maptype.TextItemClickListener

import maputils.MapFeatures

import mylocation.MyLocationCallback

import network.MapHttpClient
import network.RequestInterceptor
import network.ResponseInterceptor

import permissions.LocationPermissions

import theme.ThemeUtils

import tiles.MapsforgeStyle
import tiles.MapsforgeTileSource
import tiles.TileSourceCache

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.min

import t1.c_2

/**
 * Fragment showing the region's map, with map type switching and the user's location.
 */
open class CommonMapFragment : Fragment(), OnMapReadyCallback, u_2, t_2, MapboxMap.d_2, MapboxMap.b_2,
    MapboxMap.a_2, MapboxMap.h_2 {

    /**
     * Bound by ButterKnife in onCreateView. It stays invisible until onMapReady, and
     * updateMapPadding gives it the same padding as the map.
     */
    @BindView
    lateinit var mapOverlaysView: View

    /**
     * Tinted by updateMyLocationButton according to followMode.
     */
    @BindView
    lateinit var myLocationButton: CheckableImageButton

    /**
     * Created in onCreateView, so every lifecycle hook that reads it must run after that.
     * onSaveInstanceState checks isInitialized because it can be called before the view exists.
     */
    lateinit var mapView: MapView
    /**
     * Set in onMapReady and cleared in onDestroyView. Several methods dereference it with !!, so
     * they are only valid between those two calls.
     */
    var mapboxMap: MapboxMap? = null
    /**
     * Each listener here is called with the map at the end of onMapReady. The list is emptied in
     * onDestroyView, so listeners must be added again for a new view.
     */
    val mapReadyListeners = ArrayList<OnMapReadyCallback>()
    /**
     * Assigned in onMapStyleLoaded. activateLocationComponent reads it and throws if it is null,
     * and onStart uses it to decide whether activation can be retried.
     */
    var mapStyle: Style? = null
    /**
     * Replaced on every style load. h0 uses it to keep or close the info window on a map click.
     */
    var infoWindowController: InfoWindowController? = null
    /**
     * Holds the last values given to updateMapPadding.
     */
    val mapPadding = MapPadding()
    val locationPermissions = LocationPermissions()
    /**
     * Stays null until activateLocationComponent passes the permission check, and goes back to
     * null in onDestroyView. onStart retries activation while it is null and a style exists.
     */
    var locationComponent: LocationComponent? = null
    /**
     * Saved and restored under "currentFollowMode". Only MAP_FOLLOW_NONE (0) and
     * MAP_FOLLOW_BEARING (2) are compared against it here.
     */
    var followMode = 0
    /**
     * Written by onPause and onActivityResult, saved in the instance state, and copied into the
     * map options when the next MapView is built.
     */
    var savedCameraPosition: CameraPosition? = null
    /**
     * After loadMapStyle this is "streets" or "mapsforge". The layer dialog uses it to tick the
     * current option.
     */
    var mapTypeName: String? = null
    /**
     * This strong reference keeps the tile source alive, because TileSourceCache only holds it
     * weakly. It is set to null when the online style is chosen and in onDestroyView.
     */
    var mapsforgeTileSource: MapsforgeTileSource? = null
    /**
     * Set true by onMapReady, k0 and l0; set false by Q and by onActivityResult before moving the
     * camera. updateMapPadding only changes the camera padding directly while it is true.
     */
    var mapReady = false
    var needsRefresh = false

    /**
     * Read from the arguments in onCreate. It selects the region's map package files and forms
     * part of the tile-source cache key and URL.
     */
    var regionId: String? = null
    /**
     * Set before a StyleReloadTask is posted, so repeated loadMapStyle calls with an unchanged
     * style URL post only one task while it is set.
     */
    var styleReloadPending = false

    /**
     * Turns a returned Google Maps camera into a Mapbox camera. Zoom is lowered by one, tilt is
     * clamped to 0..60 and bearing is wrapped into [0, 360). Example: zoom 15, tilt 75, bearing
     * -90 becomes zoom 14, tilt 60, bearing 270.
     */
    final override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        super.onActivityResult(requestCode, result, data)

        // Other request codes, cancelled results and null data are ignored. The !! on the
        // extracted "camera_position" extra throws if an OK result lacks it.
        if (requestCode == 1489 && result == Activity.RESULT_OK && data != null) {
            val cameraPosition = c_2.a(
                data,
                "camera_position",
                com.google.android.gms.maps.model.CameraPosition::class.java,
            )!!
            val mapboxLatLng = com.mapbox.mapboxsdk.geometry.LatLng(
                cameraPosition.target.latitude,
                cameraPosition.target.longitude,
            )
            // Each loop moves the bearing by 360 at a time, so any finite value ends in range. For
            // example, 725 becomes 365 and then 5, and -30 becomes 330.
            val cpBear = cameraPosition.bearing.toDouble()
            var bearing = cpBear
            while (bearing >= 360.0) {
                bearing -= 360.0
            }
            while (bearing < 0.0) {
                bearing += 360.0
            }
            val position = CameraPosition(
                /* target = */ mapboxLatLng,
                /* zoom = */ cameraPosition.zoom - 1.0,
                /* tilt = */ max(0.0, min(60.0, cameraPosition.tilt.toDouble())),
                /* bearing = */ bearing,
                /* padding = */ null,
            )
            // Stored even when no map exists yet, so onCreateView or a saved state can apply it
            // later.
            savedCameraPosition = position
            val mapboxMap = mapboxMap
            // With a live map, follow mode is cleared and mapReady dropped before the camera
            // update built from the same position is applied.
            if (mapboxMap != null) {
                val update = e7.b_2.a(position)
                z_2.d(mapboxMap, "mapboxMap")
                resetFollowMode()
                mapReady = false
                mapboxMap.g()
                mapboxMap.d.g(mapboxMap, update, null)
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments; newInstance always
     * supplies them.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        regionId = requireArguments().getString(PARAM_REGION_ID)

        // Restores follow mode and camera from the keys written by onSaveInstanceState.
        if (savedInstanceState != null) {
            followMode = savedInstanceState.getInt("currentFollowMode")
            savedCameraPosition =
                savedInstanceState.getParcelable("savedCameraPosition")
        }

        // Mapbox.getInstance runs once per process; MapboxSetup.initialized stays set for later
        // instances of this fragment.
        if (!MapboxSetup.initialized) {
            Mapbox.getInstance(App.get())
            MapboxSetup.initialized = true
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val context = inflater.context
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.common_map_fragment, container, false) as ViewGroup

        // Binding must happen before mapOverlaysView is touched on the next line and before
        // updateMyLocationButton reads myLocationButton.
        ButterKnife.a(contentView, this)
        mapOverlaysView.visibility = View.INVISIBLE

        // Shared HTTP client for map requests, created once.
        if (MapHttpClient.client == null) {
            // All four timeout settings on the builder take seconds as their unit. The
            // interceptors are appended in this order: Mb.a_2.a, then RequestInterceptor, then
            // ResponseInterceptor.
            val builder = Lb.u_2.a_2()
            val unit = TimeUnit.SECONDS
            builder.a(unit)
            builder.b(unit)
            builder.c(unit)
            builder.d(unit)
            val interceptors = builder.c
            interceptors.add(Mb.a_2.a)
            interceptors.add(RequestInterceptor())
            interceptors.add(ResponseInterceptor())
            MapHttpClient.client = Lb.u_2(builder)
        }
        val httpClient = MapHttpClient.client
        p7.a_2.d = httpClient ?: p7.a_2.c

        A0.z_2.v = false
        val arguments = arguments
        // Options come from the arguments when the key holds a value, otherwise from the defaults
        // for this context.
        val mapboxMapOptions: MapboxMapOptions? =
            if (arguments != null && arguments.containsKey("MapboxMapOptions")) {
                // A stored null options value still falls back to the context defaults, so a null
                // passed to newInstance behaves like a missing key.
                arguments.getParcelable<MapboxMapOptions>("MapboxMapOptions") ?: MapboxMapOptions.a(context)
            } else {
                MapboxMapOptions.a(context)
            }
        z_2.d(mapboxMapOptions, "options")

        // When a camera was saved, it is written into the options before the MapView is built from
        // them, so the map reopens at that position.
        val savedCameraPosition = savedCameraPosition
        if (savedCameraPosition != null) {
            mapboxMapOptions!!.u = savedCameraPosition
        }

        mapView = MapView(inflater.context, mapboxMapOptions)
        // Index 0 makes the map the first child, drawn beneath the overlays and buttons from the
        // layout.
        contentView.addView(mapView, 0)
        // Applies the tint for a follow mode restored in onCreate.
        updateMyLocationButton()

        return contentView
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * References are dropped so that later callbacks, such as a late style load, find a null map
     * and do nothing.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        mapsforgeTileSource = null
        locationComponent = null
        mapView.d()
        mapReadyListeners.clear()
        mapboxMap = null
        mapStyle = null
    }

    /**
     * Every call clears mapReady. Follow mode is reset only for reason 1.
     */
    final override fun Q(reason: Int) {
        mapReady = false
        if (reason == 1) {
            resetFollowMode()
        }
    }

    final override fun onPause() {
        super.onPause()
        // Captures the live camera so onSaveInstanceState and a recreated view reuse it.
        mapboxMap?.let { savedCameraPosition = it.d.d() }
        val renderer: MapRenderer? = mapView.C
        renderer?.onPause()
    }

    final override fun onResume() {
        super.onResume()
        val renderer: MapRenderer? = mapView.C
        renderer?.onResume()
    }

    /**
     * The fragment's own keys are written first because they do not need the view. The early
     * return covers a state save before onCreateView ran.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currentFollowMode", followMode)
        outState.putParcelable("savedCameraPosition", savedCameraPosition)
        if (!::mapView.isInitialized) {
            return
        }
        // Runs only when the map exists. "mapbox_savedState" is the flag onViewCreated checks
        // before giving this bundle back to the view. Key spellings such as
        // "mapbox_atrrMarginBottom" are part of that contract and must match the reader exactly.
        mapView.y?.let {
            outState.putBoolean("mapbox_savedState", true)
            outState.putParcelable("mapbox_cameraPosition", it.d.d())
            outState.putBoolean("mapbox_debugActive", it.m)
            // camera changes
            val uiSettings: UiSettings = it.b
            outState.putBoolean("mapbox_horizontalScrollEnabled", uiSettings.p)
            outState.putBoolean("mapbox_zoomEnabled", uiSettings.n)
            outState.putBoolean("mapbox_scrollEnabled", uiSettings.o)
            outState.putBoolean("mapbox_rotateEnabled", uiSettings.l)
            outState.putBoolean("mapbox_tiltEnabled", uiSettings.m)
            outState.putBoolean("mapbox_doubleTapEnabled", uiSettings.q)
            outState.putBoolean("mapbox_scaleAnimationEnabled", uiSettings.s)
            outState.putBoolean("mapbox_rotateAnimationEnabled", uiSettings.t)
            outState.putBoolean("mapbox_flingAnimationEnabled", uiSettings.u)
            outState.putBoolean("mapbox_increaseRotateThreshold", uiSettings.v)
            outState.putBoolean("mapbox_disableRotateWhenScaling", uiSettings.w)
            outState.putBoolean("mapbox_increaseScaleThreshold", uiSettings.x)
            outState.putBoolean("mapbox_quickZoom", uiSettings.r)
            outState.putFloat("mapbox_zoomRate", uiSettings.y)
            // compass
            val compassView = uiSettings.d
            // Without a compass view, enabled is saved as false and gravity as -1.
            outState.putBoolean(
                "mapbox_compassEnabled",
                compassView != null && compassView.isEnabled,
            )
            outState.putInt(
                "mapbox_compassGravity",
                if (compassView != null) (compassView.layoutParams as FrameLayout.LayoutParams).gravity else -1,
            )
            // The margin arrays are indexed 0 = left, 1 = top, 2 = right, 3 = bottom, as their
            // names say. That is why bottom comes from index 3 even though it is written before
            // right.
            val marginCompassLeftRightTopBottom = uiSettings.e
            outState.putInt(
                "mapbox_compassMarginLeft",
                marginCompassLeftRightTopBottom[0],
            )
            outState.putInt(
                "mapbox_compassMarginTop",
                marginCompassLeftRightTopBottom[1],
            )
            outState.putInt(
                "mapbox_compassMarginBottom",
                marginCompassLeftRightTopBottom[3],
            )
            outState.putInt(
                "mapbox_compassMarginRight",
                marginCompassLeftRightTopBottom[2],
            )

            // The compass image is stored as lossless PNG bytes at quality 100. The value is null
            // when there is no image or no bitmap could be made from it.
            outState.putBoolean("mapbox_compassFade", compassView != null && compassView.v)
            val compassImage = compassView?.compassImage
            outState.putByteArray(
                "mapbox_compassImage",
                compassImage?.let { image -> BitmapUtils.a(image) }?.let { bitmap ->
                    ByteArrayOutputStream().also { byteArrayOutputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    }.toByteArray()
                },
            )
            // logo
            val logoView = uiSettings.i
            // A missing logo view is saved as gravity -1 and as not enabled.
            outState.putInt(
                "mapbox_logoGravity",
                if (logoView != null) (logoView.layoutParams as FrameLayout.LayoutParams).gravity else -1,
            )
            val marginLogoLeftRightTopBottom = uiSettings.j
            outState.putInt(
                "mapbox_logoMarginLeft",
                marginLogoLeftRightTopBottom[0],
            )
            outState.putInt(
                "mapbox_logoMarginTop",
                marginLogoLeftRightTopBottom[1],
            )
            outState.putInt(
                "mapbox_logoMarginRight",
                marginLogoLeftRightTopBottom[2],
            )
            outState.putInt(
                "mapbox_logoMarginBottom",
                marginLogoLeftRightTopBottom[3],
            )
            outState.putBoolean("mapbox_logoEnabled", logoView != null && logoView.visibility == View.VISIBLE)

            // attributions
            val attributionView = uiSettings.f
            // Attribution follows the same pattern: gravity -1 without a view, and enabled only
            // when the view is visible.
            outState.putInt(
                "mapbox_attrGravity",
                if (attributionView != null) (attributionView.layoutParams as FrameLayout.LayoutParams).gravity else -1,
            )
            val marginAttributionsLeftRightTopBottom = uiSettings.g
            outState.putInt(
                "mapbox_attrMarginLeft",
                marginAttributionsLeftRightTopBottom[0],
            )
            outState.putInt(
                "mapbox_attrMarginTop",
                marginAttributionsLeftRightTopBottom[1],
            )
            outState.putInt(
                "mapbox_attrMarginRight",
                marginAttributionsLeftRightTopBottom[2],
            )
            outState.putInt(
                "mapbox_atrrMarginBottom",
                marginAttributionsLeftRightTopBottom[3],
            )
            outState.putBoolean(
                "mapbox_atrrEnabled",
                attributionView != null && attributionView.visibility == View.VISIBLE,
            )

            outState.putBoolean("mapbox_deselectMarkerOnTap", uiSettings.z)
            // user focal point
            outState.putParcelable("mapbox_userFocalPoint", uiSettings.A)
        }
    }

    /**
     * Mirrors onStop. mapView.M ensures the connectivity receiver and file source are enabled at
     * most once per start, even if onStart runs again.
     */
    @SuppressLint("MissingPermission")
    final override fun onStart() {
        super.onStart()
        val mapView = mapView
        // Registers connectivity tracking and activates the file source once per start.
        if (!mapView.M) {
            val receiver = ConnectivityReceiver.a(mapView.context)
            // The receiver is reference-counted. It is registered only when the count goes from 0
            // to 1, so with two started map views the count is 2 and the receiver is registered
            // once.
            if (receiver.c == 0) {
                val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                receiver.b.registerReceiver(receiver, filter)
            }
            receiver.c++
            FileSource.b(mapView.context).activate()
            mapView.M = true
        }
        val map = mapView.y
        if (map != null) {
            val component = map.j
            component.p = true
            component.c()
        }
        val renderer: MapRenderer? = mapView.C
        renderer?.onStart()
        // Activation is retried here because onMapStyleLoaded skips it without permission. Once
        // permission is granted, the next start activates the component for the existing style.
        if (locationComponent == null && mapStyle != null) {
            activateLocationComponent()
        }
    }

    /**
     * Undoes onStart in reverse. A showing attribution dialog is dismissed, the map parts and
     * renderer are stopped, and the connectivity and file-source registrations are released.
     */
    final override fun onStop() {
        super.onStop()
        val mapView = mapView
        val attributionListener = mapView.A
        if (attributionListener != null) {
            // The dialog manager is taken from attributionListener.v.h when set, otherwise from
            // attributionListener.u.
            val dialogManager = attributionListener.v.h ?: attributionListener.u
            val dialog: Dialog? = dialogManager.x
            if (dialog != null && dialog.isShowing) {
                dialogManager.x.dismiss()
            }
        }
        val map = mapView.y
        if (map != null) {
            mapView.J.a()
            val component = map.j
            component.d()
            component.p = false
        }
        val renderer: MapRenderer? = mapView.C
        renderer?.onStop()
        // Runs only if onStart enabled them. The pre-decrement unregisters the receiver when the
        // last started user stops, for example when the count drops from 1 to 0.
        if (mapView.M) {
            val receiver = ConnectivityReceiver.a(mapView.context)
            if (--receiver.c == 0) {
                receiver.b.unregisterReceiver(ConnectivityReceiver.e)
            }
            FileSource.b(mapView.context).deactivate()
            mapView.M = false
        }
    }

    /**
     * The saved bundle goes to the view only when onSaveInstanceState wrote the map section. If
     * the map already exists, onMapReady runs immediately instead of waiting for the callback.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapView = mapView

        if ((savedInstanceState != null) && savedInstanceState.getBoolean("mapbox_savedState")) {
            mapView.L = savedInstanceState
        }

        val mapboxMap = mapView.y
        if (mapboxMap == null) {
            mapView.v.a.add(this)
        } else {
            onMapReady(mapboxMap)
        }
    }

    /**
     * Returns true, consuming the click, when a "common-info-window" feature is found at the point
     * with 6 as the query argument; the open info window's details are then hidden. Otherwise the
     * info window is closed and false is returned. A detached fragment always returns false.
     */
    final override fun h0(point: com.mapbox.mapboxsdk.geometry.LatLng): Boolean {
        if (!isAdded) {
            return false
        }

        val controller = infoWindowController
        if (controller != null) {
            val mapboxMap = mapboxMap!!
            val context = controller.view.context
            if (MapFeatures.queryFeature(mapboxMap, context, point, 6, "common-info-window") != null) {
                controller.infoWindow?.details?.hide()
                return true
            }
            controller.close()
        }
        return false
    }

    /**
     * Setup order: store the map, load a style unless mapView.D is set, mark ready, set margins
     * and listeners, show overlays, then notify listeners. The style may still be loading when
     * listeners run, so they cannot rely on mapStyle.
     */
    final override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap

        if (!mapView.D) {
            loadMapStyle()
        }
        mapReady = true

        // Uses the same 8 dp left and bottom values that updateMapPadding later adds padding to.
        // Example: density 2.0 gives 16 px.
        val density = mapView.resources.displayMetrics.density
        with(mapboxMap.b) {
            val padding = density * 8
            e(
                Math.round(padding),
                0,
                0,
                Math.round(padding),
            )
        }
        mapboxMap.e.run {
            x.add(this@CommonMapFragment)
            y.add(this@CommonMapFragment)
            A.add(this@CommonMapFragment)
        }
        mapboxMap.a(this)

        // The controls handler receives this fragment, the view's context and the map.
        mapboxMap.b.h = MapControlsHandler(this, mapView.context, mapboxMap)

        mapOverlaysView.visibility = View.VISIBLE
        for (listener in mapReadyListeners) {
            listener.onMapReady(mapboxMap)
        }
    }

    /**
     * Chooses between offline and online styles. Any stored value other than "online" means
     * "mapsforge". The offline path needs both "maps/main.map" and "maps/render.xml" in the region
     * package. If either file is missing, the preferences are reset to "online" and "normal" and
     * the method falls through to the streets style.
     */
    fun loadMapStyle() {
        var mapType = App.get().settings.prefs.getString("map_type", "online")
        mapType = if (mapType == "online") "streets" else "mapsforge"

        if (mapType == "mapsforge") {
            val mapFile = ContentManager.findPackage(regionId, "maps/main.map")
            val styleFile = ContentManager.findPackage(regionId, "maps/render.xml")
            if (mapFile.exists() && styleFile.exists()) {
                val context = requireContext()
                // Connectivity is forced on for the offline style. The receiver is then invoked
                // directly with an empty intent after the change.
                Mapbox.setConnected(true)
                ConnectivityReceiver.a(context).onReceive(context, Intent())
                // Tile size in pixels is 256 scaled by density; for example, density 2.0 gives
                // 512. Region and size form the cache key, such as "key-<region>-512", so views
                // with the same region and density share one source.
                val nativeTileSize = (mapView.resources.displayMetrics.density * 256f).toInt()
                val tileSourceId = regionId
                val key = "key-$tileSourceId-$nativeTileSize"
                // Tile sources are shared per region and tile size while still referenced.
                mapsforgeTileSource = synchronized(TileSourceCache.lock) {
                    // The cache is read and filled under TileSourceCache.lock. A collected weak
                    // entry returns null, and a new source with the {z},{x},{y} URL template
                    // replaces it.
                    TileSourceCache.sources[key]?.get() ?: MapsforgeTileSource().apply {
                        url = "https://mapsforge.local/tiles/$tileSourceId,{z},{x},{y},$nativeTileSize"
                        TileSourceCache.sources[key] = WeakReference(this)
                    }
                }
                val darkMode = ThemeUtils.isDarkMode(mapView.context)
                val styleUrl = MapsforgeStyle.buildStyle(
                    mapsforgeTileSource!!.url,
                    darkMode,
                )
                // Offline path ends here. mapTypeName is set and the method returns, so the online
                // branch below never runs for "mapsforge".
                mapboxMap!!.l(styleUrl) { onMapStyleLoaded(it) }
                mapTypeName = mapType
                return
            } else {
                App.get().settings.putString("map_type", "online")
                App.get().settings.putString("map_online_type", "normal")
                mapType = "streets"
            }
        }
        mapTypeName = mapType
        mapsforgeTileSource = null

        val context = requireContext()
        // Passing null to Mapbox.setConnected returns connectivity to the system's detection,
        // undoing the forced state from the offline path.
        Mapbox.setConnected(null)
        ConnectivityReceiver.a(context).onReceive(context, Intent())
        val streetsArray = ThemeUtils.isDarkMode(mapView.context)

        val styleUrl = with(requireContext()) {
            when (mapType) {
                "streets" -> {
                    if (streetsArray) {
                        // The light or dark style URL comes from ConfigManager according to the
                        // current theme.
                        ConfigManager.config.map.styles.dark.url
                    } else {
                        ConfigManager.config.map.styles.light.url
                    }
                }
                "mapsforge" -> MapsforgeStyle.buildStyle(null, streetsArray)
                else -> throw AssertionError("styleUrl is null. missing switch case?")
            }
        }
        val currentStyle = mapboxMap!!.f()
        // A new style is loaded only when the URL differs from the value returned by the current
        // style's m(). The StyleListener is told about the old style first.
        if (currentStyle == null || styleUrl != currentStyle.m()) {
            if (currentStyle != null) {
                val parent = parentFragment
                val styleListener = if (parent is StyleListener) parent else activity as? StyleListener
                styleListener?.onStyleUnloaded(currentStyle)
            }
            mapboxMap!!.l(styleUrl) { onMapStyleLoaded(it) }
        } else if (!styleReloadPending) {
            styleReloadPending = true
            mapView.post(StyleReloadTask(this, 0, currentStyle))
        }
    }

    /**
     * Implemented by the parent fragment or the hosting activity. The parent fragment is checked
     * first and receives both calls when it qualifies.
     */
    interface StyleListener {
        fun onStyleLoaded(style: Style)
        fun onStyleUnloaded(style: Style)
    }

    /**
     * Ignored when the map is gone, the view was never created, or mapView.D is set, so a style
     * that loads after onDestroyView has no effect. mapStyle is assigned before
     * activateLocationComponent because activation reads it.
     */
    fun onMapStyleLoaded(loadedMapStyle: Style) {
        val mapboxMap = mapboxMap
        if (mapboxMap != null && ::mapView.isInitialized && !mapView.D) {
            mapStyle = loadedMapStyle
            infoWindowController = InfoWindowController(this, mapView, mapboxMap, loadedMapStyle)
            activateLocationComponent()
            val parent = parentFragment
            val styleListener = if (parent is StyleListener) parent else activity as? StyleListener
            styleListener?.onStyleLoaded(loadedMapStyle)
        }
    }

    /**
     * Without location permission it returns and leaves locationComponent null. The method builds
     * location options from R.style.CustomLocationComponent, copies them with two flags off,
     * validates the style, and does first-time setup once per component. It then applies the
     * options, installs a new location engine and enables the component.
     */
    @SuppressLint("MissingPermission")
    fun activateLocationComponent() {
        if (!locationPermissions.isGranted()) return
        locationComponent = mapboxMap!!.j

        val context = mapView.context
        // Each numbered read takes an index into the b7.e_2.b attribute array plus a fallback. A
        // hasValue guard leaves the builder's earlier value when the style omits that attribute.
        val typedArray = context.obtainStyledAttributes(R.style.CustomLocationComponent, b7.e_2.b)
        val builder = LocationComponentOptions.Builder()
        builder.u = true
        // These initial values are only defaults. v is replaced when attribute 32 is present, and
        // x and y are always replaced at the end with the same fallbacks 1f and 0.6f.
        builder.v = 30000L
        builder.x = 1f
        builder.y = 0.6f
        builder.w = LocationComponentOptions.i0

        builder.i = typedArray.getResourceId(12, -1)
        if (typedArray.hasValue(15)) {
            builder.p = typedArray.getColor(15, -1)
        }

        builder.k = typedArray.getResourceId(3, -1)
        if (typedArray.hasValue(6)) {
            builder.q = typedArray.getColor(6, -1)
        }

        builder.e = typedArray.getResourceId(13, -1)
        if (typedArray.hasValue(14)) {
            builder.r = typedArray.getColor(14, -1)
        }

        builder.c = typedArray.getResourceId(4, -1)
        if (typedArray.hasValue(5)) {
            builder.s = typedArray.getColor(5, -1)
        }

        builder.m = typedArray.getResourceId(7, -1)
        if (typedArray.hasValue(8)) {
            builder.o = typedArray.getColor(8, -1)
        }

        if (typedArray.hasValue(11)) {
            builder.u = typedArray.getBoolean(11, true)
        }

        if (typedArray.hasValue(32)) {
            builder.v = typedArray.getInteger(32, 30000).toLong()
        }

        builder.g = typedArray.getResourceId(16, -1)

        val accuracyRingBorder = typedArray.getDimension(10, 0f)
        builder.b = typedArray.getColor(2, -1)
        builder.a = typedArray.getFloat(0, 0.15f)
        builder.t = accuracyRingBorder
        builder.z = typedArray.getBoolean(34, false)
        builder.A = typedArray.getDimension(
            35,
            context.resources
                .getDimension(R.dimen.mapbox_dp_18),
        )
        builder.B = typedArray.getDimension(
            36,
            context.resources
                .getDimension(R.dimen.mapbox_dp_9),
        )

        val globalOffset = intArrayOf(
            typedArray.getInt(18, 0),
            typedArray.getInt(20, 0),
            typedArray.getInt(19, 0),
            typedArray.getInt(17, 0),
        )
        builder.w = globalOffset
        builder.D = typedArray.getString(21)
        builder.E = typedArray.getString(22)
        // Despite the names, max is read from index 24 (fallback 0.6) into y, and min from index
        // 23 (fallback 1) into x.
        val max = typedArray.getFloat(24, 0.6f)
        val min = typedArray.getFloat(23, 1f)
        builder.y = max
        builder.x = min
        builder.F = typedArray.getFloat(33, 1.1f)
        builder.G = typedArray.getBoolean(9, true)
        builder.H = typedArray.getBoolean(1, true)

        builder.I = typedArray.getBoolean(28, false)
        builder.J = typedArray.getBoolean(29, true)
        if (typedArray.hasValue(26)) {
            builder.K = typedArray.getColor(26, -1)
        }
        builder.L = typedArray.getFloat(27, 2300f)
        builder.M = typedArray.getFloat(31, 35f)
        builder.N = typedArray.getFloat(25, 1f)

        // The array is recycled after the last read; reading a TypedArray after recycle throws.
        typedArray.recycle()

        // Copy of the styled options with two flags switched off.
        val styledParameters = builder.a()
        val parametersBuilder = LocationComponentOptions.Builder()
        parametersBuilder.a = styledParameters.u
        parametersBuilder.b = styledParameters.v
        parametersBuilder.c = styledParameters.w
        parametersBuilder.d = styledParameters.x
        parametersBuilder.e = styledParameters.y
        parametersBuilder.f = styledParameters.z
        parametersBuilder.g = styledParameters.A
        parametersBuilder.h = styledParameters.B
        parametersBuilder.i = styledParameters.C
        parametersBuilder.j = styledParameters.D
        parametersBuilder.k = styledParameters.E
        parametersBuilder.l = styledParameters.F
        parametersBuilder.m = styledParameters.G
        parametersBuilder.n = styledParameters.H
        parametersBuilder.o = styledParameters.I
        parametersBuilder.p = styledParameters.J
        parametersBuilder.q = styledParameters.K
        parametersBuilder.r = styledParameters.L
        parametersBuilder.s = styledParameters.M
        parametersBuilder.t = styledParameters.N
        parametersBuilder.u = styledParameters.O
        parametersBuilder.v = styledParameters.P
        parametersBuilder.w = styledParameters.Q
        parametersBuilder.x = styledParameters.R
        parametersBuilder.y = styledParameters.S
        parametersBuilder.z = styledParameters.T
        parametersBuilder.A = styledParameters.U
        parametersBuilder.B = styledParameters.V
        parametersBuilder.C = styledParameters.W
        parametersBuilder.D = styledParameters.X
        parametersBuilder.E = styledParameters.Y
        parametersBuilder.F = styledParameters.Z
        parametersBuilder.G = styledParameters.a0
        parametersBuilder.H = styledParameters.b0
        parametersBuilder.I = styledParameters.c0
        parametersBuilder.J = styledParameters.d0
        parametersBuilder.K = styledParameters.e0
        parametersBuilder.L = styledParameters.f0
        parametersBuilder.M = styledParameters.g0
        parametersBuilder.N = styledParameters.h0
        // G and H are set after the full copy, so whatever the styled options held for them is
        // discarded.
        parametersBuilder.G = false
        parametersBuilder.H = false
        val parameters = parametersBuilder.a()

        // The engine is wrapped in a Yi proxy for the component. The unwrapped engine is still
        // used directly below for the last-location callback.
        val locationEngine: j7.a_2<j5.b_2> = AppLocationEngine(mapView.context)
        val locationEngineProxy = Yi(locationEngine)
        val component = locationComponent!!
        val activationContext: Context? = mapView.context
        val style = mapStyle
        // A null context or style throws NullPointerException. A style whose f flag is false
        // throws IllegalArgumentException before anything on the component changes.
        if (activationContext == null) {
            throw NullPointerException("Context in LocationComponentActivationOptions is null.")
        }
        if (style == null) {
            throw NullPointerException(
                "Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. " +
                    "Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.",
            )
        }
        if (!style.f) {
            throw IllegalArgumentException(
                "Style in LocationComponentActivationOptions isn't fully loaded. " +
                    "Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.",
            )
        }

        // Activation of the location component with the style, options and engine.
        val trackingThreshold = parameters.Z
        val componentMap = component.a
        // component.n is set on entry, so this block runs once per component object.
        // locationComponent comes from mapboxMap.j, so later calls, for example after another
        // style load on the same map, skip to the update below.
        if (!component.n) {
            component.n = true
            if (!style.f) {
                throw IllegalStateException("Style is invalid, provide the most recently loaded one.")
            }
            component.c = parameters
            componentMap.a(component.C)
            mapView.J.g.add(component.D)
            val sourceProvider = com.mapbox.mapboxsdk.location.d_2()
            val bitmapSupport = P_2(5)
            val layerSupport = o6_2(5, activationContext)
            component.i = o_2(
                component.a,
                style,
                sourceProvider,
                bitmapSupport,
                layerSupport,
                parameters,
                component.I,
            )
            component.j = j_2(activationContext, component.a, component.b, component.H, parameters, component.F)
            // o1_2.v and q_2.a are created lazily on first use and then reused by every later
            // activation.
            if (o1_2.v == null) {
                o1_2.v = o1_2(7)
            }
            val animatorProvider = o1_2.v
            if (q_2.a == null) {
                q_2.a = q_2()
            }
            val animatorSetProvider = q_2.a
            val animatorCoordinator = LocationAnimatorCoordinator(componentMap.c, animatorProvider, animatorSetProvider)
            component.k = animatorCoordinator
            animatorCoordinator.g = trackingThreshold
            // The strings are the standard window and sensor service names. component.h is
            // assigned only when both services are available.
            val windowManager = activationContext.getSystemService("window") as WindowManager?
            val sensorManager = activationContext.getSystemService("sensor") as SensorManager?
            if (windowManager != null && sensorManager != null) {
                component.h = l_2(windowManager, sensorManager)
            }
            component.s = com.mapbox.mapboxsdk.location.z_2(component.E, parameters)
            val padding = parameters.Q
            if (padding != null) {
                componentMap.k(padding[0], padding[1], padding[2], padding[3])
            }
            component.g(18)
            component.f(8)
            component.c()
        }
        component.b()
        component.c = parameters
        // The new options reach the component's parts only when componentMap.f() is non-null.
        if (componentMap.f() != null) {
            component.i.a(parameters)
            component.j.d(parameters)
            val staleStateManager = component.s
            val staleEnabled = parameters.O
            // When enabled, it is re-armed with the manager's current value. When disabling a
            // previously enabled manager, pending messages are removed and false is passed on.
            if (staleEnabled) {
                staleStateManager.a(staleStateManager.d)
            } else if (staleStateManager.a) {
                staleStateManager.c.removeCallbacksAndMessages(null)
                staleStateManager.b.a(false)
            }
            staleStateManager.a = staleEnabled
            val staleTimeoutManager = component.s
            staleTimeoutManager.e = parameters.P
            val staleHandler = staleTimeoutManager.c
            // A pending message 1 is resent with the new delay e, so a timeout changed from 30000
            // to 10000 takes effect at once. When none is pending, nothing is scheduled here.
            if (staleHandler.hasMessages(1)) {
                staleHandler.removeCallbacksAndMessages(null)
                staleHandler.sendEmptyMessageDelayed(1, staleTimeoutManager.e)
            }
            val animatorCoordinator = component.k
            animatorCoordinator.g = trackingThreshold
            animatorCoordinator.j = parameters.a0
            animatorCoordinator.k = parameters.b0
            if (parameters.c0) {
                component.h()
            } else {
                component.k.a(9)
                component.i.i.b(false)
            }
            val padding = parameters.Q
            if (padding != null) {
                componentMap.k(padding[0], padding[1], padding[2], padding[3])
            }
        }
        component.b()
        // Any previous engine is detached from the shared listener and cleared before the new
        // proxy is stored.
        val previousEngine = component.d
        val locationListener = component.f
        if (previousEngine != null) {
            previousEngine.b(locationListener)
            component.d = null
        }
        component.y = component.e.a
        component.d = locationEngineProxy
        // Updates are requested immediately only when both q and o are set; a null
        // lastLocationCallback then throws.
        if (component.q && component.o) {
            val lastLocationCallback = component.g
            if (lastLocationCallback == null) {
                throw NullPointerException("callback == null")
            }
            locationEngine.b(lastLocationCallback)
            locationEngineProxy.c(component.e, locationListener, Looper.getMainLooper())
        }

        component.b()
        component.o = true
        component.c()
        component.j.l = true
        // Registers this fragment for the u and t callbacks, which are empty here.
        component.u.add(this)
        component.w.add(this)
        component.f(8)
        component.g(18)
    }

    /**
     * Does nothing without a component. Each mode is set only when it differs from 8 or 18, the
     * same values activation ends with.
     */
    @Suppress("MissingPermission")
    fun resetLocationModes() {
        val component = locationComponent ?: return
        component.b()
        if (component.j.a != 8) {
            component.f(8)
        }
        component.b()
        if (component.i.a != 18) {
            component.g(18)
        }
    }

    /**
     * A no-op when already MAP_FOLLOW_NONE. Otherwise it clears the mode, restores the default
     * location modes and retints the button.
     */
    fun resetFollowMode() {
        if (followMode != MAP_FOLLOW_NONE) {
            followMode = MAP_FOLLOW_NONE
            resetLocationModes()
            updateMyLocationButton()
        }
    }

    /**
     * Both callbacks, registered in activateLocationComponent, do nothing.
     */
    final override fun u(currentMode: Int) = Unit

    final override fun t() = Unit

    fun updateMyLocationButton() {
        // Only MAP_FOLLOW_BEARING uses the compass tint; 0 and any other value get the default
        // tint.
        val colorResId = when (followMode) {
            MAP_FOLLOW_BEARING -> R.color.mapCenterButtonCompassTint
            else -> R.color.mapCenterButtonTint
        }
        val myLocationButton = myLocationButton
        M1.d_2.a(myLocationButton, t1.a_2.c(myLocationButton.context, colorResId))
    }

    /**
     * Stores the padding and applies it to the overlays and the map. It also offsets the compass
     * by 4 dp and the attribution by 8 dp plus the padding. Example: density 3.0 with left 100
     * puts the compass at 112 px from the left and the attribution at 124 px. z_2.d and then !!
     * fail when the map is null.
     */
    fun updateMapPadding(animate: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        z_2.d(mapboxMap, "mapboxMap")
        val mapboxMap = mapboxMap!!
        val density: Float = mapView.resources.displayMetrics.density

        mapPadding.left = left
        mapPadding.top = top
        mapPadding.right = right
        mapPadding.bottom = bottom
        mapOverlaysView.setPadding(left, top, right, bottom)
        mapboxMap.k(left, top, right, bottom)

        val uiSettings = mapboxMap.b
        val padding = 4 * density
        val compassView = uiSettings.d
        if (compassView != null) {
            UiSettings.h(
                compassView,
                Math.round(padding) + left,
                Math.round(padding) + top,
                Math.round(padding) + right,
                Math.round(padding) + bottom,
                uiSettings.e,
            )
        }
        val attributionPadding = density * 8
        mapboxMap.b.e(
            Math.round(attributionPadding) + left,
            0,
            0,
            Math.round(attributionPadding) + bottom,
        )

        // With mapReady set and no animation requested, a camera update carrying only the padding
        // is applied: target null and -1.0 for the other three values.
        if (mapReady && !animate) {
            val cameraPadding = doubleArrayOf(left.toDouble(), top.toDouble(), right.toDouble(), bottom.toDouble())
            val update = e7.b_2.a_2(null, -1.0, -1.0, -1.0, cameraPadding)
            mapboxMap.g()
            mapboxMap.d.g(mapboxMap, update, null)
        }
    }

    final override fun k0() {
        mapReady = true
    }

    /**
     * Caps location animation FPS by zoom. Zoom 4.9 gives 2, 9.5 gives 5, 12 gives 7, 15.5 gives
     * 15, and 16 or more gives 60.
     */
    final override fun l0() {
        mapReady = true

        val locationComponent = locationComponent
        if (locationComponent != null) {
            val zoom = mapboxMap!!.d.d().zoom
            val maxAnimationFps = when {
                zoom < 5.0 -> 2
                zoom < 10.0 -> 5
                zoom < 14.0 -> 7
                zoom < 16.0 -> 15
                else -> 60
            }
            locationComponent.b()
            val animatorCoordinator = locationComponent.k
            if (maxAnimationFps <= 0) {
                Logger.e("Mbgl-LocationAnimatorCoordinator", "Max animation FPS cannot be less or equal to 0.")
            } else {
                animatorCoordinator.l = maxAnimationFps
            }
        }
    }

    /**
     * Does nothing until the map exists. Otherwise it fills the map_options view with streets and
     * offline options, plus a separator and a GoogleMapItem when the platform supports Google
     * Maps. Each item type gets its own row layout and click listener.
     */
    @OnClick
    open fun onLayersButtonClick(view: View?) {
        Analytics.onButtonClick(view)

        if (mapboxMap == null) {
            return
        }

        val mapSelector = MapTypeSelector(
            requireContext(),
        ).apply {
            current = mapTypeName
            listener = this@CommonMapFragment
        }
        val dialogBuilder = mapSelector.builder
        val inflater = LayoutInflater.from(dialogBuilder.context)
        val itemsView = inflater.inflate(R.layout.map_options, null, false) as ViewGroup
        dialogBuilder.setView(itemsView)
        val items = ArrayList<MapTypeItem>()
        items.add(MapTypeOption("streets", R.string.map_type_streets))
        items.add(MapTypeOption("mapsforge", R.string.map_type_offline))
        if (CompatibilityUtils.isGoogleMapsSupportedByPlatform()) {
            items.add(SeparatorItem())
            items.add(GoogleMapItem(0))
        }
        for (item in items) {
            if (item is MapTypeOption) {
                val optionView = inflater.inflate(R.layout.map_options_item, itemsView, false) as CheckedTextView
                // An option is ticked when its type equals mapTypeName; a null mapTypeName ticks
                // none.
                optionView.isChecked = item.type == mapSelector.current
                optionView.setText(item.titleRes)
                optionView.setOnClickListener(OptionClickListener(mapSelector, item))
                itemsView.addView(optionView)
                continue
            }
            if (item is TextItem) {
                val textView = inflater.inflate(R.layout.map_options_title, itemsView, false) as TextView
                textView.setText(0)
                textView.setOnClickListener(TextItemClickListener(mapSelector, item))
                itemsView.addView(textView)
                continue
            }
            if (item is GoogleMapItem) {
                val textView = inflater.inflate(R.layout.map_options_header, itemsView, false) as TextView
                textView.setText(R.string.map_options_title)
                textView.setOnClickListener(GoogleMapItemClickListener(mapSelector, item))
                itemsView.addView(textView)
                continue
            }
            if (item is SeparatorItem) {
                itemsView.addView(inflater.inflate(R.layout.map_options_separator, itemsView, false))
            }
        }
        // The shown dialog is stored on the selector.
        mapSelector.dialog = dialogBuilder.show()
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        mapView.e()
    }

    /**
     * Logs the click, then asks for location permission. What follows a grant or denial is handled
     * by MyLocationCallback, which receives this fragment.
     */
    @OnClick
    open fun onMyLocationButtonClick(view: View?) {
        Analytics.onButtonClick(view)
        val callback = MyLocationCallback(this)
        locationPermissions.request(
            this,
            callback,
        )
    }

    companion object {

        private const val PARAM_REGION_ID = "region_id"

        private const val MAP_FOLLOW_NONE = 0
        private const val MAP_FOLLOW_BEARING = 2

        /**
         * Both values may be null. A null options value makes onCreateView fall back to the
         * context defaults, because the key is still present.
         */
        fun newInstance(regionId: String?, options: MapboxMapOptions?) = CommonMapFragment().apply {
            Bundle().apply {
                putParcelable("MapboxMapOptions", options)
                putString(PARAM_REGION_ID, regionId)
            }.let { arguments = it }
        }

        /**
         * Starts from the context defaults and uses TOP|START and BOTTOM|START gravities. It sets
         * 8 dp left and bottom margins (density 2.5 gives 20 px) and reads the dark theme flag
         * from R.attr.darkTheme.
         */
        fun defaultMapOptions(context: Context): MapboxMapOptions {
            return MapboxMapOptions.a(context).apply {
                U = 4
                a0 = true
                M = true
                val gravity = Gravity.TOP or Gravity.START
                B = false
                y = gravity
                G = Gravity.BOTTOM or Gravity.START
                val margin = context.resources.displayMetrics.density * 8
                H = intArrayOf(
                    Math.round(margin),
                    0,
                    0,
                    Math.round(margin),
                )
                c0 = ThemeUtils.resolveAttr(context, R.attr.darkTheme)
            }
        }
    }
}
