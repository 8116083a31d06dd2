/*
 * Keeps one opened native Database per region id in databasesByRegion and opens it on demand.
 * loadDatabase first checks for the region's main package, then works under lock: it opens the
 * file, builds a name normalizer from the region's configuration, clears the region's
 * FavoritesStore cache and registers a RoutingClient, and only then publishes the database. A
 * region key in reloadPending marks the loaded database as stale, so ensureLoaded and
 * getDatabaseAsync load it again and loadDatabase clears the mark. getDatabaseAsync hands a miss
 * to a BackgroundTaskCoroutine on Dispatchers.IO.
 */
package unnamed;

import android.util.Log;

import hu.torsalor.menetrend.config.entities.data.BPlannerApiConfig;
import hu.torsalor.menetrend.config.entities.data.DataForRegion;
import hu.torsalor.menetrend.config.entities.data.Region;
import hu.torsalor.menetrend.helpers.transit.ContentManager;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import transit.impl.vegas.Database;
import transit.impl.vegas.Native;

/**
 * Registry of loaded {@link transit.impl.vegas.Database} instances, one per region.
 * Thread-safe.
 */
public abstract class RegionDatabases {
    /**
     * An entry is added only at the end of a successful loadDatabase, and it is removed when a
     * reload finds no file or the native open fails.
     */
    public static final ConcurrentHashMap<String, Database> databasesByRegion;
    /**
     * Held for the whole open, so loads of any regions run one at a time.
     */
    public static final Object lock;
    /**
     * Raw map used as a set of regions whose database is stale; here entries are only read and
     * removed.
     */
    public static final ConcurrentHashMap reloadPending;

    static {
        databasesByRegion = new ConcurrentHashMap<>();
        lock = new Object();
        reloadPending = new ConcurrentHashMap();
    }

    /**
     * Returns true if the region was already loaded or loads now, and false only on a
     * DatabaseLoadException, which is logged. An unknown region's AssertionError and other
     * failures propagate. region.getClass() throws NullPointerException for a null region before
     * any map access.
     */
    public static final boolean ensureLoaded(String region) {
        region.getClass();
        try {
            // loadDatabase throws DatabaseLoadException without declaring it; this lets the catch below compile
            if (false) {
                throw (DatabaseLoadException) null;
            }
            if (databasesByRegion.get(region) == null || reloadPending.containsKey(region)) {
                loadDatabase(region);
            }
            return true;
        } catch (DatabaseLoadException e) {
            // the shrinker left this log call without its message
            Log.w("RegionDatabases", e);
            return false;
        }
    }

    /**
     * Never loads anything; a region missing from the map goes to ArgumentChecks.throwIllegalState
     * with the region in the message.
     */
    public static final Database requireDatabase(String region) {
        region.getClass();
        Database db = databasesByRegion.get(region);
        if (db != null) return db;
        ArgumentChecks.throwIllegalState("No database loaded for region: " + region);
        return null;
    }

    /** The database of a searched dataset's region (the nearby stop search): loaded first if it is not yet. */
    public static Database forDataset(String region) {
        Database db = getLoadedDatabase(region);
        return db != null ? db : loadDatabase(region);
    }

    /** The stop board's name for requireDatabase. */
    public static Database get(String region) {
        return requireDatabase(region);
    }

    public static final Database getLoadedDatabase(String region) {
        region.getClass();
        return databasesByRegion.get(region);
    }

    /** Gets the loaded database, loading it if necessary. */
    public static Object getDatabaseAsync(String region, Continuation completion) {
        // A fresh cached entry is returned directly without suspending. A missing or stale entry
        // runs a BackgroundTaskCoroutine for the region under withContext on Dispatchers.IO, and
        // withContext's return value is passed back.
        Database cached = databasesByRegion.get(region);
        if (cached != null && !reloadPending.containsKey(region)) {
            return cached;
        }
        CoroutineContext coroutineContext = Dispatchers.getIO();
        return BuildersKt.withContext(coroutineContext, new BackgroundTaskCoroutine(region, null, (byte) 18), completion);
    }

    public static Database loadDatabase(String region) {
        try {
            ContentManager contentManager = ContentManager.INSTANCE;
            // The package is checked before taking lock, so a region without its main package
            // fails without waiting behind other loads.
            PackageState mainPkg = contentManager.findPackage(region, "databases/main.db");
            if (mainPkg == null) {
                throw new DatabaseLoadException(Intrinsics2.concat("Main database package not found for region ", region), null);
            }

            synchronized (lock) {
                Database existing = databasesByRegion.get(region);
                // This second check under lock lets a caller that waited while another thread
                // loaded the same region return that database instead of opening it again.
                if (existing != null && !reloadPending.containsKey(region)) return existing;

                File dbFile = contentManager.getMainDatabaseFile(region);
                if (!dbFile.exists()) {
                    // Removing the stale entry means later lookups find no database rather than
                    // one whose file is gone.
                    databasesByRegion.remove(region);
                    throw new DatabaseLoadException("Database file does not exist: " + dbFile.getAbsolutePath(), null);
                }

                Iterator<Region> iter = contentManager.getSupportedRegions().iterator();
                Region regionObj = null;
                while (iter.hasNext()) {
                    Region continuation = iter.next();
                    if (UtilityHelpers.safeEquals(continuation.getId(), region)) {
                        regionObj = continuation;
                        break;
                    }
                }
                // An AssertionError is not a DatabaseLoadException, so ensureLoaded does not turn
                // it into false.
                if (regionObj == null) {
                    throw new AssertionError("Unknown region: ".concat(region));
                }
                DataForRegion contract = regionObj.getData();
                String name = contract.getDefaultFeedId();
                NameNormalizer relayer;
                // Switching on a String throws NullPointerException if the simplifier name is
                // null; "dummy" and any unlisted name get the same adapter.
                switch (contract.getDefaultNameSimplifier()) {
                    case "default":
                        relayer = new DefaultRegionAdapter((byte) 8);
                        break;
                    case "bkk":
                        relayer = new DefaultRegionAdapter((byte) 25);
                        break;
                    case "perth":
                        relayer = new ProtocolAndProfileHelper((byte) 6);
                        break;
                    case "dummy":
                        relayer = new DefaultRegionAdapter((byte) 10);
                        break;
                    default:
                        relayer = new DefaultRegionAdapter((byte) 10);
                        break;
                }
                DatabaseSource dbConfig = new DatabaseSource(name, relayer, region);

                String dbPath = dbFile.getAbsolutePath();
                dbPath.getClass();
                Database db = Native.INSTANCE.openDatabase(dbPath, dbConfig);
                if (db == null) {
                    databasesByRegion.remove(region);
                    throw new DatabaseLoadException("Failed to load database: " + dbFile.getAbsolutePath(), null);
                }

                FavoritesStore2 invalidationStore;
                // The favorites store is looked up under FavoritesStore.lock and then cleared
                // under its own lock, so its cached entries are dropped whenever the database is
                // replaced.
                synchronized (FavoritesStore.lock) {
                    invalidationStore = (FavoritesStore2) FavoritesStore.regionCache.get(region);
                }
                if (invalidationStore != null) {
                    synchronized (invalidationStore.lock) {
                        invalidationStore.cache.clear();
                    }
                }
                // The stale mark is cleared, a new RoutingClient replaces any existing one for the
                // region in RoutingClient.cache, and the package is updated. All of this happens
                // before the put into databasesByRegion, so map readers see the database only
                // afterwards.
                reloadPending.remove(region);
                BPlannerApiConfig builder = contract.getTransitApi();
                LinkedHashMap linkedHashMap = RoutingClient.cache;
                RoutingClient.cache.put(region, new RoutingClient(region, builder, db));
                contentManager.updatePackage(mainPkg.getId(), new DispatchFunction(db, (byte) 22));
                databasesByRegion.put(region, db);
                return db;
            }
        } catch (Throwable t) {
            // Every failure, checked or not, leaves unchanged through rethrow, which is how
            // ensureLoaded can catch a DatabaseLoadException from here.
            throw rethrow(t);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
