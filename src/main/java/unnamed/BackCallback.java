package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Back while the help overlay is shown dismisses it (PlaceMenuHelper registers it in showOverlay, removes it on dismiss). */
public final class BackCallback extends OnBackPressedCallback {
    private final PlaceMenuHelper helper;
    /** Passed on to dismissOverlay: true fades the overlay out, false hides it at once. */
    private final boolean fade;

    public BackCallback(PlaceMenuHelper helper, boolean fade, byte kind) {
        super(true);
        this.helper = helper;
        this.fade = fade;
    }

    @Override
    public void handleOnBackPressed() {
        helper.dismissOverlay(fade);
    }
}
