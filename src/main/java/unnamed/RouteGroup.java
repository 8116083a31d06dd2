package unnamed;

/** One page of the routes list: its title (a string resource), its route count and its sections. */
public final class RouteGroup {
    public final int title;
    public final Integer size;
    public final RouteGroupInfo info;

    public RouteGroup(int title, Integer size, RouteGroupInfo info) {
        this.title = title;
        this.size = size;
        this.info = info;
    }

    /** Whether the page ends with a footer (the legend of the route features found on it). */
    public boolean hasFooter() {
        return !info.features.isEmpty();
    }
}
