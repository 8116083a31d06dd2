/*
 * A no-argument callback that runs one of three settings reset actions, chosen by the kind byte:
 * clearing the offline map cache, resetting help and notice flags, or clearing search history.
 * Each branch logs a button_click analytics event and then sets a state value on the shared
 * SettingsViewModel so the UI can react. It returns Unit, so it can be used where a Kotlin
 * Function0 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import hu.torsalor.menetrend.App;

import java.util.Map;
import java.util.Set;

public final class ClearDataAction implements Function0 {
    /**
     * 0 clears the offline cache, 1 resets help hints and notices, and any other value clears
     * search history.
     */
    public final byte kind;
    public final SettingsViewModel viewModel;

    public ClearDataAction(SettingsViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SettingsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                CacheClearState state = (CacheClearState) viewModel.offlineCacheState.getValue();
                CacheClearingState clearing = CacheClearingState.INSTANCE;
                // The branch is skipped while a clear is already in progress, so repeated taps do
                // not start duplicate jobs.
                if (!UtilityHelpers.safeEquals(state, clearing)) {
                    Analytics2.instance.logEvent("button_click", "map_offline_clear_cache", null);
                    // The state is set to clearing before the task is launched, and that is what
                    // the check above tests on the next call.
                    viewModel.offlineCacheState.setValue(clearing);
                    GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
                    BaseDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                    CoroutineLaunchers.launch(scope, TargetDispatcherHolder.dispatcher, null,
                            new ClearOfflineCacheTask(viewModel, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Analytics2.instance.logEvent("button_click", "reset_help", null);
                // Prefs are initialized before helpPrefs is read below.
                PlaceMenuHelper.initPrefs();
                Set<String> keySet = PlaceMenuHelper.helpPrefs.getAll().keySet();
                // Every removal goes through one editor and takes effect together when apply() is
                // called after the loop.
                SharedPreferences.Editor edit = PlaceMenuHelper.helpPrefs.edit();
                for (String next : keySet) {
                    if (next.startsWith("screen_shown_")) {
                        edit.remove(next);
                    }
                }
                edit.apply();

                App app = App.instance;
                Preferences preferences = AppServices.getInstance().preferences;
                SharedPreferences.Editor prefsEdit = preferences.edit();
                preferences = AppServices.getInstance().preferences;
                Map<String, ?> all = preferences.prefs.getAll();
                for (String key : all.keySet()) {
                    // Removes three fixed flags and every key with an announcement last-shown
                    // prefix, so those hints and announcements can appear again.
                    if (key.equals("nav_history_hint_shown_at")
                            || key.equals("nearby_development_notice_2_hidden")
                            || key.equals("directions_development_notice_1_hidden")
                            || StringMatching.startsWith(key, "announcement_overlay_last_shown_", false)
                            || StringMatching.startsWith(key, "announcement_banner_last_shown_", false)) {
                        prefsEdit.remove(key);
                    }
                }

                prefsEdit.apply();
                // Tells observers that the reset has finished.
                viewModel.helpResetDone.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                Analytics2.instance.logEvent("button_click", "clear_search_history", null);
                // Locking on the SearchHistory companion makes clearing and persisting one step
                // for any other code that synchronizes on it.
                synchronized (SearchHistory.Companion) {
                    SearchHistory.getEntries().clear();
                    SearchHistory.persist();
                }
                // Tells observers that the history is now empty.
                viewModel.searchHistoryCleared.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }

}
