/*
 * A value object for one block of departures, tied to a stop, a route and an optional headsign,
 * with a flag saying whether the stop name is shown. equals, hashCode and toString cover all six
 * fields, so two groups built from equal data are interchangeable as keys or list items.
 */
package unnamed;

import java.util.ArrayList;

import transit.model.Route;
import transit.model.Stop;

public final class StopDepartureGroup {
    public final String id;
    public final Stop stop;
    public final Route route;
    public final String headsign;
    public final ArrayList departures;
    public final boolean showStopName;

    public StopDepartureGroup(String id, Stop stop, Route route, String headsign, ArrayList departures, boolean showStopName) {
        // Only stop and route are checked for null; hashCode calls hashCode on both directly.
        stop.getClass();
        route.getClass();

        this.id = id;
        this.stop = stop;
        this.route = route;
        this.headsign = headsign;
        // The list reference is stored as given, so later changes to that list change this group's
        // equality and hash.
        this.departures = departures;
        this.showStopName = showStopName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StopDepartureGroup) {
                StopDepartureGroup stopDepartureGroup = (StopDepartureGroup) obj;
                // id and departures are compared with equals, while the others go through
                // safeEquals, so a null headsign on both sides still matches.
                return this.id.equals(stopDepartureGroup.id)
                    && UtilityHelpers.safeEquals(this.stop, stopDepartureGroup.stop)
                    && UtilityHelpers.safeEquals(this.route, stopDepartureGroup.route)
                    && UtilityHelpers.safeEquals(this.headsign, stopDepartureGroup.headsign)
                    && this.departures.equals(stopDepartureGroup.departures)
                    && this.showStopName == stopDepartureGroup.showStopName;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds ((id*31 + stop)*31 + route)*31 + headsign, where a null headsign counts as 0,
        // multiplies that by 31, combines it with departures through HashUtil.mixHash and adds the
        // hash of showStopName.
        return Boolean.hashCode(this.showStopName)
            + HashUtil.mixHash(this.departures, ((this.route.hashCode() + ((this.stop.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31 + (this.headsign == null ? 0 : this.headsign.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "StopDepartureGroup(id=" + this.id + ", stop=" + this.stop + ", route=" + this.route + ", headsign=" + this.headsign + ", departures=" + this.departures + ", showStopName=" + this.showStopName + ")";
    }
}
