/*
 * Subclass of vz0$a that only passes its vz0 parent to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdSdkClientWrapper extends vz0$a {

	public AdSdkClientWrapper(ads_mobile_sdk.vz0 parent) {
		super(parent);
	}
}
