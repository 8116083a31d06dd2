package unnamed;

/**
 * The route timetable's first help overlay listener ("route_1", RouteLinesFragment.onLayoutReady):
 * once it is dismissed the route help counts as seen, so its second step ("route_2", the key
 * onLayoutReady checks) is not offered again.
 */
public final class RouteMenuCallback extends HelpOverlayListener {
    public final RouteLinesFragment fragment;
    public final PlaceMenuHelper helper;

    public RouteMenuCallback(RouteLinesFragment fragment, PlaceMenuHelper helper) {
        this.fragment = fragment;
        this.helper = helper;
    }

    @Override
    public void onCancel() {
        PlaceMenuHelper.markHelpShown("route_2");
    }
}
