/*
 * Callback that receives either the loaded ad object or the failure value of one ad load.
 */
package unnamed;

import ads_mobile_sdk.p34;

public interface AdLoadListener {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(p34 error);
}
