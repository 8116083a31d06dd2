/*
 * Enumerates five component kinds: activity, broadcast, service, foreground service and callback.
 */
package unnamed;

public enum ComponentType2 {
    ACTIVITY,
    BROADCAST,
    SERVICE,
    FOREGROUND_SERVICE,
    CALLBACK;


    private ComponentType2() {
    }

}
