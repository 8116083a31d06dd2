/*
 * Contract for showing an ad from a given context, with an optional hook for when it is hidden.
 */
package unnamed;

import android.content.Context;

public interface AdPresenter {
    default void onHidden() {
    }

    void show(Context context, boolean flag, boolean otherFlag) throws ads_mobile_sdk.AdShowException;
}
