package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One help screen shown by HelpOverlayView: the help text layout, the views it points at, and the layout's padding. */
public final class HelpOverlay {
    public final int layoutId;
    public final List<View> targets;
    /** Null when the builder was given none. */
    public final Rect padding;

    public HelpOverlay(int layoutId, List<View> targets, Rect padding) {
        this.layoutId = layoutId;
        this.targets = new ArrayList<>(targets);
        this.padding = padding;
    }
}
