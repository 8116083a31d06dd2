/*
 * Read-only view of a route's metadata, schedule, stops and load flag.
 */
package unnamed;

import java.util.List;

public interface RouteData2 {
   MetaInfo getMeta();

   PendingState getSchedule();

   List getStops();

   boolean isLoaded();
}
