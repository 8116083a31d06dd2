package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The error item of a list, by kind: 0 the nearby list's (ScreenContent2): why the last load failed (its load
 * state's error); without the location permission a button that opens the settings (onFix), else one that loads
 * again (onRetry).
 */
public final class ErrorStateLambda implements Function3 {
    public final LocationListState loadState;
    public final Function0 onRetry;
    public final Function0 onFix;
    public final byte kind;

    public ErrorStateLambda(LocationListState loadState, Function0 onRetry, Function0 onFix, byte kind) {
        this.loadState = loadState;
        this.onRetry = onRetry;
        this.onFix = onFix;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object error = loadState.errorState.getValue();
        if (error == LocationPermissionMissing.INSTANCE) {
            SimpleScreenKt.ScreenRowView(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_location_unavailable)), composer, 0);
            SimpleScreenKt.ScreenRowView(new ScreenRow.Action(ScreenRows.text(R.string.kinds2_fix_permission), onFix), composer, 0);
        } else {
            SimpleScreenKt.ScreenRowView(new ScreenRow.Message(ScreenRows.text(error == LocationUnavailable.INSTANCE ? R.string.kinds2_location_unavailable : R.string.kinds2_empty)), composer, 0);
            SimpleScreenKt.ScreenRowView(new ScreenRow.Action(ScreenRows.text(R.string.kinds2_retry), onRetry), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
