/*
 * One Function1 class carries six behaviors, picked by the kind byte, over two untyped fields
 * (payload and extra) and an enabled flag that each kind casts to what it needs. Kinds 0 and 3 and
 * the default fill a ListBuilder with preference or list entries and return Unit. Kind 1 registers
 * a lifecycle observer on a StationsViewModel and returns a SwitchingRunnable for it. Kind 2 turns
 * an index into an uppercase initial, and kind 4 puts slider accessibility actions into a
 * TextBuilder. Payloads that do not match the kind fail with ClassCastException only when invoke
 * runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

import java.util.List;
import java.util.Locale;

import transit.model.Place;

public final class SettingsScreenContent implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and any other value runs the
     * privacy and maintenance settings branch.
     */
    public final byte kind;
    public final Object payload;
    public final Object extra;
    /**
     * Meaning depends on kind: footer flag in kind 0 and the default, observer argument in kind 1,
     * index mode in kind 2, header switch in kind 3, and action set in kind 4.
     */
    public final boolean enabled;

    /**
     * Kind is fixed at 1, with the view model in payload and the favorites list in extra.
     */
    public SettingsScreenContent(StationsViewModel viewModel, List favorites, boolean editing) {
        this.kind = 1;
        this.payload = viewModel;
        this.enabled = editing;
        this.extra = favorites;
    }

    public SettingsScreenContent(Object payload, Object extra, boolean enabled, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.enabled = enabled;
    }

    /**
     * Same fields as the previous constructor, with the parameters in another order.
     */
    public SettingsScreenContent(boolean enabled, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        byte type = this.kind;
        // Return value of kinds 0, 3 and 4 and of the default branch.
        Unit result = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object contextValue = this.payload;
        Object payloadValue = this.extra;
        // Index shift that kind 2 uses when enabled.
        int step = 1;

        switch (type) {
            case 0:
                LocationState locationState = (LocationState) contextValue;
                LocationState favoritesState = (LocationState) payloadValue;
                ListBuilder listBuilder = (ListBuilder) input;

                // getClass on a null builder throws NullPointerException, so a null input fails
                // here before any item is added.
                listBuilder.getClass();

                // Items are added in this order: the location and maps category, location
                // accuracy, the map implementation when allowed, zoom buttons, then the schedule,
                // stops screen and others categories with their switches.
                AppHelpers3.addPreferenceCategory(
                        listBuilder,
                        "pref_category_location_and_maps",
                        UiHelpers2.locationAndMapsCategoryTitle
                );

                // Options come from the location state's items. The same state feeds the title
                // text (StringContentFunction 4) and the value content (ValueContent 4).
                List locationOptions = locationState.items;
                StringContentFunction locationTextFactory =
                        new StringContentFunction(locationState, (byte) 4);

                ComposableLambdaImpl locationTitle =
                        new ComposableLambdaImpl(1687476230, true, locationTextFactory);

                ValueContent contentFactory =
                        new ValueContent(locationState, (byte) 4);

                Modifier baseModifier = Modifier.Companion;
                Modifier weight =
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                // The entry lambda comes from the same content factory, so the title, value and
                // entry all read one LocationState.
                ComposableLambdaImpl entryLambda = CoroutineKeys.toLambda(contentFactory);

                ListPreferenceItem locationAccuracy =
                        new ListPreferenceItem(
                                locationOptions,
                                weight,
                                locationTitle,
                                contentFactory,
                                entryLambda,
                                (short) 0
                        );

                // Each entry is added under a preference key and a type name, wrapped in a
                // ComposableLambdaImpl around its item.
                listBuilder.addItem(
                        "location_accuracy",
                        "ListPreference",
                        new ComposableLambdaImpl(-1062607852, true, locationAccuracy)
                );

                // The map implementation choice is added only when
                // CompatibilityUtils.shouldUseAlternativeMap returns false; otherwise the list
                // goes straight to the zoom switch.
                if (!CompatibilityUtils.shouldUseAlternativeMap()) {
                    // This item draws on the second LocationState, the extra field, and is built
                    // the same way with selector 5.
                    List favoritesOptions = favoritesState.items;
                    StringContentFunction favoritesTextFactory =
                            new StringContentFunction(favoritesState, (byte) 5);

                    ComposableLambdaImpl favoritesTitle =
                            new ComposableLambdaImpl(-723641055, true, favoritesTextFactory);

                    ValueContent favoritesContentFactory =
                            new ValueContent(favoritesState, (byte) 5);

                    Modifier favoritesWeight =
                            ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                    ComposableLambdaImpl favoritesEntryLambda =
                            CoroutineKeys.toLambda(favoritesContentFactory);

                    ListPreferenceItem favoritesPreference =
                            new ListPreferenceItem(
                                    favoritesOptions,
                                    favoritesWeight,
                                    favoritesTitle,
                                    favoritesContentFactory,
                                    favoritesEntryLambda,
                                    (byte) 0,
                                    false
                            );

                    listBuilder.addItem(
                            "preferred_map_implementation",
                            "ListPreference",
                            new ComposableLambdaImpl(-1062607852, true, favoritesPreference)
                    );
                }

                Modifier zoomWeight =
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                // The byte picks which switch SettingsToggleLambda renders; each key below uses
                // its own value from 0 to 5.
                SettingsToggleLambda zoomToggle =
                        new SettingsToggleLambda(zoomWeight, (byte) 0);

                listBuilder.addItem(
                        "map_show_zoom_buttons",
                        "SwitchPreference",
                        new ComposableLambdaImpl(-348780522, true, zoomToggle)
                );

                AppHelpers3.addPreferenceCategory(
                        listBuilder,
                        "pref_category_schedule",
                        UiHelpers2.scheduleCategoryTitle
                );

                Modifier closestStopWeight =
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                SettingsToggleLambda closestStopToggle =
                        new SettingsToggleLambda(closestStopWeight, (byte) 1);

                listBuilder.addItem(
                        "routes_select_closest_stop",
                        "SwitchPreference",
                        new ComposableLambdaImpl(-348780522, true, closestStopToggle)
                );

                Modifier wholeDayWeight =
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                SettingsToggleLambda wholeDayToggle =
                        new SettingsToggleLambda(wholeDayWeight, (byte) 2);

                listBuilder.addItem(
                        "routes_show_whole_day",
                        "SwitchPreference",
                        new ComposableLambdaImpl(-348780522, true, wholeDayToggle)
                );

                // Read once while the list is built and handed to the item as a plain boolean, so
                // the item sees the value from this build.
                boolean twelveHour =
                        (Boolean) RouteFlags.twelveHour.getValue();

                Modifier twelveHourWeight =
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                Routes12HourComposable twelveHourItem =
                        new Routes12HourComposable(twelveHourWeight, twelveHour);

                listBuilder.addItem(
                        "routes_12_hour_view",
                        "SwitchPreference",
                        new ComposableLambdaImpl(-348780522, true, twelveHourItem)
                );

                // Each category is added through AppHelpers3.addPreferenceCategory with its key
                // and a title from UiHelpers2, before its switches.
                AppHelpers3.addPreferenceCategory(
                        listBuilder,
                        "pref_category_stops_screen",
                        UiHelpers2.stopsScreenCategoryTitle
                );

                Modifier stopsTerminusWeight =
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                SettingsToggleLambda terminusToggle =
                        new SettingsToggleLambda(stopsTerminusWeight, (byte) 3);

                listBuilder.addItem(
                        "show_terminus_arrivals",
                        "SwitchPreference",
                        new ComposableLambdaImpl(-348780522, true, terminusToggle)
                );

                AppHelpers3.addPreferenceCategory(
                        listBuilder,
                        "pref_category_others",
                        UiHelpers2.othersCategoryTitle
                );

                Modifier mapDownloadWeight =
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                SettingsToggleLambda mapDownloadToggle =
                        new SettingsToggleLambda(mapDownloadWeight, (byte) 4);

                listBuilder.addItem(
                        "download_minimaps",
                        "SwitchPreference",
                        new ComposableLambdaImpl(-348780522, true, mapDownloadToggle)
                );

                Modifier screenOnWeight =
                        ModifierWrappers.fillMaxWidth(baseModifier, 1.0F);

                SettingsToggleLambda screenOnToggle =
                        new SettingsToggleLambda(screenOnWeight, (byte) 5);

                listBuilder.addItem(
                        "keep_screen_on",
                        "SwitchPreference",
                        new ComposableLambdaImpl(-348780522, true, screenOnToggle)
                );

                // The footer receives the enabled flag and is added last, after the others
                // category.
                ComposeBlockLambda footer =
                        new ComposeBlockLambda((byte) 1, enabled);

                ListBuilder.addContent(
                        listBuilder,
                        null,
                        new ComposableLambdaImpl(-1799303382, true, footer),
                        3
                );

                return result;

            case 1:
                // payload must be a StationsViewModel and extra a List, as the kind-1 constructor
                // stores them.
                StationsViewModel viewModel = (StationsViewModel) contextValue;
                List favorites = (List) payloadValue;
                ActionEvent actionEvent = (ActionEvent) input;

                // The observer is built from the view model, the favorites list and the enabled
                // flag.
                LifecycleObserverRegistration observerRegistration =
                        new LifecycleObserverRegistration(
                                viewModel,
                                favorites,
                                enabled
                        );

                // Registration happens during invoke. The returned SwitchingRunnable receives the
                // same view model and the same observer instance.
                viewModel.lifecycle.addObserver(observerRegistration);

                return new SwitchingRunnable(
                        viewModel,
                        observerRegistration,
                        (byte) 1
                );

            case 2:
                // Both fields are lists here: payload gives the left count and extra holds the
                // places to look up.
                List leftItems = (List) contextValue;
                List rightItems = (List) payloadValue;
                Integer indexBox = (Integer) input;

                // When enabled, the index is shifted down by one. Otherwise the offset is minus
                // leftItems.size(), which shifts the index up. Index 3 reads rightItems[2] when
                // enabled, and rightItems[5] when disabled with two left items.
                int offset = !enabled ? 0 - leftItems.size() : step;
                // The result of getOrNull is treated as possibly null, which means no place.
                Place place = (Place) ListUtils2.getOrNull(
                        indexBox - offset,
                        rightItems
                );

                String placeName = place != null ? place.getName() : null;
                // A null or empty name gives no initial.
                Character firstChar = placeName == null || placeName.length() == 0
                        ? null
                        : placeName.charAt(0);
                // Locale.ROOT keeps uppercasing the same under every device locale; for example,
                // 'i' becomes 'I' even under a Turkish locale.
                Locale rootLocale = java.util.Locale.ROOT;

                String upperCase = firstChar != null
                        ? String.valueOf(firstChar.charValue()).toUpperCase(rootLocale)
                        : null;

                // upperCase is typed String, so this resolves to String.valueOf(Object). With no
                // initial it returns the text "null"; otherwise it returns the one-letter initial,
                // such as "B" for "buda".
                return String.valueOf(upperCase);

            case 3:
                List items = (List) contextValue;
                Function1 onClick = (Function1) payloadValue;
                ListBuilder builder = (ListBuilder) input;

                // Same null check on the builder as in kind 0.
                builder.getClass();

                // The header entry is added only when enabled, before any item or placeholder.
                if (enabled) {
                    ListBuilder.addContent(
                            builder,
                            null,
                            ComposeRenderer.header,
                            3
                    );
                }

                // An empty list gets only the empty placeholder and no end-of-list footer. A
                // non-empty list gets one block of items.size() entries followed by the footer.
                if (items.isEmpty()) {
                    ListBuilder.addContent(
                            builder,
                            null,
                            ComposeRenderer.empty,
                            3
                    );
                } else {
                    // The count and both factories go to addItemWithKey; only the item body
                    // receives the onClick callback.
                    int totalItems = items.size();

                    ListItemContent itemContent =
                            new ListItemContent(items, (byte) 7);

                    ListItemFunction itemFactory =
                            new ListItemFunction(items, onClick, (byte) 2);

                    ComposableLambdaImpl itemBody =
                            new ComposableLambdaImpl(802480018, true, itemFactory);

                    builder.addItemWithKey(
                            totalItems,
                            null,
                            itemContent,
                            itemBody
                    );

                    // The footer gets a fixed key, unlike the header and the placeholder, which
                    // pass null.
                    ListBuilder.addContent(
                            builder,
                            "decor:end-of-list",
                            ComposeRenderer.footer,
                            2
                    );
                }

                return result;

            case 4:
                // payload is a SliderState and extra is a CoroutineScope; the input is the
                // TextBuilder that receives the actions.
                SliderState sliderState = (SliderState) contextValue;
                CoroutineScope scope = (CoroutineScope) payloadValue;
                TextBuilder textBuilder = (TextBuilder) input;

                // enabled picks which pair of accessibility actions is set: callbacks 0 and 1
                // under the primary and secondary keys, or callbacks 2 and 3 under the tertiary
                // and quaternary keys. Each callback is built on the same slider state and
                // coroutine scope.
                if (enabled) {
                    SliderCallback increaseAction =
                            new SliderCallback(sliderState, scope, (byte) 0);

                    PropertyReference[] properties = TextSetters.properties;
                    textBuilder.put(
                            TextKeys.primaryKey,
                            new AccessibilityAction(null, increaseAction)
                    );

                    SliderCallback decreaseAction =
                            new SliderCallback(sliderState, scope, (byte) 1);

                    textBuilder.put(
                            TextKeys.secondaryKey,
                            new AccessibilityAction(null, decreaseAction)
                    );
                } else {
                    SliderCallback incrementEndAction =
                            new SliderCallback(sliderState, scope, (byte) 2);

                    PropertyReference[] properties = TextSetters.properties;
                    textBuilder.put(
                            TextKeys.tertiaryKey,
                            new AccessibilityAction(null, incrementEndAction)
                    );

                    SliderCallback decrementEndAction =
                            new SliderCallback(sliderState, scope, (byte) 3);

                    textBuilder.put(
                            TextKeys.quaternaryKey,
                            new AccessibilityAction(null, decrementEndAction)
                    );
                }

                return result;

            default:
                // payload is a SettingsState and extra is the Activity that the ad settings and
                // installation id actions receive.
                SettingsState settingsState = (SettingsState) contextValue;
                Activity activity = (Activity) payloadValue;
                ListBuilder settingsBuilder = (ListBuilder) input;

                // Same null check on the builder as in the other branches.
                settingsBuilder.getClass();

                // The privacy description comes first, before any category, with 40 as its first
                // padding value.
                Modifier infoPadding = FlagsAndMapUtils.paddingFromEdgesOrDefaults(
                        Modifier.Companion,
                        40.0F,
                        0.0F,
                        0.0F,
                        0.0F,
                        14
                );

                ComposableLambdaImpl infoTitle = ParcelReader2.privacyDescription;

                Checks.addInfoItem(
                        settingsBuilder,
                        "privacy_info",
                        infoTitle,
                        infoPadding
                );

                AppHelpers3.addPreferenceCategory(
                        settingsBuilder,
                        "pref_category_privacy",
                        ParcelReader2.privacyCategory
                );

                ComposableLambdaImpl clearAction = ParcelReader2.clearHistoryTitle;
                ComposableLambdaImpl clearSummary = ParcelReader2.clearHistoryDescription;

                // Each preference item pairs a title and description from ParcelReader2 with a
                // SettingsContent and an action built on the same SettingsState.
                SettingsContent clearContent =
                        new SettingsContent(settingsState, (byte) 1);

                ComposeHelpers.preferenceItem(
                        settingsBuilder,
                        "clear_search_history",
                        clearAction,
                        false,
                        clearSummary,
                        new ComposableLambdaImpl(-229672607, true, clearContent),
                        new ClearDataAction(settingsState, (byte) 2),
                        76
                );

                // planState must hold a PlanTier. Level 1 or above counts as adsEnabled, and the
                // item receives its negation, so level 0 passes true and level 2 passes false.
                int planLevel = ((PlanTier) settingsState.planState.getValue()).level;
                boolean adsEnabled = planLevel >= 1;

                ComposableLambdaImpl adsTitle = ParcelReader2.adSettingsTitle;
                ComposableLambdaImpl adsSummary = ParcelReader2.adSettingsDescription;

                SettingsContent adsContent =
                        new SettingsContent(settingsState, (byte) 2);

                // Ad settings and cache clearing pass a computed fourth argument and 68 as the
                // last value; the other items pass false and 76.
                ComposeHelpers.preferenceItem(
                        settingsBuilder,
                        "change_ad_settings",
                        adsTitle,
                        !adsEnabled,
                        adsSummary,
                        new ComposableLambdaImpl(127566616, true, adsContent),
                        new SettingsAction(activity, settingsState, (byte) 0),
                        68
                );

                ComposableLambdaImpl installTitle = ParcelReader2.installIdTitle;
                ComposableLambdaImpl installSummary = ParcelReader2.installIdDescription;

                SettingsContent installContent =
                        new SettingsContent(settingsState, (byte) 3);

                ComposeHelpers.preferenceItem(
                        settingsBuilder,
                        "installation_id",
                        installTitle,
                        false,
                        installSummary,
                        new ComposableLambdaImpl(761865625, true, installContent),
                        new SettingsAction(activity, settingsState, (byte) 1),
                        76
                );

                ComposableLambdaImpl maintenanceTitle = ParcelReader2.maintenanceCategory;

                AppHelpers3.addPreferenceCategory(
                        settingsBuilder,
                        "pref_category_maintenance",
                        maintenanceTitle
                );

                // consentState must hold a ConsentValue; it is read once per build.
                ConsentValue consentValue =
                        (ConsentValue) settingsState.consentState.getValue();

                // True whenever the consent value differs from ConsentDefaults.UNSET according to
                // safeEquals. This flag becomes the fourth argument of the cache clear item.
                boolean clearCacheEnabled =
                        !UtilityHelpers.safeEquals(consentValue, ConsentDefaults.UNSET);

                ComposableLambdaImpl cachePlaceholder = ParcelReader2.cacheTitle;
                ComposableLambdaImpl cacheFooter = ParcelReader2.cacheDescription;

                SettingsContent cacheContent =
                        new SettingsContent(settingsState, (byte) 4);

                ComposeHelpers.preferenceItem(
                        settingsBuilder,
                        "map_offline_clear_cache",
                        cachePlaceholder,
                        clearCacheEnabled,
                        cacheFooter,
                        new ComposableLambdaImpl(1396164634, true, cacheContent),
                        new ClearDataAction(settingsState, (byte) 0),
                        68
                );

                ComposableLambdaImpl resetPlaceholder = ParcelReader2.resetTitle;
                ComposableLambdaImpl resetFooter = ParcelReader2.resetDescription;

                // The SettingsContent and ClearDataAction bytes differ per item: reset help uses
                // content 0 and action 1, while clearing search history uses content 1 and action
                // 2.
                SettingsContent resetContent =
                        new SettingsContent(settingsState, (byte) 0);

                ComposeHelpers.preferenceItem(
                        settingsBuilder,
                        "reset_help",
                        resetPlaceholder,
                        false,
                        resetFooter,
                        new ComposableLambdaImpl(2030463643, true, resetContent),
                        new ClearDataAction(settingsState, (byte) 1),
                        76
                );

                // The footer is again last and carries the enabled flag.
                ComposeBlockLambda settingsFooter =
                        new ComposeBlockLambda((byte) 8, enabled);

                ListBuilder.addContent(
                        settingsBuilder,
                        null,
                        new ComposableLambdaImpl(-1759979851, true, settingsFooter),
                        3
                );

                return result;
        }
    }
}
