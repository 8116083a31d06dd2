package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable list rows of a screen, by kind: 6 one row of the nearby list (NearbyFragment): the item by its
 * name; a stop opens its departures (NearbyCallback kind 0). While the row is shown its stop is among the board's
 * shown stops (ActionDispatcher kind 1 over the fragment's view model: shown on entering the list, hidden on leaving).
 */
public final class NearbyItemLambda implements Function3 {
    public final NearbyFragment fragment;
    public final byte kind;
    public final ActionDispatcher stopShown;

    public NearbyItemLambda(NearbyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.stopShown = new ActionDispatcher(new PlaceMenuHelper(Reflection.getOrCreateKotlinClass(NearbyStopsViewModel2.class),
                fragment::getViewModelStore, new NearbyCallback(fragment, (byte) 0), fragment::getDefaultViewModelCreationExtras, (byte) 21), (byte) 1);
    }

    @Override
    public Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NearbyCallback open = new NearbyCallback(fragment, (byte) 0);
        // A stop of the board: its name, and its departures by line and headsign once they have come.
        StopDepartures stop = (StopDepartures) item;
        EffectsKt.DisposableEffect(stop, scope -> {
            stopShown.invoke(stop, Boolean.TRUE);
            return (DisposableEffectResult) () -> stopShown.invoke(stop, Boolean.FALSE);
        }, composer, 0);
        stop.getState().getValue();
        StringBuilder lines = new StringBuilder();
        if (stop.getDepartures() != null) {
            for (StopDepartureGroup group : stop.getDepartures()) {
                lines.append(lines.length() > 0 ? ", " : "").append(group.route.getName()).append("  ").append(group.headsign);
            }
        }
        SimpleScreenKt.ScreenRowView(new ScreenRow.Item(stop.getStop().getName(), lines.length() > 0 ? lines.toString() : null, () -> open.invoke(stop.getStop())), composer, 0);
        return Unit.INSTANCE;
    }
}
