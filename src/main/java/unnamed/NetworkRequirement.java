/*
 * Six network conditions, from none required to particular connection kinds.
 */
package unnamed;

public enum NetworkRequirement {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
