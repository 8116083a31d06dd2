package unnamed;

/**
 * The two sources a screen's view model hears while the screen shows (NearbyFragment's resume and
 * pause): getDefault() the location tracker (register/unregister an AccuracyChecker: told of each
 * accepted location) and getLocal() the compass (subscribe/unsubscribe a SensorListener: the
 * sensors run while one listens). One compass serves the process, made when first asked for.
 */
public final class EventBuses {
    private static final EventBuses LOCATION = new EventBuses();
    private static EventBuses local;
    private CompassSensor compass;

    private EventBuses() {
    }

    public static EventBuses getDefault() {
        return LOCATION;
    }

    public static synchronized EventBuses getLocal() {
        if (local == null) {
            local = new EventBuses();
            local.compass = new CompassSensor(AdEventFactory.getApp());
        }
        return local;
    }

    public void register(AccuracyChecker listener) {
        LocationTracker.getInstance().addListener(listener);
    }

    public void unregister(AccuracyChecker listener) {
        LocationTracker.getInstance().removeListener(listener);
    }

    public void subscribe(SensorListener listener) {
        compass.addListener(listener);
    }

    public void unsubscribe(SensorListener listener) {
        compass.removeListener(listener);
    }
}
