/*
 * Passes each of its nine constructor arguments unchanged and in the same order to the superclass
 * constructor, and adds no fields or methods, so all behavior comes from that superclass.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class AdsSdkFactory extends ads_mobile_sdk.ms {

    public AdsSdkFactory(Context context, CoroutineScope asyncScope, SharedConfig sharedConfig, ads_mobile_sdk.ao0 rewardedAdFactory, BannerAdFactory bannerAdFactory, ads_mobile_sdk.ex0 dynamicModuleProvider, ads_mobile_sdk.j53 projectConfig, ads_mobile_sdk.f0 appOpenAdFactory, ads_mobile_sdk.i2 adSlotListener) {
        super(context, asyncScope, sharedConfig, rewardedAdFactory, bannerAdFactory, dynamicModuleProvider, projectConfig, appOpenAdFactory, adSlotListener);
    }
}
