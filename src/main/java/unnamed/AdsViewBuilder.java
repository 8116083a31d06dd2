/*
 * Subclass of ads_mobile_sdk.vz0$a that only forwards its parent to the super constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsViewBuilder extends vz0$a {
  public AdsViewBuilder(ads_mobile_sdk.vz0 parent) {
    super(parent);
  }
}
