package unnamed;

import java.util.List;
import java.util.Set;

/** The sections of a routes-list page and the route features found among them. */
public final class RouteGroupInfo {
    public final List sections;
    public final Set features;

    public RouteGroupInfo(List sections, Set features) {
        this.sections = sections;
        this.features = features;
    }
}
