package unnamed;

import transit.impl.bplanner.model2.responses.TransitData;

/** The data of a trip-details answer: the entry and its references. */
public class TripDetails implements ResponseData {
    public TripEntry entry;
    public RepositoryProvider references;
}
