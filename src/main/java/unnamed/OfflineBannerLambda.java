package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The offline banner item of a list, by kind: 0 the nearby list's (ScreenContent2): the offline purchase banner
 * (OfflinePurchaseBanner, as PointNamer.renderSupport draws it) while nothing is purchased (noPurchase), with its
 * purchase and trial buttons.
 */
public final class OfflineBannerLambda implements Function3 {
    public final boolean noPurchase;
    public final Function0 onPurchase;
    public final Function0 onTrial;
    public final byte kind;

    public OfflineBannerLambda(boolean noPurchase, Function0 onPurchase, Function0 onTrial, byte kind) {
        this.noPurchase = noPurchase;
        this.onPurchase = onPurchase;
        this.onTrial = onTrial;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        PointNamer.renderSupport(null, noPurchase, onPurchase, onTrial, (Composer) composer, 0, 1);
        return Unit.INSTANCE;
    }
}
