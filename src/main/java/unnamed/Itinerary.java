package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One itinerary of a trip plan; times are epoch ms, walkDistance metres. */
public class Itinerary {
    public String token;
    public long startTime;
    public long endTime;
    public double walkDistance;
    public boolean moreDataAvailable;
    public List<PlanLeg> legs = new ArrayList<>();
}
