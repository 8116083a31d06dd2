/*
 * Loads the native vegas library, initializes it with a fixed time zone, and records in static
 * fields whether that worked. openDatabase asks native code for a database handle and wraps it in
 * a Database, returning null when the handle is 0.
 */
package transit.impl.vegas;

import android.os.Build;

import hu.torsalor.menetrend.App;

import unnamed.DatabaseSource;
import unnamed.ViewHolder;

public final class Native {
    // 0 = not loaded, 1 = loaded, 2 = failed
    public static byte loadState;
    public static Throwable loadError;
    public static final Native INSTANCE = new Native();

    public final void load(App app) {
        // Only a successful load is skipped; after a failure (state 2), the next call tries again.
        if (loadState != 1) {
            try {
                if (Build.VERSION.SDK_INT < 37) {
                    ViewHolder library = new ViewHolder((byte) 6);

                    library.forceLoad = true;

                    String libName = "vegas";

                    if (libName != null && libName.length() != 0) {
                        ViewHolder.log("Beginning load of %s...", libName);
                        library.load(app);
                    } else {
                        throw new IllegalArgumentException("Given library is either null or empty");
                    }
                } else System.loadLibrary("vegas");

                initImpl("Europe/Budapest");
                loadState = 1;
            } catch (Throwable e) {
                e.printStackTrace();
                loadState = 2;
                loadError = e;
            }
        }
    }

    public final Database openDatabase(String globalPath, DatabaseSource db2) {
        // No local database path is passed; the feed id and feed name come from the source.
        long handle = loadDatabaseImpl(globalPath, (String) null, db2.feedId, db2.feedName);
        Database database = handle != 0L ? new Database(handle, db2) : null;

        return database;
    }

    private native void initImpl(String path);

    private native long loadDatabaseImpl(String mainDbPath, String localDbPath, String feedId, String feedName);
}
