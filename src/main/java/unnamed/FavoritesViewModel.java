package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The favourites screen's state (FavoritesFragment): the region's favourites store, the list's
 * title, whether the screen's region is the active one, the running favourites state (its live
 * departures) and the hints the screen shows. FavoritesFragment builds a new state when the list's
 * version changed while paused and publishes it on stateEvents.
 */
public final class FavoritesViewModel extends ViewModel {
    public final FavoritesStore2 repository;
    public final String title;
    public final boolean active;
    /** Whether departures show as relative times ("show_relative_times"). */
    public final MutableLiveData relativeTimes;
    public final MutableLiveData stateEvents = new MutableLiveData();
    public final MutableLiveData messages = new MutableLiveData();
    public FavoriteState state;
    public int stateVersion;
    public boolean loaded;
    public boolean resumed;
    public boolean settingsPaneVisible;
    public boolean drawerHintVisible;
    public boolean exportImportEnabled;

    public FavoritesViewModel(FavoritesStore2 repository, String title, boolean active, boolean showRelativeTimes) {
        this.repository = repository;
        this.title = title;
        this.active = active;
        this.relativeTimes = new MutableLiveData(showRelativeTimes);
    }

    /** Fetches the live departures of the shown favourites again. */
    public void refresh() {
        FavoriteState state = this.state;
        if (state != null) {
            state.update();
        }
    }
}
