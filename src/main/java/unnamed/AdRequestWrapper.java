/*
 * Subclasses vz0$a and passes the given vz0 parent straight to its constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdRequestWrapper
  extends vz0$a
{
  public AdRequestWrapper(ads_mobile_sdk.vz0 paramParent)
  {
    super(paramParent);
  }
}
