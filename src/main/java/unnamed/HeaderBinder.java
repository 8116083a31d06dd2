package unnamed;

import transit.model.Stop;

/**
 * The route timetable's header (RouteLinesFragment.headerBinder): the stop the page is at (a tap opens the
 * fragment's stop picker, showRoutesDialog) and the lines shown, drawn in the header's compose view
 * (RouteHeader.kt). firstRect and secondRect are the header's areas the help overlay leaves clear (null
 * until the header has been laid out).
 */
public final class HeaderBinder {
    public final ComposeLayoutBinding binding;
    public final RouteLinesFragment fragment;
    public Rect2 firstRect;
    public Rect2 secondRect;

    public HeaderBinder(ComposeLayoutBinding binding, RouteLinesFragment fragment, Stop stop, RouteDetails lineSet) {
        this.binding = binding;
        this.fragment = fragment;
        bind(stop, lineSet);
    }

    public final void bind(Stop stop, RouteDetails lineSet) {
        RouteHeaderKt.showRouteHeader(binding.contentView, stop, lineSet, () -> {
            fragment.showRoutesDialog();
            return kotlin.Unit.INSTANCE;
        });
    }
}
