/*
 * Shows a map for the region named by the "region_id" extra and hands the last camera position
 * back to the caller as the activity result. onCreate checks the inflated layout and picks a
 * starting camera. It then adds the map fragment once, or reuses the restored one after
 * recreation, and asks it for the map. onMapReady stores the map in googleMap, which onResume and
 * finish read later. Until that callback arrives googleMap stays null, so finish returns no
 * result.
 */
package hu.torsalor.menetrend.ui.places

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import base.BaseActivity
import com.google.android.gms.internal.ads.fc3
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import geo.contains
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.config.AppConfig
import hu.torsalor.menetrend.helpers.transit.RegionUtils
import locating.LocationTracker
import location.LocationChecks
import nc.a_2
import sc.i_2
import state.InstanceState
import systemui.SystemUiHelper
import tc.e_2

class SatelliteActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Null until onMapReady runs; finish sets RESULT_OK with a camera position only once this is
     * set.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Assigned from the intent in onCreate before any use; a missing extra ends creation with an
     * AssertionError.
     */
    private lateinit var regionId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dark or light variant is chosen from the current configuration each time the
        // activity is created.
        setTheme(if (App.get().isDarkTheme(resources.configuration)) R.style.Theme_Secondary_Dark_PlaceSearch else R.style.Theme_Secondary_Light_PlaceSearch)

        // Every required view of the layout has to be present
        val view = layoutInflater.inflate(R.layout.activity_satellite_map, null, false)
        // missingViewId always holds the id of the view being checked, and each passed check moves
        // it on. A failed check therefore reports the first missing view: with appbar present and
        // container absent, the message names container.
        var missingViewId = R.id.appbar
        if (fc3.c<AppBarLayout>(R.id.appbar, view) != null) {
            missingViewId = R.id.container
            if (fc3.c<FrameLayout>(R.id.container, view) != null) {
                val toolbar = fc3.c<Toolbar>(R.id.toolbar, view)
                if (toolbar != null) {
                    setContentView(view as RelativeLayout)

                    SystemUiHelper.setup(this)

                    regionId = intent.getStringExtra("region_id") ?: throw AssertionError("Region ID is missing")

                    setSupportActionBar(toolbar)
                    supportActionBar?.n(true)

                    setTitle(R.string.activity_satellite_title)

                    // For an unavailable region the activity finishes at once; googleMap is still
                    // null, so no result is set.
                    if (RegionUtils.isRegionAvailable(regionId)) {
                        val fragment: SupportMapFragment
                        // Only on first creation; after recreation the fragment manager restores
                        // the fragment already in the container, and adding another here would
                        // stack a second map.
                        if (savedInstanceState == null) {
                            val options = GoogleMapOptions()
                            // Camera order: a position passed by the caller wins. Next comes the
                            // device location at zoom 15, if it is available and inside the region
                            // bounds. Otherwise the region center is used with its configured
                            // zoom.
                            if (intent.hasExtra("camera_position")) {
                                options.d = IntentCompat.getParcelableExtra(intent, "camera_position", CameraPosition::class.java)
                            } else {
                                val location = LocationTracker.get().currentLocation()
                                val bounds = AppConfig.dataConfig().getRegion(regionId).bounds
                                options.d = if (LocationChecks.isAvailable(location) && bounds.contains(location)) {
                                    CameraPosition(LatLng(location.latitude, location.longitude), 15f, 0f, 0f)
                                } else {
                                    val latLngZoom = AppConfig.dataConfig().getRegion(regionId).center
                                    CameraPosition(LatLng(latLngZoom.latitude, latLngZoom.longitude), latLngZoom.zoom.toFloat(), 0f, 0f)
                                }
                            }

                            fragment = SupportMapFragment.newInstance(options)
                            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
                        } else {
                            // The cast assumes the restored fragment in the container is a
                            // SupportMapFragment; any other fragment throws ClassCastException.
                            fragment = supportFragmentManager.findFragmentById(R.id.container) as SupportMapFragment
                        }
                        // The map arrives later through onMapReady, with this activity as the
                        // callback.
                        fragment.getMapAsync(this)
                    } else {
                        finish()
                    }
                    return
                }
                missingViewId = R.id.toolbar
            }
        }
        // Reached only when a required view check fails; the message carries the resource name of
        // missingViewId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up goes through finish, so it also returns the camera position when the map is
            // ready.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(this, "satellite", null)
        val googleMap = googleMap
        // On the first resume the map is usually not ready yet; onMapReady repeats the same
        // permission-gated call for that case.
        if (googleMap != null && App.get().hasLocationPermission()) {
            googleMap.i()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        InstanceState.save(outState, this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        map.h(4)

        // UI settings are switched on directly through the maps delegate
        try {
            (map.g().a as i_2).B1(true)
        } catch (e: RemoteException) {
            // A RemoteException from the delegate is rethrown wrapped in e_2, not swallowed.
            throw e_2(e)
        }
        try {
            val delegate: a_2 = map.g().a as i_2
            val parcel = delegate.U0()
            parcel.writeInt(1)
            delegate.f1(parcel, 1)
        } catch (e: RemoteException) {
            throw e_2(e)
        }

        // Same permission gate as onResume, so the call happens whichever of the two runs after
        // the map is ready.
        if (App.get().hasLocationPermission()) {
            map.i()
        }
    }

    override fun finish() {
        val googleMap = googleMap
        if (googleMap != null) {
            val intent = Intent()
            // The result has to be set before super.finish, or the caller would not receive it.
            intent.putExtra("camera_position", googleMap.cameraPosition)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
