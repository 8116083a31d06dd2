/*
 * Drives the contextual menu for a place picked on the map: each constructor stores the host,
 * region and a Place, then resolvePlace starts filling in a missing name or location through
 * PlaceLookup. The callbacks a, b, c and d handle creation, preparation, item clicks and teardown;
 * c turns menu choices into MainActivity.openScreen calls, and d clears the host's selection,
 * cancels the lookup and dismisses the host. MarkerActionModeParcelable carries only the Place,
 * from which a matching constructor rebuilds the delegate.
 */
package hu.torsalor.menetrend.ui.main.map.helper

import analytics.Analytics
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import geo.PlaceUtils
import geocoding.PlaceLookup
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.colibri.clover.local.VehiclePositionPlace
import hu.torsalor.menetrend.colibri.clover.model.MobilityStation
import hu.torsalor.menetrend.ui.main.MainActivity
import hu.torsalor.menetrend.ui.main.screens
import mapoverlay.MapOverlayHost
import n.a_2
import o5.j
import transit.common.model.SimplePlace
import transit.model.Place
import transit.model.Station
import transit.model.StationOrStop
import transit.model.Stop

internal class ActionModeDelegate : a_2.a_3 {

    /**
     * Callbacks the delegate needs from whoever shows it; getActivity may return null, and c then
     * neither tracks nor opens anything.
     */
    internal interface ActionModeHost {
        fun getActivity(): j?
        fun showRoutePlanner(place: Place)
        fun showPlace(place: Place, resolving: Boolean)
        fun clearSelection()
        fun dismiss()
    }

    /**
     * Carries the selected Place through a Parcel; the restoring constructor requires place to be
     * non-null and throws otherwise.
     */
    internal open class MarkerActionModeParcelable : Parcelable {
        var place: Place? = null
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(place, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MarkerActionModeParcelable> {
                override fun createFromParcel(parcel: Parcel) = MarkerActionModeParcelable().apply {
                    place = parcel.readParcelable(Place::class.java.classLoader)
                }

                override fun newArray(size: Int) = arrayOfNulls<MarkerActionModeParcelable>(size)
            }
        }
    }

    private val host: ActionModeHost
    private val regionId: String
    /**
     * Assigned only in the constructors; resolvePlace and all menu callbacks read this one place.
     */
    private var place: Place

    private var actionMode: a_2? = null
    /**
     * Created in resolvePlace, which every constructor calls, so it exists before d cancels it.
     */
    private lateinit var placeLookup: PlaceLookup

    constructor(host: ActionModeHost, regionId: String, latitude: Double, longitude: Double) {
        this.host = host
        this.regionId = regionId
        place = SimplePlace(latitude, longitude, null, null)
        resolvePlace()
    }

    constructor(host: ActionModeHost, regionId: String, stop: Stop) {
        this.host = host
        this.regionId = regionId
        place = stop
        resolvePlace()
    }

    constructor(host: ActionModeHost, regionId: String, station: Station) {
        this.host = host
        this.regionId = regionId
        place = station
        resolvePlace()
    }

    constructor(host: ActionModeHost, regionId: String, name: String?) {
        this.host = host
        this.regionId = regionId
        // Starts at 0.0, 0.0 with only a name; resolvePlace uses PlaceUtils.hasValidLocation to
        // decide whether to look the name up.
        place = SimplePlace(0.0, 0.0, name, null)
        resolvePlace()
    }

    /**
     * Assigning a MapOverlayHost to host compiles only because MapOverlayHost is an
     * ActionModeHost.
     */
    constructor(host: MapOverlayHost, regionId: String, station: MobilityStation) {
        this.host = host
        this.regionId = regionId
        place = station
        resolvePlace()
    }

    constructor(host: MapOverlayHost, regionId: String, vehiclePosition: VehiclePositionPlace) {
        this.host = host
        this.regionId = regionId
        this.place = vehiclePosition
        resolvePlace()
    }

    constructor(host: ActionModeHost, regionId: String, parcelable: MarkerActionModeParcelable) {
        this.host = host
        this.regionId = regionId
        place = parcelable.place!!
        resolvePlace()
    }

    /**
     * Stations, stops and mobility stations are used as they are. Any other place is shown at
     * once, flagged as resolving when its location is invalid or its name is generated; a valid
     * location with a generated name starts a point lookup, an invalid location starts a name
     * lookup, and a valid location with a real name needs none.
     */
    private fun resolvePlace() {
        placeLookup = PlaceLookup(regionId)
        place.let { place ->
            if (place is StationOrStop || place is MobilityStation) {
                // nothing to resolve
            } else {
                host.showPlace(place, !PlaceUtils.hasValidLocation(place) || !place.hasNonGeneratedName())
                if (PlaceUtils.hasValidLocation(place)) {
                    if (!place.hasNonGeneratedName()) {
                        placeLookup.lookupPlace(place, PlaceLookup.Callback.PointCallback(this, place))
                    }
                } else {
                    placeLookup.lookupName(place.name, PlaceLookup.Callback.NameCallback(this, place.name))
                }
            }
        }
    }

    // Action mode created
    override fun a(mode: a_2, menu: Menu): Boolean {
        actionMode = mode
        mode.o(place.name)
        (host.getActivity()?.menuInflater ?: mode.f()).inflate(R.menu.menu_map_action, menu)
        return true
    }

    // Action mode prepared
    override fun b(mode: a_2, menu: Menu): Boolean {
        menu.findItem(R.id.action_show_stops)?.let {
            // Shows the item only for the kinds of place that resolvePlace left unresolved.
            it.isVisible = place is StationOrStop || place is MobilityStation
        }
        return true
    }

    // Action item clicked
    override fun c(mode: a_2, item: MenuItem): Boolean {
        host.getActivity()?.let { activity ->
            Analytics.trackMenuItemClick(activity, item)
            // Every branch ends by returning false, including show stops, which returns early
            // after opening its screen.
            when (item.itemId) {
                R.id.action_show_stops -> {
                    place.let {
                        when (it) {
                            is Stop -> MainActivity.openScreen(activity, screens.StopsScreen(regionId, it.id), null, false)
                            is Station -> MainActivity.openScreen(activity, screens.StopsScreen(regionId, it.stopIds), null, false)
                            is MobilityStation -> MainActivity.openScreen(activity, screens.MobilityStationScreen(regionId, it.stationId), null, false)
                            else -> {}
                        }
                    }
                    return false
                }
                R.id.action_nearby_stops -> MainActivity.openScreen(activity, screens.NearbyStopsScreen(regionId, "nearby", null, place), null, false)
                R.id.action_plan_from_here -> MainActivity.openScreen(activity, screens.PlanRouteScreen(regionId, place, null, null, null, null), null, false)
                R.id.action_plan_to_here -> MainActivity.openScreen(activity, screens.PlanRouteScreen(regionId, null, place, null, null, null), null, false)
                else -> {}
            }
        }
        return false
    }

    // Action mode destroyed
    override fun d(mode: a_2) {
        // Dropping the stored mode first means the delegate holds no reference to it after
        // teardown.
        actionMode = null

        host.clearSelection()
        placeLookup.cancel()
        host.dismiss()
    }
}
