package unnamed;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

/** Starts a tile's activity through a PendingIntent (the API 34 form) and collapses the panel. */
public final class TileActivityLauncher {
    private TileActivityLauncher() {
    }

    public static void launch(TileService service, PendingIntent pendingIntent) {
        service.startActivityAndCollapse(pendingIntent);
    }
}
