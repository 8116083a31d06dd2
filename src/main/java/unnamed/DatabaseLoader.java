/*
 * Returns one lazily read array of a Database, chosen by the kind byte, when invoked as a
 * no-argument Kotlin function, so one class can fill each lazy field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import transit.impl.vegas.Database;

/** Loads one of a Database's lazily read arrays: 0 feeds, 1 stations, 2 stops, 3 visible routes. */
public final class DatabaseLoader implements Function0<Object> {
    public final Database database;
    public final byte kind;

    public DatabaseLoader(Database database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return Database.getAllFeeds$impl(database);
            case 1: return Database.getStations$impl(database);
            case 2: return Database.getStops$impl(database);
            // Every kind above 2, and any negative byte, reads the visible routes.
            default: return Database.getVisibleRoutes$impl(database);
        }
    }
}
