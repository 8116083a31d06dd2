package unnamed;

/**
 * A listener of CompassSensor (addListener/removeListener): while one is registered the sensors
 * run; the heading itself reaches observers through SensorState, so the listener is told nothing.
 */
public interface SensorListener {
}
