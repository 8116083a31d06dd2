/*
 * Final subclass of hr whose only constructor passes its context, request parameters, loader,
 * renderer and options unchanged to the superclass.
 */
package unnamed;

import android.content.Context;

public final class AdsContainer extends ads_mobile_sdk.hr {
    public AdsContainer(Context context, ads_mobile_sdk.jw0 requestParams, ads_mobile_sdk.xb0 loader,
            ads_mobile_sdk.cb3 renderer, ads_mobile_sdk.mm options) {
        super(context, requestParams, loader, renderer, options);
    }
}
