package unnamed;

import androidx.compose.runtime.MutableState;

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
    public final MutableState items = StateFactory.create(EmptyList.INSTANCE);
    public final MutableState loading = StateFactory.create(Boolean.FALSE);
    public final MutableState refreshing = StateFactory.create(Boolean.FALSE);
    public final MutableState locationEnabled = StateFactory.create(Boolean.FALSE);
    public final MutableState permissionGranted = StateFactory.create(Boolean.FALSE);
    public final MutableState empty = StateFactory.create(Boolean.FALSE);
    public Place referencePlace;

    /** Reloads the screen's data; returns the job doing it. */
    public abstract Object reload(RefreshMode mode);
}
