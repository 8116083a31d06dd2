/*
 * Numbered status values; UNRECOGNIZED stores -1, yet getNumber logs a warning and returns 0 for
 * it.
 */
package unnamed;

public enum ServiceStatus implements NumberedValue {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);
    
    public final int number;

    private ServiceStatus(final int number) {
        this.number = number;
    }

    public final int getNumber() {
        if (this != ServiceStatus.UNRECOGNIZED) {
            return this.number;
        }
        Logger3.warn("Can't get the number of an unknown enum value.");
        return 0;
    }
}
