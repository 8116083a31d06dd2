package unnamed;

/** A headsign group of a schedule direction (the key of a stop time's headsign). */
public class HeadsignEntry {
    public String groupId;
    public String headsign;
    public String description;
}
