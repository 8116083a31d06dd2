// Stand-in for the native library "vegas" (transit.impl.vegas.PathFinder): the route finder's native methods as
// a Robolectric shadow (registered in robolectric.properties). run searches the region's timetable (Planner) and
// hands each journey found, as a NativePathInfo, to the LocalPathFinderCallback: up to three journeys one after
// another (or, arriving by a time, one before another) while the callback returns true.
package stubs.engine;

import java.util.List;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "transit.impl.vegas.PathFinder", isInAndroidSdk = false)
public class ShadowPathFinder {
    static final int MAX_RESULTS = 3;

    static final class Finder {
        final ShadowNative.Db db; final Planner planner;
        Finder(ShadowNative.Db db, Planner planner) { this.db = db; this.planner = planner; }
    }

    /** Epoch seconds of a time given in seconds or milliseconds. */
    private static long seconds(long time) { return time > 100_000_000_000L ? time / 1000 : time; }

    @Implementation
    protected void prepareImpl(long nativeObj, long timestamp, long offset, int minTransferTime, float walkingSpeed, int flags) {
        Finder finder = Jni.state(nativeObj);
        if (minTransferTime >= 0) finder.planner.minTransferTime = minTransferTime;
        if (walkingSpeed > 0) finder.planner.walkingSpeed = walkingSpeed;
        finder.planner.interrupted = false;
    }

    private static Planner.Point point(Finder finder, Object place) {
        double lat = ((Number) Jni.call(place, "transit.model.Location", "getLatitude")).doubleValue();
        double lon = ((Number) Jni.call(place, "transit.model.Location", "getLongitude")).doubleValue();
        Object nativeId = Jni.type(Jni.MODEL + "NativeStop").isInstance(place) ? Jni.field(place, "nativeId") : null;
        return new Planner.Point(lat, lon, nativeId != null ? (Integer) nativeId : -1, place);
    }

    @Implementation
    protected int runImpl(long nativeObj, @ClassName("transit.impl.vegas.LocalPathFinderCallback") Object callback, long startTime,
            boolean reverse, @ClassName("transit.model.Place") Object startPlace, @ClassName("transit.model.Place") Object endPlace, int flags) {
        Finder finder = Jni.state(nativeObj);
        Planner planner = finder.planner;
        Planner.Point from = point(finder, startPlace), to = point(finder, endPlace);
        long time = seconds(startTime);
        int delivered = 0;
        while (delivered < MAX_RESULTS && !planner.interrupted) {
            List<Paths.Leg> legs = reverse ? planner.latest(from, to, time) : planner.earliest(from, to, time);
            if (legs == null) break;
            Object path = finder.db.paths.journey(startPlace, endPlace, legs);
            delivered++;
            try {
                Object more = Jni.type("transit.impl.vegas.LocalPathFinderCallback").getMethod("handleSearchResult", Jni.type(Jni.MODEL + "NativePathInfo")).invoke(callback, path);
                if (!Boolean.TRUE.equals(more)) break;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            long departure = planner.firstDeparture(legs.get(0)), arrival = planner.arrival(legs);
            if (legs.size() == 1 && legs.get(0).trip == null) break;   // a walk: no later one differs
            time = reverse ? arrival - 60 : departure + 60;
        }
        return delivered;
    }

    @Implementation
    protected void interruptImpl(long nativeObj) {
        Finder finder = Jni.state(nativeObj);
        finder.planner.interrupted = true;
    }
}
