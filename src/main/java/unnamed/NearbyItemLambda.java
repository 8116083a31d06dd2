package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable list rows of a screen, by kind: 6 one row of the nearby list (NearbyFragment): the item by its
 * name; a stop opens its departures (NearbyCallback kind 0).
 */
public final class NearbyItemLambda implements Function3 {
    public final NearbyFragment fragment;
    public final byte kind;

    public NearbyItemLambda(NearbyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NearbyCallback open = new NearbyCallback(fragment, (byte) 0);
        SimpleScreenKt.ScreenRowView(new ScreenRow.Item(ScreenRows.label(item), null, () -> open.invoke(item)), composer, 0);
        return Unit.INSTANCE;
    }
}
