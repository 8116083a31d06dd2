package unnamed;

import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback of the favourite alerts screen that holds the activity and its view model
 * (ContentLambda5 kind 21 builds kind 18): a tap on a route's row, which turns its alerts on or off.
 */
public final class PairCallback implements Function1 {
    public final FavoriteWatcherActivity activity;
    public final Lazy viewModel;
    public final byte kind;

    public PairCallback(FavoriteWatcherActivity activity, Lazy viewModel, byte kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        FavoriteWatcherStateKt.toggleWatchedRoute((FavoriteWatcherViewModel) viewModel.getValue(), (String) value);
        return Unit.INSTANCE;
    }
}
