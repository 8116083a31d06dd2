// Stand-in for the native library "vegas" (transit.impl.vegas.Native): its two native methods, as a Robolectric
// shadow (registered in robolectric.properties). initImpl takes the engine's default time zone; loadDatabaseImpl
// opens a region's databases/main.db (Timetable) and returns its handle, or 0 when it can't be read (the region
// id and name passed with it are not needed: the database names its own feeds).
package stubs.engine;

import java.time.ZoneId;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "transit.impl.vegas.Native", isInAndroidSdk = false)
public class ShadowNative {
    static volatile ZoneId defaultZone = ZoneId.of("UTC");
    static volatile boolean initialized;

    /** A database handle's state: the timetable and the builders of its model objects. */
    static final class Db {
        final Timetable tt; final Models models; final Paths paths;
        Db(Timetable tt) { this.tt = tt; this.models = new Models(tt); this.paths = new Paths(models); }
    }

    @Implementation
    protected void initImpl(String timeZone) {
        defaultZone = ZoneId.of(timeZone);
        initialized = true;
    }

    @Implementation
    protected long loadDatabaseImpl(String mainDbPath, String localDbPath, String feedId, String feedName) {
        if (!initialized) throw new UnsatisfiedLinkError("vegas: initImpl was not called");
        if (mainDbPath == null || !new java.io.File(mainDbPath).isFile()) return 0;
        try {
            return Jni.register(new Db(new Timetable(mainDbPath, defaultZone)));
        } catch (RuntimeException e) {
            // an unreadable or foreign file: the native side reports it by a 0 handle
            e.printStackTrace();
            return 0;
        }
    }
}
