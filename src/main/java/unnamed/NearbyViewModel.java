package unnamed;

import android.location.LocationManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.core.location.LocationManagerCompat;

import hu.torsalor.menetrend.App;

import kotlin.collections.EmptyList;

import transit.model.Place;

/**
 * What the nearby screen's content (ComposeContentLambda5 kind 28) reads of its view model: the content and
 * location states, the filter and sort panels' summaries, the listed items, the loading, refreshing, location and
 * permission flags, the place the list is near and whether the list is empty; reload(RefreshMode) reloads it.
 * NearbyFragment builds NearbyStopsViewModel2, which fills this state (it extends this class).
 */
public abstract class NearbyViewModel extends BaseViewModel {
    /** A panel of the screen (filter, sort) and the summary it shows. */
    public static final class Panel {
        public final MutableState state = StateFactory.create(null);
    }

    public final MutableState content = StateFactory.create(null);
    public final MutableState locationState = StateFactory.create(null);
    public final Panel filterPanel = new Panel();
    public final Panel sortPanel = new Panel();
    /** The stops shown with their departures: the stations tab's board (NearbyStopsViewModel2.handler). */
    public final State items = SnapshotStateKt.derivedStateOf(() -> ((NearbyStopsViewModel2) this).handler.getBoardState().getValue().items);
    public final MutableState loading = StateFactory.create(Boolean.FALSE);
    public final MutableState refreshing = StateFactory.create(Boolean.FALSE);
    public final MutableState locationEnabled = StateFactory.create(LocationManagerCompat.isLocationEnabled(App.instance.getSystemService(LocationManager.class)));
    public final MutableState permissionGranted = StateFactory.create(PermissionHelper.hasLocationPermission());
    public final MutableState empty = StateFactory.create(Boolean.FALSE);
    public Place referencePlace;

    /** Reloads the screen's data; returns the job doing it. */
    public abstract Object reload(RefreshMode mode);
}
