package unnamed;

import java.util.List;

/**
 * The answer to a TimetableRequest, from the realtime API (TransitRequestHandler) or the region's
 * database (MultiRoleDelegate): the departures in time order, the alerts that concern them, the
 * schedule notes (the legend entries), a notice about the whole schedule (booking), the stop and
 * route names the status message names, and the status (0, or why the list is empty). date is the
 * day answered, when the loader sets it.
 */
public final class TimetableResponse extends LoadResponse {
    public final List departures;
    public final List alerts;
    public final List entries;
    public final Object notice;
    public final List stopNames;
    public final List routeNames;
    public final int status;
    public DateKey date;

    public TimetableResponse(List departures, List alerts, List entries, Object notice, List stopNames, List routeNames, int status) {
        super(0);
        this.departures = departures;
        this.alerts = alerts;
        this.entries = entries;
        this.notice = notice;
        this.stopNames = stopNames;
        this.routeNames = routeNames;
        this.status = status;
    }
}
