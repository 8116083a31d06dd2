package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A banner item of a list, by kind: 4 the nearby list's under-development notice (ScreenContent2): the notice and
 * the button that hides it for good (onHide).
 */
public final class BannerLambda implements Function3 {
    public final Function0 onHide;
    public final byte kind;

    public BannerLambda(Function0 onHide, byte kind) {
        this.onHide = onHide;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SimpleScreenKt.ScreenRowView(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_nearby_notice)), composer, 0);
        SimpleScreenKt.ScreenRowView(new ScreenRow.Action(ScreenRows.text(R.string.kinds2_planner_notice_hide), onHide), composer, 0);
        return Unit.INSTANCE;
    }
}
