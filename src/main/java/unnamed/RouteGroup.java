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
}
