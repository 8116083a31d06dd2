package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;
import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;

import java.util.Iterator;
import java.util.Objects;

/**
 * Runs the action for a tapped BannerType, starting activities from the stored context.
 */
public final class MenuActionHandler {
    public final Context context;

    public MenuActionHandler(Context context) {
        this.context = context;
    }

}
