package unnamed;

/**
 * The device sensors' shared readings: the compass heading that CompassSensor computes and pushes to the
 * heading's observers (MessageDispatchHandler resets it when the compass stops).
 */
public final class SensorState {
    public static final HeadingState heading = new HeadingState();

    private SensorState() {
    }
}
