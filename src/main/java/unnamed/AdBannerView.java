package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a banner ad is shown in (BannerSlot.view; AppHelper.createBanner adds it to the banner
 * container). The ad service is not part of this build, so nothing is ever drawn into it: it stays
 * an empty frame and the app shows its own placeholder when the load fails.
 */
public class AdBannerView extends FrameLayout {
    public AdBannerView(Context context) {
        super(context);
    }
}
