package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import hu.torsalor.menetrend.ui.main.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The routes list screen (FragmentNavigator's routes-list slot): the region's routes by category,
 * one page for the visible and one for the hidden categories, as a list or a grid
 * (RoutesListViewModel, drawn by ComposeBlock kind 21 through RouteListScreens). A tap opens the route's timetable
 * (ActionDispatchLambda kind 26); a long tap selects routes and starts an action mode whose menu
 * opens them together (PlaceLongClickListener kind 1, MultiRoleDelegate kind 21). The toolbar menu
 * holds the search and the list/grid switch (ScreenMenuHandler's routes-list kind).
 */
public final class RoutesListFragment extends BaseFragment {
    public RoutesListViewModel viewModel;
    /** The selection's action mode while it is shown. */
    public ActionMode actionMode;
    /** While set, ending the action mode keeps the selected routes. */
    public boolean retainSelection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(RoutesListViewModel.class), new DispatchFunction3(this, (byte) 28));
        this.viewModel = new ViewModelProvider(this, builder.build()).get(RoutesListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateMain(inflater, container);
        binding.contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1305614416, true, new ComposeBlock(this.viewModel, this, (byte) 21)));
        ContentInsets insets = ((MainActivity) requireActivity()).appliedInsets;
        binding.rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().addMenuProvider(new ScreenMenuHandler(this, (byte) 7), getViewLifecycleOwner());
    }

    /**
     * The action mode belongs to the activity, so it ends with the screen's view; the selection
     * stays in the view model for when the screen comes back.
     */
    @Override
    public void onDestroyView() {
        if (this.actionMode != null) {
            this.retainSelection = true;
            this.actionMode.finish();
            this.retainSelection = false;
        }
        super.onDestroyView();
    }
}
