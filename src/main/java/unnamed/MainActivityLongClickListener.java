package unnamed;

import android.view.View;

import hu.torsalor.menetrend.ui.main.MainActivity;

/**
 * Long presses on the main toolbar: kind 0 is the navigation button, which lists the screens
 * below the current one or, at the root, opens the drawer; kind 1 is the toolbar itself, which
 * only lists the history.
 */
public final class MainActivityLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityLongClickListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.activity.showNavigationHistory(this.kind == 0);
    }
}
