/*
 * Base for ad activity delegates that build their screen in code: attach gives the activity a
 * fresh LinearLayout as its whole content view and hands it to the subclass to fill, while start
 * and stop do nothing.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public abstract class AdLayoutActivity implements LifecycleCallbacks, AdActivityDelegate {
    public abstract void populateLayout(AdActivity adActivity, LinearLayout linearLayout);

    @Override
    public void attach(AdActivity adActivity) {
        LinearLayout linearLayout = new LinearLayout(adActivity);
        adActivity.setContentView(linearLayout);
        populateLayout(adActivity, linearLayout);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
