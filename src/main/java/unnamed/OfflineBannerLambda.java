package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The offline item of a list, by kind: 1 the stop list's (StopScreenContent kind 1, instead of the departure rows
 * while offline), 0 the nearby list's (ScreenContent2's offline banner); both the same: the offline notice and, while
 * nothing is purchased, the offline purchase and trial (OfflinePurchaseBanner).
 */
public final class OfflineBannerLambda implements TriInvoker {
    public final boolean noPurchase;
    public final Function0 onPurchaseClick;
    public final Function0 onTrialClick;
    public final byte kind;

    public OfflineBannerLambda(boolean noPurchase, Function0 onPurchaseClick, Function0 onTrialClick, byte kind) {
        this.noPurchase = noPurchase;
        this.onPurchaseClick = onPurchaseClick;
        this.onTrialClick = onTrialClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            List<ScreenRow> rows = new ArrayList<>();
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_planner_offline)));
            rows.add(new ScreenRow.Custom((kotlin.jvm.functions.Function2) (c, f) -> {
                OfflinePurchaseBannerKt.OfflinePurchaseBanner(null, noPurchase, onPurchaseClick, onTrialClick, (Composer) c, 0);
                return Unit.INSTANCE;
            }));
            SimpleScreenKt.SimpleColumn(rows, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
