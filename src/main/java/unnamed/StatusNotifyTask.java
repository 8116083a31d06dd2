package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The end of a TripSearchPresenter search (kind 2, on the result scope): the planner's view model
 * stops showing the search as running (loading ends once no module runs), and its message is the
 * presenter's status text when the search found nothing (null otherwise).
 */
public final class StatusNotifyTask implements Function2<Object, Object, Object> {
    public final TripSearchPresenter presenter;
    public final int status;
    public final byte kind;

    public StatusNotifyTask(TripSearchPresenter presenter, int status, Continuation<?> completion, byte kind) {
        this.presenter = presenter;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        RoutePlannerViewModel viewModel = (RoutePlannerViewModel) presenter.settings.viewModel;
        viewModel.searchingFlow.setValue(Boolean.FALSE);
        viewModel.messageFlow.setValue(presenter.getSubtitle(AdEventFactory.getApp()));
        viewModel.onModuleFinished(presenter, status);
        return Unit.INSTANCE;
    }
}
