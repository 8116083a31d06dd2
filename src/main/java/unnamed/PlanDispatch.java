package unnamed;

import hu.torsalor.menetrend.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import transit.model.RouteCategory;

/**
 * The routes list's effects (ComposeBlock kind 21), selected by kind. Kind 0 runs when the filter
 * or the chosen category changes: without a category the toolbar shows "schedules", with the
 * filter as its subtitle when it is not empty; with a category it shows the category's name.
 * Kind 1 runs when the route groups are rebuilt: the selected page is clamped to the new groups.
 */
public final class PlanDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final RoutesListFragment screen;

    public PlanDispatch(RoutesListFragment screen, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        return new PlanDispatch(this.screen, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        return ((PlanDispatch) this.create((CoroutineScope) item, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        RoutesListFragment screen = this.screen;
        RoutesListViewModel viewModel = screen.viewModel;
        switch (this.kind) {
            case 0: {
                RouteCategory category = (RouteCategory) viewModel.selectedCategory.getValue();
                if (category == null) {
                    String filter = viewModel.getFilter();
                    String subtitle = filter == null || filter.isEmpty() ? null : screen.getString(R.string.schedules_filter_x, filter);
                    TaggedWrapper.showMessage(new TaggedWrapper(screen), screen.getString(R.string.schedules), subtitle, null, false, 12);
                } else {
                    String name = RouteCategoryTranslator.forRegion(viewModel.routeArgs.regionId).localize(screen.requireContext(), category);
                    TaggedWrapper.showMessage(new TaggedWrapper(screen), name, null, null, false, 14);
                }
                return Unit.INSTANCE;
            }
            default:
                viewModel.selectPage(viewModel.selectedPageIndex.getIntValue());
                return Unit.INSTANCE;
        }
    }
}
