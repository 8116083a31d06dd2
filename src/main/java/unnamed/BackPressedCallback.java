package unnamed;

import androidx.activity.OnBackPressedCallback;

import hu.torsalor.menetrend.ui.navigation.NavigationActivity;

/**
 * Back-press handlers the shrinker merged, told apart by kind; only kind 5 is written: back in the
 * navigation screen asks whether to end navigation (NavigationActivity.showExitDialog), as its cancel
 * button does.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final boolean flag;
    public final byte kind;

    public BackPressedCallback(Object owner, boolean flag, byte kind) {
        super(true);
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind != 5) {
            throw new IllegalStateException("BackPressedCallback kind " + kind + " is not written");
        }
        ((NavigationActivity) owner).showExitDialog();
    }
}
