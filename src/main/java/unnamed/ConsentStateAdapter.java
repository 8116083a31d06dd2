/*
 * Maps a status of 1, 2 or 3 to 0, 1 or 2. It passes that value, with the builder taken from b, to
 * d9.g, then ORs 8 into the value from d9.d and hands the result to d9.e.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class ConsentStateAdapter extends vz0$a {
  public final void setConsentStatus(int i) {
    d$3();
    ads_mobile_sdk.d9 builder = (ads_mobile_sdk.d9) this.b;
        int enumValue;
        if (i == 4) {
          ads_mobile_sdk.yh1.a();
          throw null;
        }

        // Only 1, 2 and 3 reach d9.g; any other value ends in throw null.
        switch (i) {
          case 1:
            enumValue = 0;
            break;
          case 2:
            enumValue = 1;
            break;
          case 3:
            enumValue = 2;
            break;
          case 4:
            enumValue = -1;
            break;
          default:
            throw null;
        }

        ads_mobile_sdk.d9.g(enumValue, builder);
        // Runs only after g succeeds, so the 8 bit is added only for an accepted status.
        ads_mobile_sdk.d9.e(ads_mobile_sdk.d9.d(builder) | 8, builder);
  }

  public ConsentStateAdapter(ads_mobile_sdk.vz0 base) {
    super(base);
  }
}
