/*
 * Two-argument Kotlin callback whose behaviour is fixed by the kind byte given at construction;
 * each branch gets its view model from the holder's getValue and casts it to the type that branch
 * needs. Kind 0 takes a folder index and, when the current results are loaded, trims the folder
 * path and starts a coroutine to apply the shorter path. Kind 1 takes a stop and a flag and
 * updates the departure board's active-stop set under that set's lock, fetching a newly added stop
 * while the watcher runs. Every branch here returns Unit.
 */
package unnamed;

import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches on kind. Kind 0 trims the folder path, kind 1 adds a stop to the active set or
 * removes it (the other kinds are in ActionDispatcherUnreached).
 */
public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 and 1 does nothing.
     */
    public final byte kind;
    /**
     * The cast applied to its getValue result depends on kind, so a holder must be paired with the
     * matching kind.
     */
    public final PlaceMenuHelper holder;

    public ActionDispatcher(PlaceMenuHelper placeMenuHelper, byte b) {
        this.kind = b;
        this.holder = placeMenuHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        PlaceMenuHelper placeMenuHelper = this.holder;
        switch (kind) {
            case 0:
                LoadedState folderState = (LoadedState) obj;
                int intValue = (Integer) obj2;
                int unusedFlag = FavoritePickerActivity.ZERO;
                RegionSearchViewModel regionSearchViewModel = (RegionSearchViewModel) placeMenuHelper.getValue();
                FavoritesScreenState resultsState = regionSearchViewModel.resultsState.getValue();
                LoadedState currentFolder = null;
                if (resultsState instanceof LoadedState) {
                    currentFolder = (LoadedState) resultsState;
                }
                if (currentFolder != null) {
                    List list = currentFolder.folderPath;
                    // An index out of range, such as -1 or the path size, leaves everything
                    // unchanged.
                    if (intValue >= 0 && intValue < list.size()) {
                        // Cut the folder path back to the selected level
                        List trimmed = ListUtils2.take(list, intValue + 1);
                        // Example: a four-level path and index 1 keep two levels and start the
                        // update task; index 3 keeps all four, the sizes match, and no task
                        // starts.
                        if (trimmed.size() != list.size()) {
                            Await.startCoroutineDefault(AdListenerBase.scopeOf(regionSearchViewModel), null, null, new FolderPathUpdateTask(regionSearchViewModel, currentFolder, trimmed, null, (byte) 0), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                StopDepartures nearbyStopScope = (StopDepartures) obj;
                boolean booleanValue = (Boolean) obj2;
                DepartureBoardModel departureBoardModel = ((NearbyStopsViewModel2) placeMenuHelper.getValue()).scope;
                departureBoardModel.getClass();
                Object lock = departureBoardModel.activeStops;
                // The set itself is the lock, so the contains check and the add or remove happen
                // as one step for any other code that locks it.
                synchronized (lock) {
                    boolean contains = departureBoardModel.activeStops.contains(nearbyStopScope);
                    Set set = departureBoardModel.activeStops;
                    if (booleanValue) {
                        set.add(nearbyStopScope);
                        // A fetch happens only when the stop was not already active and the
                        // watcher is running; re-adding an active stop, or adding while stopped,
                        // only updates the set.
                        if (!contains && departureBoardModel.stopWatcher.running) {
                            departureBoardModel.fetchStop(nearbyStopScope);
                        }
                    } else {
                        set.remove(nearbyStopScope);
                    }
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
