package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

/** Builds a HelpOverlay: the help layout, the views to highlight (a null view is skipped) and the layout padding. */
public final class HelpOverlayBuilder {
    public int layoutId;
    private final ArrayList<View> targets = new ArrayList<>();
    private Rect padding;

    public HelpOverlayBuilder anchor(View view) {
        return addTarget(view);
    }

    public HelpOverlayBuilder addTarget(View view) {
        if (view != null) {
            targets.add(view);
        }
        return this;
    }

    /** A later call replaces the padding of an earlier one. */
    public HelpOverlayBuilder setPadding(int left, int top, int right, int bottom) {
        padding = new Rect(left, top, right, bottom);
        return this;
    }

    public HelpOverlay build() {
        return new HelpOverlay(layoutId, targets, padding);
    }
}
