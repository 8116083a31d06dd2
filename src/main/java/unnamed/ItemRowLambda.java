package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The rows of a list's items, by kind: 1 the nearby list's location notices (ScreenContent2; NearbyViewModel.items):
 * the location permission is missing, or the device location is off; each with the button that opens the settings
 * to mend it (onFix).
 */
public final class ItemRowLambda implements Function4 {
    public final List items;
    public final Function0 onFix;
    public final byte kind;

    public ItemRowLambda(List items, Function0 onFix, byte kind) {
        this.items = items;
        this.onFix = onFix;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object notice = items.get(((Number) index).intValue());
        boolean noPermission = notice == LocationPermissionMissing.INSTANCE;
        SimpleScreenKt.ScreenRowView(new ScreenRow.Message(ScreenRows.text(noPermission ? R.string.kinds2_location_unavailable : R.string.kinds2_location_off)), composer, 0);
        SimpleScreenKt.ScreenRowView(new ScreenRow.Action(ScreenRows.text(noPermission ? R.string.kinds2_fix_permission : R.string.kinds2_location_settings), onFix), composer, 0);
        return Unit.INSTANCE;
    }
}
