package unnamed;

import java.util.ArrayList;

import transit.impl.vegas.model.NativePathInfo;

/** Gathers the journeys an offline search (TripPlanner) delivers; status is set when the search ends. */
public final class PlanResultCollector implements PathSearchCallback {
    public final ArrayList results = new ArrayList();
    public Integer status;
    public boolean inProgress;

    @Override
    public boolean handleSearchResult(NativePathInfo pathInfo) {
        results.add(pathInfo);
        return true;
    }
}
