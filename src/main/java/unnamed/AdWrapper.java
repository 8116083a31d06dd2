/*
 * Subclasses vz0$a and adds only a constructor that hands its ad to the superclass.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdWrapper extends vz0$a {
  public AdWrapper(ads_mobile_sdk.vz0 ad) {
    super(ad);
  }
}
