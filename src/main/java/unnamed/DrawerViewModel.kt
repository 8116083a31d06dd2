package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import hu.torsalor.menetrend.helpers.transit.ContentManager

/**
 * The state of MainActivity's drawer for one region (DrawerController builds it through ListCallback
 * kind 24): whether package updates wait (MainActivity sets it on resume) and the preferred map
 * implementation (the drawer's "map (preferred)" item opens the map with it). refresh re-reads both.
 */
class DrawerViewModel(@JvmField val regionId: String?) : ViewModel() {
    @JvmField
    val updatesAvailable: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val mapImplementation: MutableState<String> = mutableStateOf(preferredMap())

    fun refresh() {
        updatesAvailable.value = ContentManager.isUpdatesAvailable
        mapImplementation.value = preferredMap()
    }

    private fun preferredMap(): String =
        AdEventFactory.getInstance().preferences.sharedPreferences.getString("preferred_map_implementation", "v2") ?: "v2"
}
