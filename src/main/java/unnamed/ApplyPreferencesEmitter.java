/*
 * Packs many small flow collectors into one class. The kind byte chosen at construction selects
 * which branch of emit runs, and target is cast to the object that branch updates. Most branches
 * take the emitted value, write it into a state holder or view, and return Unit. Branches that
 * call other suspending code return the coroutine-suspended marker unchanged when that code
 * suspends. The preference branches mirror settings between a SettingsState map, theme state and
 * SharedPreferences. A collector must be built with a kind that matches both its target type and
 * the flow's value type, or the casts fail.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.foundation.text.selection.Selection;

import kotlin.Unit;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ApplyPreferencesEmitter implements FlowCollector {
    public final byte kind;
    public final Object target;

    public ApplyPreferencesEmitter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Unit unit5 = Unit.INSTANCE;
                ViewHelper viewHelper = (ViewHelper) this.target;
                // The input state is cleared only on API level 34 and above; on older versions
                // this branch just returns Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    Bundles.clearInputState(viewHelper.getInputMethodManager(), (View) viewHelper.primary);
                }
                return unit5;
            }
            case 1: {
                Unit unit6 = Unit.INSTANCE;
                ((UnreadItemsViewModel) this.target).updateRows();
                return unit6;
            }
            // Keeps only the entries whose keys are listed in PreferenceUtils.keys. It then
            // compares language, theme and font size with the previous themeSettings map before
            // replacing it. Example: if only font_size differs, only onFontSizeChanged is called.
            case 2: {
                SettingsState settingsState = (SettingsState) obj;
                ThemeSettings themeSettings = (ThemeSettings) this.target;
                Map map = settingsState.asMap();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = PreferenceUtils.keys;
                    if (list.contains(str)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Object obj2 = linkedHashMap.get("app_language");
                List list2 = PreferenceUtils.keys;
                if (!UtilityHelpers.safeEquals(obj2, ((Map) themeSettings.getValue()).get("app_language"))) {
                    App app = App.instance;
                    AdEventFactory.instance().onAppLanguageChanged(AdEventFactory.instance());
                }
                if (!UtilityHelpers.safeEquals(linkedHashMap.get("app_theme"), ((Map) themeSettings.getValue()).get("app_theme"))) {
                    App app2 = App.instance;
                    AdEventFactory.instance().onAppThemeChanged();
                }
                if (!UtilityHelpers.safeEquals(linkedHashMap.get("font_size"), ((Map) themeSettings.getValue()).get("font_size"))) {
                    App app3 = App.instance;
                    AdEventFactory.instance().onFontSizeChanged();
                }
                // Stored last, because the three comparisons above read the previous map from
                // themeSettings.
                themeSettings.setValue(linkedHashMap);
                return Unit.INSTANCE;
            }
            case 3: {
                Object unit7 = Unit.INSTANCE;
                StationRepository stationRepository = (StationRepository) this.target;
                // Stations are reloaded only while the current state is not a FailureResult; after
                // a failure this collector leaves the state alone.
                if (!(stationRepository.state.getValue() instanceof FailureResult)) {
                    Object loaded = stationRepository.loadStations(true, continuation);
                    // Returning the suspended marker lets the calling coroutine wait for
                    // loadStations; any other result is replaced by Unit.
                    if (loaded == SuspendMarker.COROUTINE_SUSPENDED) {
                        unit7 = loaded;
                    }
                }
                return unit7;
            }
            case 4: {
                ViewState viewState = (ViewState) obj;
                ((ViewStateHolder) this.target).state.setValue(viewState);
                return Unit.INSTANCE;
            }
            case 5: {
                Object emitted = ((ValueEmitter) this.target).emit(obj, continuation);
                // Forwards the value to another emitter and hides its return value unless that
                // emitter suspended.
                return emitted == SuspendMarker.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
            }
            case 6:
                // Pending state is restored only when the stage is CREATED or earlier in the enum
                // order.
                if (((LifecycleStage) obj).compareTo(LifecycleStage.CREATED) <= 0) {
                    FragmentHost fragmentHost = (FragmentHost) this.target;
                    fragmentHost.restoreState(fragmentHost.pendingState);
                }
                return Unit.INSTANCE;
            case 7: {
                PlanTier planTier = (PlanTier) obj;
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                Preference preference = settingsHolder.tierPreference;
                // The preference flag is true for tier levels below 1.
                Boolean z = !(planTier.level >= 1);
                preference.getClass();
                preference.update(null, z);
                ConsentManager consentManager = ConsentManager.INSTANCE;
                // True only when the compatibility check reports no test environment, neither the
                // current tier nor the emitted tier reaches level 1, and ad personalisation
                // consent is absent. Example: emitted level 0, current level 0, no consent and no
                // test environment give true; either tier at level 1 gives false.
                boolean z2 = !CompatibilityUtils.INSTANCE.isInFirebaseTestLab()
                        && ProStatusManager.currentTier.level < 1
                        && !ConsentManager.hasAdPersonalisationConsent()
                        && planTier.level < 1;
                settingsHolder.state.setValue(Boolean.valueOf(z2));
                return Unit.INSTANCE;
            }
            case 8: {
                Number number = (Number) obj;
                ((SliderHolder) this.target).slider.setProgress(number.floatValue());
                return Unit.INSTANCE;
            }
            case 9: {
                PlanTier planTier3 = (PlanTier) obj;
                PurchaseState purchaseState = (PurchaseState) this.target;
                // isPurchased becomes true for tier levels below 2 and false from level 2 up.
                purchaseState.isPurchased.setValue(Boolean.valueOf(!(planTier3.level >= 2)));
                return Unit.INSTANCE;
            }
            // Replaces the whole SharedPreferences content with the settings map. The editor is
            // cleared first, then each entry is written with the putter that matches its runtime
            // type.
            case 10: {
                SettingsState settingsState2 = (SettingsState) obj;
                SharedPreferences sharedPreferences = (SharedPreferences) this.target;
                PreferenceStore preferenceStore = PreferenceStores.DEFAULT;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                edit.clear();
                for (Map.Entry entry2 : (Set<Map.Entry>) settingsState2.asMap().entrySet()) {
                    String str2 = (String) entry2.getKey();
                    Object value = entry2.getValue();
                    if (value instanceof Boolean) {
                        edit.putBoolean(str2, ((Boolean) value).booleanValue());
                    } else if (value instanceof Integer) {
                        edit.putInt(str2, ((Number) value).intValue());
                    } else if (value instanceof Long) {
                        edit.putLong(str2, ((Number) value).longValue());
                    } else if (value instanceof Float) {
                        edit.putFloat(str2, ((Number) value).floatValue());
                    } else if (value instanceof String) {
                        edit.putString(str2, (String) value);
                    } else if (value instanceof Set) {
                        edit.putStringSet(str2, (Set) value);
                    } else {
                        // An unsupported value type stops before apply, so neither the clear nor
                        // the entries written so far reach the stored preferences. Null is
                        // returned instead of Unit.
                        Logger2.reportError(ColorUtils.concat(value, "Unsupported type for value "));
                        return null;
                    }
                }
                edit.apply();
                return Unit.INSTANCE;
            }
            case 11:
                ((PlanHolder) this.target).planState.setValue((PlanTier) obj);
                return Unit.INSTANCE;
            case 12: {
                Long l = (Long) obj;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                settingsViewModel.data.setValue(l);
                // Recomputed only after the new value has been stored in data.
                settingsViewModel.computeRefreshInterval();
                return Unit.INSTANCE;
            }
            case 13:
                ((View) this.target).performHapticFeedback(4);
                return Unit.INSTANCE;
            case 14:
                ((ValueHolder) this.target).state.setValue((Selection) obj);
                return Unit.INSTANCE;
            default: {
                PlanTier planTier4 = (PlanTier) obj;
                HolderFlag holderFlag = (HolderFlag) this.target;
                // enabled becomes true for tier levels below 2.
                holderFlag.enabled.setValue(Boolean.valueOf(!(planTier4.level >= 2)));
                return Unit.INSTANCE;
            }
        }
    }
}
