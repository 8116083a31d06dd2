package unnamed;

import android.view.View;
import android.text.style.ClickableSpan;

/**
 * A tappable part of a schedule screen text, by kind: 1, the date of a dated notice
 * (NoticeEventHolder, NoticeEvent): the screen shows that day. Kind 0, a route chip of the routes
 * row (RouteIdsHolder, the route): that route's timetable at the screen's stop opens.
 */
public final class SpanClickHandler extends ClickableSpan {
    public final Object holder;
    public final Object item;
    public final byte kind;

    public SpanClickHandler(Object holder, Object item, byte kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (kind == 1) {
            ((NoticeEventHolder) holder).fragment.setDate(((NoticeEvent) item).date);
        } else if (kind == 0) {
            RouteLinesFragment fragment = ((RouteIdsHolder) holder).fragment;
            hu.torsalor.menetrend.ui.main.MainActivity.switchToView(fragment.requireActivity(), new RouteArgs(fragment.routeArgs.regionId,
                    new int[] {((transit.model.Route) item).getNativeId()}, null, fragment.stop.getNativeId(), null, null, 228), null, false);
        }
    }
}
