package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import hu.torsalor.menetrend.ui.main.MainActivity

/**
 * The mobility stations list (Screen.MOBILITY_STATIONS_LIST, FragmentNavigator slot 12; the request is
 * NearbyStationsArgs), under the name its callers give it: the host of StopSearchViewModel (viewModel). Its
 * content is the first commit's ComposeContentLambda5 variant 19 (controller: this fragment), which draws the
 * list (StationListScreenKt) with the type chips (ActionDispatchLambda kind 17), the sort order
 * (ButtonActionLambda kind 16), the pull to refresh (ClickAction kind 3), the retry (FunctionReferenceReload
 * kind 1), the clearing of the search text (PairCaptureLambda kind 17) and the rows' tap (StationListCallback
 * kind 3). The toolbar holds the search (MenuActionHandler2 kind 1, whose field DataSource kind 12 hears).
 * While the screen shows, the view model hears location updates.
 */
class FilterViewModel : BaseFragment() {
    lateinit var args: NearbyStationsArgs
    @JvmField var viewModel: StopSearchViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = DistanceUtils.fromBundle(requireArguments()) as NearbyStationsArgs
        TaggedWrapper.showMessage(TaggedWrapper(this), getString(R.string.nearby_stations), null, null, false, 14)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val request = args
        val model = ViewModelProvider(this, viewModelFactory {
            initializer { StopSearchViewModel(request, createSavedStateHandle()) }
        })[StopSearchViewModel::class.java]
        viewModel = model
        val insets = (requireActivity() as MainActivity).appliedInsets
        val content = composableLambdaInstance(-1330207112, true, ComposeContentLambda5(this, lazyOf(model), 19.toByte()))
        return ComposeView(requireContext()).apply {
            setPadding(insets.left, insets.top, insets.right, insets.bottom)
            @Suppress("UNCHECKED_CAST")
            setContent(content as @Composable () -> Unit)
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
}
