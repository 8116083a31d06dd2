/*
 * Subclass of vz0$a that forwards the sdk instance to its constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsSdkDelegate extends vz0$a {
   public AdsSdkDelegate(ads_mobile_sdk.vz0 sdk) {
      super(sdk);
   }
}
