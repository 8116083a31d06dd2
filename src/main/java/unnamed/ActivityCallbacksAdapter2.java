/*
 * Applies ActivitySetup to each activity when its onActivityCreated lifecycle callback fires,
 * passing the new activity along.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacksAdapter2 extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int mode = ActivitySetupConfig.mode;
        ActivitySetup.apply(activity);
    }
}
