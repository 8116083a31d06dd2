/*
 * Enum with a single connection mode constant, OFFLINE_MODE.
 */
package unnamed;

public enum ConnectionMode {
    OFFLINE_MODE
}
