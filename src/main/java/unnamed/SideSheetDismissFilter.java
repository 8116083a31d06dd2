/*
 * A ViewCommand whose test ignores the view, calls v on the side sheet behavior with the stored
 * state, and always returns true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDismissFilter implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final byte state;

    public SideSheetDismissFilter(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = (byte) i;
    }

    @Override
    public final boolean test(View view) {
        this.behavior.v(this.state);
        return true;
    }
}
