package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * The mobility stations list (Screen.MOBILITY_STATIONS_LIST, FragmentNavigator slot 12; the request is
 * NearbyStationsArgs), under the name its callers give it: the host of StopSearchViewModel (viewModel). It shows
 * the region's types as chips (a tap toggles the type: ActionDispatchLambda kind 17), the sort order (a tap
 * toggles it: ButtonActionLambda kind 16) and the places the view model finds, one row each with name and
 * description; pulling the list loads it again (ClickAction kind 3). The toolbar holds the search
 * (MenuActionHandler2 kind 1, whose field DataSource kind 12 hears). A tap opens the place: a mobility station
 * its details, a free vehicle its details, a stop its departures. While the screen shows, the view model hears
 * location updates.
 */
class FilterViewModel : BaseFragment() {
    private lateinit var args: NearbyStationsArgs
    @JvmField var viewModel: StopSearchViewModel? = null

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
        val onFilterOptionClick = ActionDispatchLambda(1, model, StopSearchViewModel::class.java, "handleFilterOptionClick",
            "handleFilterOptionClick(Lunnamed/MobilityType;)V", 0, 17.toByte())
        val onSortOptionClick = ButtonActionLambda(0, model, StopSearchViewModel::class.java, "handleSortOptionClick",
            "handleSortOptionClick()V", 0, 16.toByte())
        val onLoadMore = ClickAction(lazyOf(model), 3.toByte())
        val insets = (requireActivity() as MainActivity).appliedInsets
        return ComposeView(requireContext()).apply {
            setPadding(insets.left, insets.top, insets.right, insets.bottom)
            setContent {
                Stations(model, { type -> onFilterOptionClick.invoke(type) }, { onSortOptionClick.invoke() }, { onLoadMore.invoke() })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(MenuActionHandler2(this, 1.toByte()), viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.let { LocationTracker.getInstance().addListener(it) }
    }

    override fun onPause() {
        super.onPause()
        viewModel?.let { LocationTracker.getInstance().removeListener(it) }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Stations(model: StopSearchViewModel, onFilterOptionClick: (MobilityType) -> Unit, onSortOptionClick: () -> Unit,
                         onLoadMore: () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                for (option in model.filterItems.value) {
                    FilterPanelRows.item(option) { onFilterOptionClick(option.type) }
                }
            }
            FilterPanelRows.footer(model.sortOrder.value, onSortOptionClick)
            val refresh = rememberPullRefreshState(model.isLoadingMore.value, onLoadMore)
            Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(model.resultItems.value) { place ->
                        Column(Modifier.fillMaxWidth().clickable { open(place) }.padding(16.dp)) {
                            Text(place.name ?: "")
                            place.description?.let { Text(it) }
                        }
                    }
                }
                PullRefreshIndicator(model.isLoadingMore.value, refresh, Modifier.align(Alignment.TopCenter))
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
