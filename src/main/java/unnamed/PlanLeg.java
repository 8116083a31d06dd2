package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One leg of an itinerary: mode WALK or a transit mode, times (epoch ms), distance (metres), the
 * route and trip of a transit leg (remote ids), its end places, the stops between and the shape.
 */
public class PlanLeg {
    public long startTime;
    public long endTime;
    public boolean realTime;
    public double distance;
    public String mode;
    public String routeId;
    public String tripId;
    public String serviceDate;
    public PlanStop from;
    public PlanStop to;
    public Polyline legGeometry;
    public List<PlanStop> intermediateStops = new ArrayList<>();
    public Boolean firstDoorBoarding;
}
