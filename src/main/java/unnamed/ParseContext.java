package unnamed;

import transit.impl.vegas.Database;

/**
 * State of reading one saved favourites list (FavoritesStore2.loadFavorites, Await.parseRecord): the
 * region and its database at the current content version, the app and database versions the list
 * was written with, and whether reading changed anything, so the list must be written back.
 */
public final class ParseContext {
    public final String region;
    public final Database database;
    /** The region database's current content version; a list read now is at this version. */
    public final int version;
    public int appVersion;
    public int dbVersion;
    public boolean modified;

    public ParseContext(String region, Database database, int version) {
        this.region = region;
        this.database = database;
        this.version = version;
    }

    /** The list was written against another database version: its stored ids must be looked up again. */
    public boolean outdated() {
        return dbVersion != version;
    }

    public boolean isValidating() {
        return outdated();
    }
}
