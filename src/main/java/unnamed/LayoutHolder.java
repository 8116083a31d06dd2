/*
 * Pairs a FrameLayout with a TextView in one holder whose two final fields are set once.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

public final class LayoutHolder {
    public final FrameLayout layout;
    public final TextView view;

    public LayoutHolder(FrameLayout layout, TextView view) {
        this.layout = layout;
        this.view = view;
    }
}
