package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The donation screen's actions on its view model (SubscriptionRepository, through the screen's lazy view model),
 * by kind: 0 load the products again now (retry after an error), 1 refresh them unless that was done in the last
 * seconds (as the screen does on resume).
 */
public final class ViewModelAction implements Function0 {
    public final Lazy viewModel;
    public final byte kind;

    public ViewModelAction(Lazy viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((SubscriptionRepository) viewModel.getValue()).refresh(kind == 0);
        return Unit.INSTANCE;
    }
}
