package unnamed;

import java.util.List;

/** The pages of the routes list, hidden categories first. */
public final class RouteGroupList {
    public final List groups;

    public RouteGroupList(List groups) {
        this.groups = groups;
    }
}
