package unnamed;

import java.util.Map;

public final class FinishHandler implements m19 {
    @Override
    public final Object a(ads_mobile_sdk.r31 ad, Map info, d71 continuation) {
        uq8 target = ad.p;
        if (target == null) {
            return s28.a;
        }
        target.a$1(3);
        return s28.a;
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
