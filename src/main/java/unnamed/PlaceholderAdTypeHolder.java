/*
 * Holds the backing state for a delegated placeholderAdType property: an IntState starting at 0
 * and a PlaceholderLoader built from a PlaceholderConfig of kind 4. The property's reference is
 * listed in $$delegatedProperties.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PlaceholderAdTypeHolder {
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(PlaceholderAdTypeHolder.class, "placeholderAdType",
            "getPlaceholderAdType()Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;", 0)};
    public final IntState state$delegate;
    public final PlaceholderLoader loader$delegate;

    public PlaceholderAdTypeHolder() {
        IntState $$delegate_0 = new IntState(0);
        this.state$delegate = $$delegate_0;
        PlaceholderConfig config = new PlaceholderConfig((byte) 4);
        this.loader$delegate = new PlaceholderLoader(config);
    }
}
