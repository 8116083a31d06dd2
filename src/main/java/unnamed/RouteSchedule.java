package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The schedule of one route at a stop, by direction. */
public class RouteSchedule {
    public String routeId;
    public List<String> alertIds;
    public List<DirectionSchedule> directions = new ArrayList<>();
}
