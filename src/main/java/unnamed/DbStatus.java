package unnamed;

/**
 * What the favourites screen's database status row says (FavoritesFragment.showDbUpdateStatus):
 * the app must restart (DbRestartNeeded), the app must be updated for the next database
 * (AppUpdateRequired), the database has expired (DbExpired), a database update is ready
 * (DbUpdateAvailable) or an app update is ready (AppUpdateAvailable).
 */
public interface DbStatus {
}
