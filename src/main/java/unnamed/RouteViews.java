package unnamed;

import android.view.View;

/** The views of the trip screen the fragment keeps (kind 0): the list and its pull-to-refresh layout. */
public final class RouteViews {
    public final int kind;
    public View list;
    public View refreshLayout;

    public RouteViews(int kind) {
        this.kind = kind;
    }
}
