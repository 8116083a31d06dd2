package unnamed;

/** A database status of the favourites screen (see DbStatus). */
public final class AppUpdateAvailable implements DbStatus {
    public static final AppUpdateAvailable INSTANCE = new AppUpdateAvailable();

    private AppUpdateAvailable() {
    }
}
