package unnamed;

/** A situation (a disruption note) of a trip as the transit API sends it. */
public class SituationEntry {
    public String id;
    public LocalizedText title;
    public LocalizedText body;
    public LocalizedText url;
}
