/*
 * One dialog click listener shared by several dialogs: kind picks the behaviour, and target holds
 * the object that behaviour acts on. Kind 0 serves the favorite dialog on a BaseFragment, where
 * button 0 adds, 1 replaces and 2 deletes the favorite named in the fragment arguments; replace
 * and delete offer undo through the main activity's undo bar. Kind 3 opens this app's system
 * settings page, 4 clears a saved navigation route, and 6 starts the offline trial and clears one
 * region's API cache. Any other kind stores the pressed button into an AtomicInteger.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.navigation.NavigationActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.maplibre.android.camera.CameraPosition;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // selects which dialog this listener serves
    public final byte kind;
    /**
     * The type depends on kind: BaseFragment for 0, LocationPermissionFragment for 3,
     * NavigationActivity for 4, TaggedHolder for 6, and AtomicInteger otherwise; a mismatch fails
     * with ClassCastException on click.
     */
    public final Object target;

    public DialogClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        byte kind = this.kind;
        Object target = this.target;
        // Every branch returns, so no case falls into the next; kinds with no case of their own,
        // such as 1, 2 or 5, land in default.
        switch (kind) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) target;
                // Buttons other than 0, 1 and 2 do nothing for the favorite dialog.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            Analytics2.logEventWithDefaults(Analytics2.INSTANCE, "dialog_click", "delete_favorite", 4);
                            Bundle bundle = baseFragment.requireArguments();
                            long groupId = bundle.getLong("favorite_group");
                            long favoriteId = bundle.getLong("favorite_id");
                            // getLong gives 0 for a missing key, so an id of 0 means the arguments
                            // name no stored favorite and only the toast is shown.
                            if (favoriteId == 0) {
                                Toast.makeText(baseFragment.requireContext(), R.string.favorite_saved_toast, 0).show();
                                return;
                            } else {
                                File file = FavoritesStore.favoritesDir;
                                App app = App.instance;
                                // Views the current region's favorites as the group whose id came
                                // from the arguments.
                                FavoriteGroup store = new FavoriteGroup(FavoritesStore.getRegionFavorites(AdEventFactory.getInstance().getRegionId()), groupId);
                                JsonItem fav = store.findById(favoriteId);
                                // If no item in the group has that id, nothing is removed and the
                                // toast is shown.
                                if (fav == null) {
                                    Toast.makeText(baseFragment.requireContext(), R.string.favorite_saved_toast, 0).show();
                                    return;
                                } else {
                                    // The undo snapshot is taken before removal so the undo
                                    // listener can bring the item back.
                                    FavoriteUndoState undoInfo = store.createUndo(ListUtils.listOf(fav));
                                    // Dropping both ids stops the fragment from pointing at the
                                    // deleted favorite, and the options menu is rebuilt from the
                                    // updated arguments.
                                    bundle.remove("favorite_group");
                                    bundle.remove("favorite_id");
                                    baseFragment.setArguments(bundle);
                                    baseFragment.requireActivity().invalidateOptionsMenu();
                                    // The item is removed and the undo bar shown only when
                                    // createUndo returned a snapshot.
                                    if (undoInfo != null) {
                                        store.removeItems(ListUtils.listOf(fav));
                                        boolean errorReported = MainActivity.nativeLibErrorReported;
                                        ((MainActivity) baseFragment.getActivity()).showUndoBar(R.string.undo_favorite_deleted, new UndoFavoriteListener(store, undoInfo, baseFragment, groupId, favoriteId));
                                        return;
                                    }
                                    return;
                                }
                            }
                        } else {
                            return;
                        }
                    } else {
                        Analytics2.logEventWithDefaults(Analytics2.INSTANCE, "dialog_click", "replace_favorite", 4);
                        BaseBundle replaceArgs = baseFragment.requireArguments();
                        long replaceGroupId = replaceArgs.getLong("favorite_group");
                        long replaceFavoriteId = replaceArgs.getLong("favorite_id");
                        // Replacing needs an existing favorite id, permission to create one and a
                        // non-null new state from the fragment; each missing piece ends with a
                        // toast.
                        if (replaceFavoriteId == 0) {
                            Toast.makeText(baseFragment.requireContext(), R.string.favorite_saved_toast, 0).show();
                            return;
                        } else if (!baseFragment.canCreateFavorite()) {
                            Toast.makeText(baseFragment.requireContext(), R.string.favorite_cannot_be_created, 0).show();
                            return;
                        } else {
                            JsonItem newItem = baseFragment.createState();
                            if (newItem == null) {
                                Toast.makeText(baseFragment.requireContext(), R.string.favorite_cannot_be_created, 0).show();
                                return;
                            } else {
                                File file2 = FavoritesStore.favoritesDir;
                                App app2 = App.instance;
                                FavoriteGroup store2 = new FavoriteGroup(FavoritesStore.getRegionFavorites(AdEventFactory.getInstance().getRegionId()), replaceGroupId);
                                FavoriteUndoState undoInfo2;
                                // Holding the group's lock keeps the snapshot, swap, version bump
                                // and save together against other code that takes the same lock.
                                synchronized (store2.lock) {
                                    // Snapshot taken before the swap so undo restores the replaced
                                    // item.
                                    undoInfo2 = new FavoriteUndoState(store2);
                                    int size = store2.items.size();
                                    // Only the first item whose body id matches is replaced; if
                                    // none matches, the list is unchanged but the version is still
                                    // bumped and saved.
                                    for (int index = 0; index < size; index++) {
                                        if (((JsonItem) store2.items.get(index)).getBody().id == replaceFavoriteId) {
                                            store2.items.set(index, newItem);
                                            break;
                                        }
                                    }
                                    store2.version++;
                                    store2.save();
                                }
                                baseFragment.requireActivity().invalidateOptionsMenu();
                                boolean errorReported2 = MainActivity.nativeLibErrorReported;
                                ((MainActivity) baseFragment.getActivity()).showUndoBar(R.string.undo_favorite_removed, new UndoActionListener(store2, undoInfo2, baseFragment, (byte) 0));
                                // After a replace, the widget manager resets its timestamps and
                                // saves that state before the next update is scheduled.
                                FavoritesWidgetManager undoManager = WidgetManagerHolder.instance;
                                undoManager.resetAllTimestamps();
                                undoManager.saveState();
                                undoManager.scheduleNextUpdate();
                                return;
                            }
                        }
                    }
                } else {
                    Analytics2.logEventWithDefaults(Analytics2.INSTANCE, "dialog_click", "add_favorite", 4);
                    baseFragment.addFavorite();
                    return;
                }
            case 3:
                LocationPermissionFragment locationPermissionFragment = (LocationPermissionFragment) target;
                // Dismisses first, then opens the app details settings page for a package URI
                // built from this fragment's own package name.
                dialogInterface.dismiss();
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Objects.requireNonNull(Uri.parse("package:" + locationPermissionFragment.requireContext().getPackageName())));
                settingsIntent.addCategory("android.intent.category.DEFAULT");
                settingsIntent.addFlags(268435456);
                locationPermissionFragment.startActivity(settingsIntent);
                return;
            case 4:
                NavigationActivity navigationActivity = (NavigationActivity) target;
                int defaultState = NavigationActivity.DEFAULT_STATE;
                // Kind 4 clears the activity's saved route and nothing else.
                navigationActivity.clearSavedRoute();
                return;
            case 6:
                TaggedHolder model = (TaggedHolder) target;
                Analytics2.INSTANCE.logEvent("button_click", "offline_trial_start", null);
                ProStatusManager proStatus = ProStatusManager.INSTANCE;
                // The end date is set only once; a trial already started keeps its stored end and
                // is not extended by another click.
                if (ProStatusManager.offlineTrialEndDate == null) {
                    // trial lasts three days
                    ProStatusManager.offlineTrialEndDate = System.currentTimeMillis() + 259200000L;
                    SharedPreferences.Editor editor = ProStatusManager.getPreferences().edit();
                    Long trialEnd = ProStatusManager.offlineTrialEndDate;
                    // Stored under offline_trial_end_date so the end date outlives this process;
                    // the Long is non-null because it was just assigned.
                    editor.putLong("offline_trial_end_date", trialEnd);
                    editor.apply();
                }
                LinkedHashMap regionEntries = Caches.entries;
                // primary holds the region id whose API cache is emptied, so later lookups go past
                // entries cached before the trial began.
                String regionId = (String) model.primary;
                RequestManager2 api = RegionUiUtils.getApiForRegion(regionId).api;
                // Clearing under cacheLock keeps it from interleaving with other code that holds
                // the same lock.
                synchronized (api.cacheLock) {
                    ((HashMap) api.cache).clear();
                }
                // secondary is a weak reference, so the listener hears of the trial only if it has
                // not been collected.
                LifecycleListener lifecycleListener = (LifecycleListener) ((WeakReference) model.secondary).get();
                if (lifecycleListener != null) {
                    lifecycleListener.onTrialStarted();
                    return;
                }
                return;
            // Any other kind records the pressed button index into the shared AtomicInteger for
            // whoever holds it.
            default:
                ((AtomicInteger) target).set(which);
                return;
        }
    }
}
