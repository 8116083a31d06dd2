package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A trip plan of the transit API: from, to and the itineraries found. */
public class Plan {
    public PlanStop from;
    public PlanStop to;
    public List<Itinerary> itineraries = new ArrayList<>();
}
