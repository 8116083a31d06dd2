package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument actions over a screen and a state, by kind: 17 the favourites settings dialog's relative-times
 * switch (RelativeTimesFragment): shows the new value and stores it as "show_relative_times", which the
 * favourites screen behind the dialog takes at once (its rows' texts are built again).
 */
public final class PairLambda implements Function1 {
    public final Object screen;
    public final MutableState state;
    public final byte kind;

    public PairLambda(Object screen, MutableState state, byte kind) {
        this.screen = screen;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind == 17) {
            state.setValue(checked);
            AdEventFactory.getInstance().preferences.putBoolean("show_relative_times", ((Boolean) checked).booleanValue());
            ((FavoritesFragment) ((Fragment) screen).requireParentFragment()).viewModel.relativeTimes.setValue(checked);
        }
        return Unit.INSTANCE;
    }
}
