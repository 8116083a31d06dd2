package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Where a placeholder banner's type comes from, chosen by kind. Kind 4 (MainActivity's banner holder,
 * PlaceholderAdTypeHolder): AppHelper's weighted pick among the promo banners.
 */
public final class PlaceholderConfig implements Function0<BannerType> {
    public final byte kind;

    public PlaceholderConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public BannerType invoke() {
        return AppHelper.pickPromoType();
    }
}
