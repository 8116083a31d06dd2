package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import hu.torsalor.menetrend.ui.main.MainActivity
import transit.model.Place
import transit.model.Stop
import hu.torsalor.menetrend.colibri.clover.model.MobilityStation as CloverStation

/**
 * The mobility stations list (Screen.MOBILITY_STATIONS_LIST, FragmentNavigator slot 12; the
 * request is NearbyStationsArgs): the places StopSearchViewModel finds for the region (it loads
 * them when made and sorts them by the list type), one row each with name and description. A tap
 * opens the place: a mobility station its details, a free vehicle its details, a stop its
 * departures. While the screen shows, the view model hears location updates.
 */
class MobilityStationsListFragment : BaseFragment() {
    private lateinit var args: NearbyStationsArgs
    private var viewModel: StopSearchViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = DistanceUtils.fromBundle(requireArguments()) as NearbyStationsArgs
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val request = args
        val model = ViewModelProvider(this, viewModelFactory {
            initializer { StopSearchViewModel(request, createSavedStateHandle()) }
        })[StopSearchViewModel::class.java]
        viewModel = model
        val insets = (requireActivity() as MainActivity).appliedInsets
        return ComposeView(requireContext()).apply {
            setPadding(insets.left, insets.top, insets.right, insets.bottom)
            setContent { Stations(model) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.let { LocationTracker.getInstance().addListener(it) }
    }

    override fun onPause() {
        super.onPause()
        viewModel?.let { LocationTracker.getInstance().removeListener(it) }
    }

    @Composable
    private fun Stations(model: StopSearchViewModel) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(model.resultItems.value) { place ->
                Column(Modifier.fillMaxWidth().clickable { open(place) }.padding(16.dp)) {
                    Text(place.name ?: "")
                    place.description?.let { Text(it) }
                }
            }
        }
    }

    private fun open(place: Place) {
        val regionId = args.regionId
        val request: ScreenRequest = when (place) {
            is CloverStation -> MobilityStationDetails(regionId, place.id)
            is MobilityStation -> MobilityStationDetails(regionId, place.id)
            is MobilityFreeVehicle -> MobilityVehicleDetails(regionId, place.id)
            is Stop -> ScreenState2(regionId, place.id, null)
            else -> return
        }
        MainActivity.switchToView(requireActivity(), request, null, false)
    }
}
