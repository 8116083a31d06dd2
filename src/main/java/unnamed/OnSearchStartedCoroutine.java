package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The end of a JourneySearchPresenter search (kind 1, on the main thread): the planner's view model
 * (the presenter's listener delegate) stops showing the search as running (loading ends once no module
 * runs), and its message is the presenter's status text when nothing was found (null otherwise).
 */
public final class OnSearchStartedCoroutine implements Function2<Object, Object, Object> {
    public final JourneySearchPresenter presenter;
    public final int resultOffset;
    public final byte kind;

    public OnSearchStartedCoroutine(JourneySearchPresenter presenter, int resultOffset, Continuation<?> completion, byte kind) {
        this.presenter = presenter;
        this.resultOffset = resultOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        RoutePlannerViewModel viewModel = (RoutePlannerViewModel) presenter.listener.delegate;
        viewModel.searchingFlow.setValue(Boolean.FALSE);
        viewModel.messageFlow.setValue(presenter.getSubtitle(AdEventFactory.getApp()));
        viewModel.onModuleFinished(presenter, presenter.hasResults() ? 0 : 1);
        return Unit.INSTANCE;
    }
}
