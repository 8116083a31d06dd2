package unnamed;

import android.location.LocationManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.core.location.LocationManagerCompat;

import hu.torsalor.menetrend.App;

import java.util.Collections;

import kotlin.collections.EmptyList;

import transit.model.Place;

/**
 * What the nearby screen's content (ComposeContentLambda5 kind 28) reads of its view model: the content (the shown tab
 * with its stop or departure groups and the list's options) and the shown tab's load state, the filter and sort
 * panels' summaries, the list's location notices, the loading, refreshing, location and permission flags, the place
 * the list is near and whether the list is empty; reload(RefreshMode) reloads it.
 * NearbyFragment builds NearbyStopsViewModel2, which fills this state (it extends this class).
 */
public abstract class NearbyViewModel extends BaseViewModel {
    /** A panel of the screen (filter, sort) and the summary it shows. */
    public static final class Panel {
        public final MutableState state = StateFactory.create(null);
    }

    public final State content = SnapshotStateKt.derivedStateOf(() -> {
        NearbyStopsViewModel2 model = (NearbyStopsViewModel2) this;
        return new NearbyState((NearbyItem) model.viewMode.getValue(), model.handler.getBoardState().getValue(),
                model.locationCallback.getState().getValue(), (Boolean) model.showRelativeTimes.getValue(),
                (Boolean) model.clickableTrips.getValue(), (Boolean) model.noticeHidden.getValue());
    });
    /** The shown tab's load state: the stations board's or the lines board's. */
    public final State locationState = SnapshotStateKt.derivedStateOf(() -> {
        NearbyStopsViewModel2 model = (NearbyStopsViewModel2) this;
        return model.viewMode.getValue() == NearbyItem.LINES ? model.locationCallback.getEvents() : model.handler.getLoadStatus();
    });
    public final Panel filterPanel = new Panel();
    public final Panel sortPanel = new Panel();
    /**
     * The list's location notices, for a list near the device location: the location permission is missing
     * (LocationPermissionMissing) or the device location is off (LocationUnavailable).
     */
    public final State items = SnapshotStateKt.derivedStateOf(() -> {
        if (this.referencePlace != LocationEvent.CURRENT) {
            return EmptyList.INSTANCE;
        }
        if (!(Boolean) this.permissionGranted.getValue()) {
            return Collections.singletonList(LocationPermissionMissing.INSTANCE);
        }
        return (Boolean) this.locationEnabled.getValue() ? EmptyList.INSTANCE : Collections.singletonList(LocationUnavailable.INSTANCE);
    });
    public final MutableState loading = StateFactory.create(Boolean.FALSE);
    public final MutableState refreshing = StateFactory.create(Boolean.FALSE);
    public final MutableState locationEnabled = StateFactory.create(LocationManagerCompat.isLocationEnabled(App.instance.getSystemService(LocationManager.class)));
    public final MutableState permissionGranted = StateFactory.create(PermissionHelper.hasLocationPermission());
    /**
     * The list has nothing to show while the region's data is locked: the state NearbyStopsViewModel2 sets under the
     * name loading (NearbyFragment.onResume, refreshIfNeeded) and the boards read to empty their lists.
     */
    public final MutableState empty = loading;
    public Place referencePlace;

    /** Reloads the screen's data; returns the job doing it. */
    public abstract Object reload(RefreshMode mode);
}
