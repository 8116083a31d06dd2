/*
 * Handles an m19 callback by calling a$1(3) on the ad's p target when it is non-null, and returns
 * Unit either way; g reports 17 and i reports true.
 */
package unnamed;
import kotlin.Unit;

import java.util.Map;

public final class FinishHandler implements m19 {
    @Override
    public final Object a(ads_mobile_sdk.r31 ad, Map info, d71 continuation) {
        uq8 target = ad.p;
        if (target == null) {
            return Unit.INSTANCE;
        }
        target.a$1(3);
        return Unit.INSTANCE;
    }

    @Override
    public final int g() {
        return 17;
    }

    @Override
    public final boolean i() {
        return true;
    }
}
