package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entry of a trip-details answer: the trip's stop times, shape, vehicle, alerts and notes. */
public class TripEntry {
    public String tripId;
    public String serviceDate;
    public VehicleEntry vehicle;
    public Polyline polyline;
    public List<String> alertIds;
    public List<StopTimeEntry> stopTimes = new ArrayList<>();
    public TripNoticeEntry notice;
    public List<SituationEntry> situations = new ArrayList<>();
    public String label;
}
