/*
 * Quick Settings tile that opens BootstrapActivity. On API 34 and above the launch goes through a
 * PendingIntent: it is set on the tile when listening starts and handed to TileActivityLauncher on
 * click. Older releases start the activity from the plain Intent and collapse the panel.
 */
package hu.torsalor.menetrend.services;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.TileActivityLauncher;

public final class QSTileService extends TileService {
    @Override // android.service.quicksettings.TileService
    public final void onClick() {
        super.onClick();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this, "hu.torsalor.menetrend.gui.BootstrapActivity"));
        intent.setFlags(805306368);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 201326592);
        // From API 34 the tile launches through a PendingIntent; the Intent overload of
        // startActivityAndCollapse is used only below that level.
        if (Build.VERSION.SDK_INT >= 34) {
            TileActivityLauncher.launch(this, pendingIntent);
        } else {
            startActivityAndCollapse(intent);
        }
    }

    @Override // android.service.quicksettings.TileService
    public final void onStartListening() {
        super.onStartListening();
        Tile tile = getQsTile();
        // The tile state is set on every onStartListening, so the displayed state is refreshed
        // whenever the panel shows the tile.
        tile.setState(2);
        if (Build.VERSION.SDK_INT >= 34) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this, "hu.torsalor.menetrend.gui.BootstrapActivity"));
            intent.setFlags(805306368);
            // The component, flags and request code 0 match onClick, so both launch paths build an
            // equal PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 201326592);
            pendingIntent.getClass();
            tile.setActivityLaunchForClick(pendingIntent);
        }
        tile.updateTile();
    }
}
