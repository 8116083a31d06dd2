package unnamed;

import hu.torsalor.menetrend.ui.main.MainActivity;

/**
 * Hears update runs while its owner is resumed: kind 0 the favourites screen (shows the database
 * status anew), kind 1 MainActivity (once a run ended, restarts on a changed database, else
 * refreshes the drawer's update mark).
 */
public class UpdateListener implements EventSink {
    public final Object owner;
    public final byte kind;

    public UpdateListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(SearchEvent event) {
        if (kind == 0) {
            ((FavoritesFragment) owner).showDbUpdateStatus();
            return;
        }
        if (event instanceof DisplayEvent) {
            MainActivity activity = (MainActivity) owner;
            if (!activity.restartIfDatabaseChanged(false)) {
                activity.updateDrawerState();
            }
        }
    }
}
