package unnamed;

/** A database status of the favourites screen (see DbStatus). */
public final class AppUpdateRequired implements DbStatus {
    public static final AppUpdateRequired INSTANCE = new AppUpdateRequired();

    private AppUpdateRequired() {
    }
}
