package unnamed;

import transit.impl.vegas.Database;
import transit.impl.vegas.PathFinder;
import transit.model.Place;

/**
 * The offline journey search of a region's database: configure keeps the travel settings, search runs the
 * database's path finder and hands each journey and the final status to the collector.
 */
public final class TripPlanner {
    private final Database database;
    private final PlanResultCollector collector;
    private int modes;
    private float speed;
    private int preference;
    private int limit;

    public TripPlanner(Database database, PlanResultCollector collector) {
        this.database = database;
        this.collector = collector;
    }

    public void configure(int modes, float speed, int preference, int limit) {
        this.modes = modes;
        this.speed = speed;
        this.preference = preference;
        this.limit = limit;
    }

    public void search(long time, boolean reverse, Place origin, Place destination, int minTransferTime, int flags) {
        PathFinder finder = database.createPathFinder();
        finder.prepare(time, minTransferTime, speed, modes);
        collector.results.clear();
        collector.status = null;
        collector.inProgress = true;
        try {
            collector.status = finder.run(collector, time, reverse, origin, destination, flags);
        } finally {
            collector.inProgress = false;
        }
    }
}
