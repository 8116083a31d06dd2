package unnamed;

/**
 * How the nearby departures board reloads: FULL resets every stop's state, IMMEDIATE reschedules
 * each stop at once, DEFAULT leaves the states as they are.
 */
public enum RefreshMode {
    DEFAULT,
    IMMEDIATE,
    FULL
}
