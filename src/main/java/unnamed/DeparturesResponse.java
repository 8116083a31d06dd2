package unnamed;

import java.util.List;

/**
 * The answer to a DeparturesRequest, from the realtime API (TransitRequestHandler) or the region's database
 * (MultiRoleDelegate). status is 0 when departures were found, otherwise why the list is empty (the local
 * schedule's status, or 500 when the local schedule has departures in the window that the realtime answer lacked).
 * The lists: the departures in time order, the alerts that concern them, the messages to show, and the two
 * lists of feed notices.
 */
public final class DeparturesResponse extends LoadResponse {
    public final int status;
    public final List departures;
    public final List alerts;
    public final List messages;
    public final List notices;
    public final List otherNotices;

    public DeparturesResponse(int status, List departures, List alerts, List messages, List notices, List otherNotices) {
        super(0);
        this.status = status;
        this.departures = departures;
        this.alerts = alerts;
        this.messages = messages;
        this.notices = notices;
        this.otherNotices = otherNotices;
    }
}
