/*
 * Builds Jetpack Compose content for several screens, choosing one by a kind byte: a route
 * planner, a region picker, a place search, a search field, a region list, a rewarded-ads panel, a
 * routes list, a satellite map overlay, a date header, stop details, and a row of route chips for
 * one stop. invoke receives the Composer and the changed-flags integer and switches on kind. Each
 * body casts the two stored objects to the types that kind expects, then asks the composer whether
 * it must run. When it runs, it reads screen state, builds or reuses remembered callbacks, and
 * passes everything to one content composable. The remembered slots are positional, so every run
 * of a body must make the same sequence of changed and rememberedValue calls.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.os.Bundle;

import androidx.compose.ui.node.LayoutNode;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.rewardedads.RewardedAdsActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import transit.model.Place;
import transit.model.RouteCategory;
import transit.model.Stop;
import hu.torsalor.menetrend.config.entities.data.BannerConfig;
import hu.torsalor.menetrend.config.entities.app.ExperimentsConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

import transit.model.Location;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;

// Composable content lambdas and callbacks, selected by kind.
public final class ComposeBlock implements Function2 {
    /**
     * Picks the branch that invoke runs. The value is fixed at construction, and it must match the
     * runtime types held in first and second, because each branch casts them without checking.
     */
    public final byte kind;
    /**
     * The object that a branch casts first. Depending on kind, it is a fragment, an activity, a
     * callback, a shape or a string, and it is often the key that decides whether remembered
     * callbacks are rebuilt.
     */
    public final Object first;
    /**
     * The second object a branch reads. It may be a Lazy view-model holder, a view model, a
     * Bundle, a string, a LocalDate or a Stop. Which one depends on kind and on the constructor
     * that filled it.
     */
    public final Object second;

    /**
     * Keeps the arguments in their given order: first goes to first and the Lazy goes to second.
     * The kinds that call state.getValue() on second rely on this order.
     */
    public ComposeBlock(Object first, Lazy state, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = state;
    }

    /**
     * Renders the trip planner for kind 18. It takes a fragment from first and a Lazy view-model
     * holder from second. It reads about twenty values from the view model, builds about twenty
     * remembered handlers, and hands all of them to RoutePlannerContent. When the composer reports
     * that the group can be skipped, it only calls skipToGroupEnd. It returns Unit in both cases.
     */
    private final Object composeRoutePlanner(Object o, Object o1) {
        PlanTripFragment fragment = (PlanTripFragment) this.first;
        Lazy state = (Lazy) this.second;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        // (flags & 3) != 2 is true unless the two low bits equal exactly 2. For example, flags 2
        // gives false and lets the runtime skip this group when nothing changed, while flags 0 or
        // 3 gives true and forces the body to run. The low bit, flags & 1, is passed on as is.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Every read goes through state.getValue() rather than a cached local. So the view
            // model is resolved on the first composition, and a maintainer adding a read should
            // follow the same pattern.
            Place origin = ((RoutePlannerViewModel) state.getValue()).getOrigin();
            Place destination = ((RoutePlannerViewModel) state.getValue()).getDestination();
            Instant time = ((RoutePlannerViewModel) state.getValue()).getDepartureTime();
            MapState timeMode = ((RoutePlannerViewModel) state.getValue()).getTimeMode();
            List savedPlaces = ((RoutePlannerViewModel) state.getValue()).savedPlaces;
            LocationStatus planningStatus = (LocationStatus) ((RoutePlannerViewModel) state.getValue()).planningStatus.getValue();
            PlanResult planResult = (PlanResult) ((RoutePlannerViewModel) state.getValue()).planResult.getValue();
            boolean isLoading = (Boolean) ((RoutePlannerViewModel) state.getValue()).isLoading.getValue();
            List results = (List) ((RoutePlannerViewModel) state.getValue()).results.getValue();
            IconSpec originIcon = (IconSpec) ((RoutePlannerViewModel) state.getValue()).originIcon.getValue();
            IconSpec destinationIcon = (IconSpec) ((RoutePlannerViewModel) state.getValue()).destinationIcon.getValue();
            List messages = (List) ((RoutePlannerViewModel) state.getValue()).messages.getValue();
            boolean isOffline = (Boolean) ((RoutePlannerViewModel) state.getValue()).isOffline.getValue();
            String errorMessage = (String) ((RoutePlannerViewModel) state.getValue()).errorMessage.getValue();
            List modes = (List) ((RoutePlannerViewModel) state.getValue()).modes.getValue();
            boolean showDisclaimer = (Boolean) ((RoutePlannerViewModel) state.getValue()).showDisclaimer.getValue();
            String disclaimerText = (String) ((RoutePlannerViewModel) state.getValue()).disclaimerText.getValue();
            boolean canLoadEarlier = (Boolean) ((RoutePlannerViewModel) state.getValue()).canLoadEarlier.getValue();
            boolean canLoadLater = (Boolean) ((RoutePlannerViewModel) state.getValue()).canLoadLater.getValue();
            ProStatusManager manager = ProStatusManager.INSTANCE;
            // The pro flag is derived, not stored: no active purchase means noPurchase is true.
            // Any non-null purchase object, of whatever kind, turns it false.
            boolean noPurchase = ProStatusManager.activePurchase == null;
            boolean showMap = ((RoutePlannerViewModel) state.getValue()).showMap;
            boolean showOptions = ((RoutePlannerViewModel) state.getValue()).showOptions;
            boolean showHistory = ((RoutePlannerViewModel) state.getValue()).showHistory;
            boolean showRealtime = (Boolean) ((RoutePlannerViewModel) state.getValue()).showRealtime.getValue();
            // This is the remember pattern used throughout. changed() records the key in the
            // current slot and reports whether it differs from the last composition.
            // rememberedValue() returns the stored object, or the Empty marker on the first pass.
            // A new handler is built only when the key changed or nothing is stored yet, so
            // recompositions reuse the same instance.
            boolean resultClickChanged = composer.changed(fragment);
            Object resultClickValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (resultClickChanged || resultClickValue == empty) {
                // The constructor arguments mirror a bound method reference. The leading 1 matches
                // the single parameter in the descriptor string, the receiver is the fragment, and
                // the name and JVM descriptor identify handleResultClick. The descriptor must stay
                // in sync with the real method signature.
                ActionDispatchLambda reference = new ActionDispatchLambda(1, fragment, PlanTripFragment.class, "handleResultClick",
                        "handleResultClick(Lhu/torsalor/menetrend/ui/main/directions/common/model/RoutePlannerResult;)V",
                        0, (byte) 24);
                composer.updateRememberedValue(reference);
                resultClickValue = reference;
            }
            // The stored object is cast to KFunction here and to Function1 only later, where the
            // call is made. It therefore has to implement both interfaces.
            KFunction resultClick = (KFunction) resultClickValue;
            boolean offlineSettingsChanged = composer.changed(fragment);
            Object offlineSettingsValue = composer.rememberedValue();
            if (offlineSettingsChanged || offlineSettingsValue == empty) {
                ButtonActionLambda reference = new ButtonActionLambda(0, fragment, PlanTripFragment.class, "handleOfflineSettingsClick", "handleOfflineSettingsClick()V", 0,
                        (byte) 23);
                composer.updateRememberedValue(reference);
                offlineSettingsValue = reference;
            }
            KFunction offlineSettingsClick = (KFunction) offlineSettingsValue;
            boolean disclaimerDetailsChanged = composer.changed(fragment);
            Object disclaimerDetailsValue = composer.rememberedValue();
            if (disclaimerDetailsChanged || disclaimerDetailsValue == empty) {
                ButtonActionLambda reference = new ButtonActionLambda(0, fragment, PlanTripFragment.class, "handleOfflineDisclaimerDetailsClick",
                        "handleOfflineDisclaimerDetailsClick()V", 0, (byte) 24);
                composer.updateRememberedValue(reference);
                disclaimerDetailsValue = reference;
            }
            KFunction disclaimerDetailsClick = (KFunction) disclaimerDetailsValue;
            // The single | operator is needed, not ||. With ||, the second changed() call would be
            // skipped whenever the first returned true. That would shift every slot after it and
            // hand later blocks the wrong remembered objects.
            boolean originChanged = composer.changed(fragment) | composer.changed(state);
            Object originValue = composer.rememberedValue();
            if (originChanged || originValue == empty) {
                // The origin, destination, time and options handlers are all PlannerButtonAction
                // over the same fragment and holder. They differ only in the trailing byte, 3, 0,
                // 1 and 2, which is all that separates their behaviour, so the bytes must not be
                // swapped.
                originValue = new PlannerButtonAction(fragment, state, (byte) 3);
                composer.updateRememberedValue(originValue);
            }
            Function0 onOriginClick = (Function0) originValue;
            boolean destinationChanged = composer.changed(fragment) | composer.changed(state);
            Object destinationValue = composer.rememberedValue();
            if (destinationChanged || destinationValue == empty) {
                destinationValue = new PlannerButtonAction(fragment, state, (byte) 0);
                composer.updateRememberedValue(destinationValue);
            }
            Function0 onDestinationClick = (Function0) destinationValue;
            boolean swapChanged = composer.changed(state);
            Object swapValue = composer.rememberedValue();
            if (swapChanged || swapValue == empty) {
                // The swap, earlier and later handlers depend only on the view-model holder, so
                // they are keyed on state alone. A new fragment instance does not rebuild them.
                // The trailing bytes 13, 14 and 15 tell the three StateCallback instances apart.
                swapValue = new StateCallback(state, (byte) 13);
                composer.updateRememberedValue(swapValue);
            }
            Function0 onSwapClick = (Function0) swapValue;
            boolean timeModeChanged = composer.changed(state);
            Object timeModeValue = composer.rememberedValue();
            if (timeModeChanged || timeModeValue == empty) {
                // ActionHandler instances take a parameter, which is why they are cast to
                // Function1. The bytes 6 to 11 each feed a different input to the view model: time
                // mode, mode, route option, history click, history removal and message dismissal.
                timeModeValue = new ActionHandler(state, (byte) 6);
                composer.updateRememberedValue(timeModeValue);
            }
            Function1 onTimeModeChange = (Function1) timeModeValue;
            boolean timeChanged = composer.changed(state) | composer.changed(fragment);
            Object timeValue = composer.rememberedValue();
            if (timeChanged || timeValue == empty) {
                timeValue = new PlannerButtonAction(fragment, state, (byte) 1);
                composer.updateRememberedValue(timeValue);
            }
            Function0 onTimeClick = (Function0) timeValue;
            boolean optionsChanged = composer.changed(state) | composer.changed(fragment);
            Object optionsValue = composer.rememberedValue();
            if (optionsChanged || optionsValue == empty) {
                optionsValue = new PlannerButtonAction(fragment, state, (byte) 2);
                composer.updateRememberedValue(optionsValue);
            }
            Function0 onOptionsClick = (Function0) optionsValue;
            boolean modeChanged = composer.changed(state);
            Object modeValue = composer.rememberedValue();
            if (modeChanged || modeValue == empty) {
                modeValue = new ActionHandler(state, (byte) 7);
                composer.updateRememberedValue(modeValue);
            }
            Function1 onModeChange = (Function1) modeValue;
            boolean routeOptionChanged = composer.changed(state);
            Object routeOptionValue = composer.rememberedValue();
            if (routeOptionChanged || routeOptionValue == empty) {
                routeOptionValue = new ActionHandler(state, (byte) 8);
                composer.updateRememberedValue(routeOptionValue);
            }
            Function1 onRouteOptionChange = (Function1) routeOptionValue;
            boolean historyChanged = composer.changed(state);
            Object historyValue = composer.rememberedValue();
            if (historyChanged || historyValue == empty) {
                historyValue = new ActionHandler(state, (byte) 9);
                composer.updateRememberedValue(historyValue);
            }
            Function1 onHistoryClick = (Function1) historyValue;
            boolean historyRemoveChanged = composer.changed(state);
            Object historyRemoveValue = composer.rememberedValue();
            if (historyRemoveChanged || historyRemoveValue == empty) {
                historyRemoveValue = new ActionHandler(state, (byte) 10);
                composer.updateRememberedValue(historyRemoveValue);
            }
            Function1 onHistoryRemove = (Function1) historyRemoveValue;
            boolean messageDismissChanged = composer.changed(state);
            Object messageDismissValue = composer.rememberedValue();
            if (messageDismissChanged || messageDismissValue == empty) {
                messageDismissValue = new ActionHandler(state, (byte) 11);
                composer.updateRememberedValue(messageDismissValue);
            }
            Function1 onMessageDismiss = (Function1) messageDismissValue;
            boolean earlierChanged = composer.changed(state);
            Object earlierValue = composer.rememberedValue();
            if (earlierChanged || earlierValue == empty) {
                earlierValue = new StateCallback(state, (byte) 14);
                composer.updateRememberedValue(earlierValue);
            }
            Function0 onEarlierClick = (Function0) earlierValue;
            boolean laterChanged = composer.changed(state);
            Object laterValue = composer.rememberedValue();
            if (laterChanged || laterValue == empty) {
                laterValue = new StateCallback(state, (byte) 15);
                composer.updateRememberedValue(laterValue);
            }
            Function0 onLaterClick = (Function0) laterValue;
            boolean retryChanged = composer.changed(fragment);
            Object retryValue = composer.rememberedValue();
            if (retryChanged || retryValue == empty) {
                // The retry, settings, disclaimer and purchase handlers capture only the fragment.
                // The bytes 4, 0, 1 and 2 tell the four FlagAction instances apart.
                retryValue = new FlagAction(fragment, (byte) 4);
                composer.updateRememberedValue(retryValue);
            }
            Function0 onRetryClick = (Function0) retryValue;
            boolean settingsChanged = composer.changed(fragment);
            Object settingsValue = composer.rememberedValue();
            if (settingsChanged || settingsValue == empty) {
                settingsValue = new FlagAction(fragment, (byte) 0);
                composer.updateRememberedValue(settingsValue);
            }
            Function0 onSettingsClick = (Function0) settingsValue;
            // The three method references remembered earlier are converted here to the Function
            // types that RoutePlannerContent takes. Moving these casts does not affect slot order,
            // because they do not touch the composer.
            Function1 onResultClick = (Function1) resultClick;
            Function0 onOfflineSettingsClick = (Function0) offlineSettingsClick;
            Function0 onDisclaimerDetailsClick = (Function0) disclaimerDetailsClick;
            boolean disclaimerChanged = composer.changed(fragment);
            Object disclaimerValue = composer.rememberedValue();
            if (disclaimerChanged || disclaimerValue == empty) {
                disclaimerValue = new FlagAction(fragment, (byte) 1);
                composer.updateRememberedValue(disclaimerValue);
            }
            Function0 onDisclaimerClick = (Function0) disclaimerValue;
            boolean purchaseChanged = composer.changed(fragment);
            Object purchaseValue = composer.rememberedValue();
            if (purchaseChanged || purchaseValue == empty) {
                purchaseValue = new FlagAction(fragment, (byte) 2);
                composer.updateRememberedValue(purchaseValue);
            }
            // The walk/bike rows open the mode's itinerary map through the fragment.
            boolean travelModeChanged = composer.changed(fragment);
            Object travelModeValue = composer.rememberedValue();
            if (travelModeChanged || travelModeValue == empty) {
                // The lambda closes over the fragment captured for this composition. That is why
                // its slot is keyed on the fragment: a recreated fragment yields a fresh lambda
                // instead of one bound to the old instance.
                travelModeValue = (Function1<String, Unit>) mode -> {
                    fragment.onTravelModeClicked(mode);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(travelModeValue);
            }
            // The walk and bike options are passed as untyped objects, and they are read after all
            // remember blocks. Reads like these can move freely because they create no composer
            // slots.
            Object walkOption = ((RoutePlannerViewModel) state.getValue()).walkOption.getValue();
            Object bikeOption = ((RoutePlannerViewModel) state.getValue()).bikeOption.getValue();
            // Several neighbouring arguments share a type, for example onEarlierClick and
            // onLaterClick, or onRetryClick and onSettingsClick. Swapping any such pair compiles
            // but wires the wrong button, so the order must follow RoutePlannerContent's parameter
            // list.
            PlannerComposables.RoutePlannerContent(origin, destination, time, timeMode, planningStatus, savedPlaces, planResult, isLoading, results, originIcon, destinationIcon, messages,
                    isOffline, errorMessage, modes, showDisclaimer, disclaimerText, canLoadEarlier, canLoadLater, noPurchase, showMap, showOptions, showHistory,
                    showRealtime, onOriginClick, onDestinationClick, onSwapClick, onTimeModeChange, onTimeClick, onOptionsClick, onModeChange, onRouteOptionChange, onHistoryClick, onHistoryRemove, onMessageDismiss, onEarlierClick, onLaterClick, onRetryClick, onSettingsClick, onResultClick, onOfflineSettingsClick,
                    onDisclaimerDetailsClick, onDisclaimerClick, (Function0) purchaseValue, walkOption, bikeOption, (Function1) travelModeValue, composer, 0);
        } else {
            // Taken when the runtime decided nothing relevant changed. Skipping keeps the previous
            // output and its remembered slots untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the map overlay for kind 22. It takes a SatelliteMapFragment from first and a Bundle
     * from second. It forwards the Bundle, a map-ready callback, the zoom-button visibility and
     * four button handlers to MapOverlay.
     */
    private final Object composeMap(Object o, Object o1) {
        Bundle savedState = (Bundle) this.second;
        SatelliteMapFragment fragment = (SatelliteMapFragment) this.first;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            boolean mapReadyChanged = composer.changed(fragment);
            Object mapReadyValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (mapReadyChanged || mapReadyValue == empty) {
                // The map-ready callback is a ClickDispatcher bound to the fragment with byte 0,
                // and it is cast to Function1 below. It is rebuilt only when the fragment instance
                // changes.
                mapReadyValue = new ClickDispatcher(fragment, (byte) 0);
                composer.updateRememberedValue(mapReadyValue);
            }
            Function1 onMapReady = (Function1) mapReadyValue;
            // The visibility is read on every execution, outside any remember, so each
            // recomposition passes the current value.
            boolean zoomButtonsVisible = (Boolean) fragment.zoomButtonsVisible.getValue();
            boolean myLocationChanged = composer.changed(fragment);
            Object myLocationValue = composer.rememberedValue();
            if (myLocationChanged || myLocationValue == empty) {
                ButtonActionLambda reference = new ButtonActionLambda(0, fragment, SatelliteMapFragment.class, "handleMyLocationButtonClick", "handleMyLocationButtonClick()V", 0,
                        (byte) 29);
                composer.updateRememberedValue(reference);
                myLocationValue = reference;
            }
            // The same double cast as in the planner, where the stored reference must implement
            // both KFunction and Function0.
            Function0 onMyLocationClick = (Function0) (KFunction) myLocationValue;
            boolean zoomInChanged = composer.changed(fragment);
            Object zoomInValue = composer.rememberedValue();
            if (zoomInChanged || zoomInValue == empty) {
                // The zoom-in and zoom-out references are both ShortcutInvoker objects. They are
                // told apart by method name and by their bytes, 0 and 1.
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, SatelliteMapFragment.class, "handleZoomInButtonClick", "handleZoomInButtonClick()V", 0, (byte) 0);
                composer.updateRememberedValue(reference);
                zoomInValue = reference;
            }
            Function0 onZoomInClick = (Function0) (KFunction) zoomInValue;
            boolean zoomOutChanged = composer.changed(fragment);
            Object zoomOutValue = composer.rememberedValue();
            if (zoomOutChanged || zoomOutValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, SatelliteMapFragment.class, "handleZoomOutButtonClick", "handleZoomOutButtonClick()V", 0,
                        (byte) 1);
                composer.updateRememberedValue(reference);
                zoomOutValue = reference;
            }
            Function0 onZoomOutClick = (Function0) (KFunction) zoomOutValue;
            boolean layersChanged = composer.changed(fragment);
            Object layersValue = composer.rememberedValue();
            if (layersChanged || layersValue == empty) {
                layersValue = new ScreenAction(fragment, (byte) 7);
                composer.updateRememberedValue(layersValue);
            }
            // The Bundle goes first and is passed on unchanged. A null Bundle reaches MapOverlay
            // as null.
            MapControls.MapOverlay(savedState, onMapReady, zoomButtonsVisible, onMyLocationClick, onZoomInClick, onZoomOutClick, (Function0) layersValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the routes list for kind 21. It takes a RoutesListFragment from first and a
     * RoutesListViewModel from second. It starts three LaunchedEffects keyed on the query and
     * category, on the route groups and on the selected route set, then reads the current list
     * state and hands it to RoutesListContent.
     */
    private final Object composeRoutesList(Object o, Object o1) {
        RoutesListViewModel viewModel = (RoutesListViewModel) this.second;
        RoutesListFragment screen = (RoutesListFragment) this.first;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String query = viewModel.getFilter();
            // Reading the MutableState's value inside composition subscribes this body to it. A
            // category change in the view model therefore triggers recomposition and restarts the
            // first effect.
            MutableState category = viewModel.selectedCategory;
            RouteCategory selectedCategory = (RouteCategory) category.getValue();
            boolean queryEffectChanged = composer.changed(screen);
            Object queryEffectValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (queryEffectChanged || queryEffectValue == empty) {
                // The effect block captures the screen and receives null as its second argument.
                // It is remembered per screen instance, so LaunchedEffect gets the same block
                // object across recompositions.
                queryEffectValue = new PlanDispatch(screen, null, (byte) 0);
                composer.updateRememberedValue(queryEffectValue);
            }
            // LaunchedEffect cancels its running coroutine and starts a new one whenever any key
            // changes. For example, typing one letter changes query and restarts the block, while
            // recomposing with the same query and category leaves it running.
            EffectsKt.LaunchedEffect(query, selectedCategory, (Function2) queryEffectValue, composer, 0);
            RouteGroupList filter = viewModel.getRouteGroups();
            boolean filterEffectChanged = composer.changed(screen);
            Object filterEffectValue = composer.rememberedValue();
            if (filterEffectChanged || filterEffectValue == empty) {
                filterEffectValue = new PlanDispatch(screen, null, (byte) 1);
                composer.updateRememberedValue(filterEffectValue);
            }
            // Keyed only on the route groups. A change to the query alone does not restart this
            // effect, even though the groups object is read through the view model.
            EffectsKt.LaunchedEffect(filter, (Function2) filterEffectValue, composer, 0);
            Set selectedTypes = viewModel.getSelectedRoutes();
            // The block captures both the screen and the view model, so both are keys, and | keeps
            // both changed() calls so slot positions stay stable.
            boolean typesEffectChanged = composer.changed(screen) | composer.changed(viewModel);
            Object typesEffectValue = composer.rememberedValue();
            if (typesEffectChanged || typesEffectValue == empty) {
                typesEffectValue = new SuspendBlock(screen, viewModel, null, (byte) 16);
                composer.updateRememberedValue(typesEffectValue);
            }
            EffectsKt.LaunchedEffect(selectedTypes, (Function2) typesEffectValue, composer, 0);
            // The filter, query and category are read again after the effects rather than reusing
            // the earlier locals. These later reads are what RoutesListContent receives.
            EventChannel events = viewModel.routeIndex;
            RouteGroupList currentFilter = viewModel.getRouteGroups();
            String currentQuery = viewModel.getFilter();
            RouteCategory currentCategory = (RouteCategory) category.getValue();
            ViewMode sorting = viewModel.getViewMode();
            int scrollIndex = viewModel.selectedPageIndex.getIntValue();
            Set currentTypes = viewModel.getSelectedRoutes();
            int scrollOffset = viewModel.listScrollStateInt.getIntValue();
            LinkedHashMap registry = RouteCategoryTranslator.cache;
            // The translator is looked up by the region id from the view model's route arguments
            // on every execution, not remembered.
            RouteCategoryTranslator translator = RouteCategoryTranslator.forRegion(viewModel.routeArgs.regionId);
            boolean actionChanged = composer.changed(viewModel);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == empty) {
                // A single action callback is bound to the view model with byte 29 and rebuilt
                // only when the view model instance changes.
                actionValue = new DispatchFunction3(viewModel, (byte) 29);
                composer.updateRememberedValue(actionValue);
            }
            Function1 onAction = (Function1) actionValue;
            boolean routeClickChanged = composer.changed(screen);
            Object routeClickValue = composer.rememberedValue();
            if (routeClickChanged || routeClickValue == empty) {
                ActionDispatchLambda reference = new ActionDispatchLambda(1, screen, RoutesListFragment.class, "handleRouteClick", "handleRouteClick(Ltransit/model/Route;)V", 0,
                        (byte) 26);
                composer.updateRememberedValue(reference);
                routeClickValue = reference;
            }
            Function1 onRouteClick = (Function1) (KFunction) routeClickValue;
            boolean routeLongClickChanged = composer.changed(screen);
            Object routeLongClickValue = composer.rememberedValue();
            if (routeLongClickChanged || routeLongClickValue == empty) {
                // The descriptor ends in Z, so the referenced handler returns a boolean, and the
                // constructor takes 8 in the slot where the other references pass 0.
                PlaceLongClickListener reference = new PlaceLongClickListener(1, screen, RoutesListFragment.class, "handleRouteLongClick",
                        "handleRouteLongClick(Ltransit/model/Route;)Z", 8, (byte) 1);
                composer.updateRememberedValue(reference);
                routeLongClickValue = reference;
            }
            // Unlike the other content calls, this one passes a non-zero final flags value. That
            // value must stay aligned with RoutesListContent's parameters.
            RouteListScreens.RoutesListContent(events, currentFilter, currentQuery, currentCategory, sorting, scrollIndex, currentTypes, scrollOffset, translator, onAction, onRouteClick, (Function1) routeLongClickValue, composer, 32768);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the stop-details screen for kind 28. It takes a DepartureFragment from first and a
     * StopBoardViewModel from second. It optionally sets up an ad banner, launches an effect keyed
     * on the details, reads the board state, builds about thirty handlers bound to the fragment,
     * and passes all of it to StopDetailsWrapper.
     */
    private final Object composeStopDetails(Object o, Object o1) {
        StopBoardViewModel viewModel = (StopBoardViewModel) this.second;
        DepartureFragment fragment = (DepartureFragment) this.first;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AppContainer graph = AppContainer.INSTANCE;
            ExperimentsConfig bannerConfig = graph.getConfig().getAds().getExperiments();
            RowSection banner;
            // The banner appears only when all four checks pass. Intrinsics.areEqual with
            // Boolean.TRUE treats a null flag as false. For example, experiments present but
            // getStopDetailsBanner() null leads to the else branch and banner = null.
            if (bannerConfig != null && Intrinsics.areEqual(bannerConfig.getStopDetailsBanner(), Boolean.TRUE) && AppHelper.shouldShowAds() && AppHelper.hasEntry("stop_details_banner")) {
                // The two branches use different replace-group keys. The banner's remembered state
                // lives only inside its own group, and switching branches discards it instead of
                // reusing its slots.
                composer.startReplaceGroup(1752966713);
                banner = BannerSections.rememberBanner("stop_details_banner", ScreenSize.MEDIUM, 2, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group is still opened and closed, so the slot structure stays balanced
                // when no banner is shown.
                composer.startReplaceGroup(1753278975);
                composer.endReplaceGroup();
                banner = null;
            }
            StopDetailsData2 details = viewModel.getContent();
            boolean effectChanged = composer.changed(fragment);
            Object effectValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || effectValue == empty) {
                // The effect block is bound to the fragment with byte 16. EffectRunner.launch
                // receives the current details as its trailing argument.
                effectValue = new BackgroundTaskCoroutine(fragment, null, (byte) 16);
                composer.updateRememberedValue(effectValue);
            }
            EffectRunner.launch((Function2) effectValue, composer, details);
            EventChannel events = viewModel.events;
            StopDetailsData2 currentDetails = viewModel.getContent();
            // The start time is a boxed Long and may be null. It is passed through unchanged.
            Long dateTime = viewModel.getStartTime();
            EventChannel messages = viewModel.messages;
            List alerts = (List) viewModel.alerts.getValue();
            List stopTimes = (List) viewModel.stopTimes.getValue();
            // The notes shown above the departures (the answer's messages); the related stops come with the details.
            List notes = (List) viewModel.notes.getValue();
            String errorText = viewModel.errorText.getValue();
            List links = (List) viewModel.links.getValue();
            StopDetailsData2 groupDetails = viewModel.getContent();
            // A null details object counts as zero stops. For example, one stop gives 1 > 1, which
            // is false, while two stops give true, so a single stop never shows as multiple.
            boolean hasMultipleStops = (groupDetails != null ? groupDetails.stops.size() : 0) > 1;
            boolean isRefreshing = viewModel.isRefreshing.getValue();
            ProStatusManager manager = ProStatusManager.INSTANCE;
            boolean noPurchase = ProStatusManager.activePurchase == null;
            boolean isOffline = viewModel.isOffline.getValue();
            // Realtime support comes from the region's features, looked up by the view model's
            // region id on every execution.
            boolean realtimeEnabled = graph.getRegions().getDataForRegion(viewModel.region.getId()).getFeatures().getHasRealtimeData();
            // The user's last location (null when none is known) for the stops' distances.
            Location location = LocationTracker.getInstance().getState();
            boolean permissionMissing = viewModel.permissionMissing.getValue();
            boolean retryChanged = composer.changed(fragment);
            Object retryValue = composer.rememberedValue();
            if (retryChanged || retryValue == empty) {
                // This handler and all the ShortcutInvoker references below share the pattern:
                // arity 0, the fragment as receiver, a ()V descriptor, and a distinct trailing
                // byte. Copying one for a new button needs a new byte and a matching method name
                // and descriptor.
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleRetryClick", "handleRetryClick()V", 0, (byte) 11);
                composer.updateRememberedValue(reference);
                retryValue = reference;
            }
            Function0 onRetryClick = (Function0) (KFunction) retryValue;
            boolean departuresRetryChanged = composer.changed(fragment);
            Object departuresRetryValue = composer.rememberedValue();
            if (departuresRetryChanged || departuresRetryValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleDeparturesRetryClick", "handleDeparturesRetryClick()V", 0,
                        (byte) 13);
                composer.updateRememberedValue(reference);
                departuresRetryValue = reference;
            }
            Function0 onDeparturesRetryClick = (Function0) (KFunction) departuresRetryValue;
            boolean fixPermissionChanged = composer.changed(fragment);
            Object fixPermissionValue = composer.rememberedValue();
            if (fixPermissionChanged || fixPermissionValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleFixPermissionClick", "handleFixPermissionClick()V", 0,
                        (byte) 15);
                composer.updateRememberedValue(reference);
                fixPermissionValue = reference;
            }
            Function0 onFixPermissionClick = (Function0) (KFunction) fixPermissionValue;
            boolean refreshChanged = composer.changed(fragment);
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleRefresh", "handleRefresh()V", 0, (byte) 16);
                composer.updateRememberedValue(reference);
                refreshValue = reference;
            }
            Function0 onRefresh = (Function0) (KFunction) refreshValue;
            boolean offlinePurchaseChanged = composer.changed(fragment);
            Object offlinePurchaseValue = composer.rememberedValue();
            if (offlinePurchaseChanged || offlinePurchaseValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleOfflinePurchaseClick", "handleOfflinePurchaseClick()V", 0,
                        (byte) 17);
                composer.updateRememberedValue(reference);
                offlinePurchaseValue = reference;
            }
            Function0 onOfflinePurchaseClick = (Function0) (KFunction) offlinePurchaseValue;
            boolean offlineTrialChanged = composer.changed(fragment);
            Object offlineTrialValue = composer.rememberedValue();
            if (offlineTrialChanged || offlineTrialValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleOfflineTrialClick", "handleOfflineTrialClick()V", 0, (byte) 18);
                composer.updateRememberedValue(reference);
                offlineTrialValue = reference;
            }
            Function0 onOfflineTrialClick = (Function0) (KFunction) offlineTrialValue;
            boolean planFromChanged = composer.changed(fragment);
            Object planFromValue = composer.rememberedValue();
            if (planFromChanged || planFromValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handlePlanFromHereClick", "handlePlanFromHereClick()V", 0, (byte) 19);
                composer.updateRememberedValue(reference);
                planFromValue = reference;
            }
            Function0 onPlanFromHereClick = (Function0) (KFunction) planFromValue;
            boolean planToChanged = composer.changed(fragment);
            Object planToValue = composer.rememberedValue();
            if (planToChanged || planToValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handlePlanToHereClick", "handlePlanToHereClick()V", 0, (byte) 20);
                composer.updateRememberedValue(reference);
                planToValue = reference;
            }
            Function0 onPlanToHereClick = (Function0) (KFunction) planToValue;
            boolean nearbyStopsChanged = composer.changed(fragment);
            Object nearbyStopsValue = composer.rememberedValue();
            if (nearbyStopsChanged || nearbyStopsValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleNearbyStopsClick", "handleNearbyStopsClick()V", 0, (byte) 3);
                composer.updateRememberedValue(reference);
                nearbyStopsValue = reference;
            }
            Function0 onNearbyStopsClick = (Function0) (KFunction) nearbyStopsValue;
            boolean nearbyDeparturesChanged = composer.changed(fragment);
            Object nearbyDeparturesValue = composer.rememberedValue();
            if (nearbyDeparturesChanged || nearbyDeparturesValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleNearbyDeparturesClick", "handleNearbyDeparturesClick()V", 0,
                        (byte) 4);
                composer.updateRememberedValue(reference);
                nearbyDeparturesValue = reference;
            }
            Function0 onNearbyDeparturesClick = (Function0) (KFunction) nearbyDeparturesValue;
            boolean nearbyMobilityChanged = composer.changed(fragment);
            Object nearbyMobilityValue = composer.rememberedValue();
            if (nearbyMobilityChanged || nearbyMobilityValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleNearbyMobilityStationsClick",
                        "handleNearbyMobilityStationsClick()V", 0, (byte) 5);
                composer.updateRememberedValue(reference);
                nearbyMobilityValue = reference;
            }
            Function0 onNearbyMobilityStationsClick = (Function0) (KFunction) nearbyMobilityValue;
            boolean externalMapChanged = composer.changed(fragment);
            Object externalMapValue = composer.rememberedValue();
            if (externalMapChanged || externalMapValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleExternalMapClick", "handleExternalMapClick()V", 0, (byte) 6);
                composer.updateRememberedValue(reference);
                externalMapValue = reference;
            }
            Function0 onExternalMapClick = (Function0) (KFunction) externalMapValue;
            boolean clearDateTimeChanged = composer.changed(fragment);
            Object clearDateTimeValue = composer.rememberedValue();
            if (clearDateTimeChanged || clearDateTimeValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleClearDateTimeClick", "handleClearDateTimeClick()V", 0,
                        (byte) 7);
                composer.updateRememberedValue(reference);
                clearDateTimeValue = reference;
            }
            Function0 onClearDateTimeClick = (Function0) (KFunction) clearDateTimeValue;
            boolean selectDateTimeChanged = composer.changed(fragment);
            Object selectDateTimeValue = composer.rememberedValue();
            if (selectDateTimeChanged || selectDateTimeValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleSelectDateTimeClick", "handleSelectDateTimeClick()V", 0,
                        (byte) 8);
                composer.updateRememberedValue(reference);
                selectDateTimeValue = reference;
            }
            Function0 onSelectDateTimeClick = (Function0) (KFunction) selectDateTimeValue;
            boolean earlierChanged = composer.changed(fragment);
            Object earlierValue = composer.rememberedValue();
            if (earlierChanged || earlierValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleEarlierDeparturesClick", "handleEarlierDeparturesClick()V", 0,
                        (byte) 9);
                composer.updateRememberedValue(reference);
                earlierValue = reference;
            }
            Function0 onEarlierDeparturesClick = (Function0) (KFunction) earlierValue;
            boolean laterChanged = composer.changed(fragment);
            Object laterValue = composer.rememberedValue();
            if (laterChanged || laterValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleLaterDeparturesClick", "handleLaterDeparturesClick()V", 0,
                        (byte) 10);
                composer.updateRememberedValue(reference);
                laterValue = reference;
            }
            Function0 onLaterDeparturesClick = (Function0) (KFunction) laterValue;
            boolean serviceAlertChanged = composer.changed(fragment);
            Object serviceAlertValue = composer.rememberedValue();
            if (serviceAlertChanged || serviceAlertValue == empty) {
                // References to handlers that take one argument use arity 1, with the parameter
                // type spelled in the descriptor, here a ServiceAlert. The content composable will
                // pass values of that type.
                ActionDispatchLambda reference = new ActionDispatchLambda(1, fragment, DepartureFragment.class, "handleServiceAlertClick",
                        "handleServiceAlertClick(Ltransit/model/ServiceAlert;)V", 0, (byte) 28);
                composer.updateRememberedValue(reference);
                serviceAlertValue = reference;
            }
            Function1 onServiceAlertClick = (Function1) (KFunction) serviceAlertValue;
            boolean tripDetailsChanged = composer.changed(fragment);
            Object tripDetailsValue = composer.rememberedValue();
            if (tripDetailsChanged || tripDetailsValue == empty) {
                ActionDispatchLambda reference = new ActionDispatchLambda(1, fragment, DepartureFragment.class, "handleStopTimeTripDetailsClick",
                        "handleStopTimeTripDetailsClick(Ltransit/model/StopTime;)V", 0, (byte) 29);
                composer.updateRememberedValue(reference);
                tripDetailsValue = reference;
            }
            Function1 onTripDetailsClick = (Function1) (KFunction) tripDetailsValue;
            boolean stopScheduleChanged = composer.changed(fragment);
            Object stopScheduleValue = composer.rememberedValue();
            if (stopScheduleChanged || stopScheduleValue == empty) {
                // The ActionHandler2 references use bytes 0 to 8 across the stop-time and
                // related-stop handlers. The descriptors show which ones take a StopTime, a
                // SimpleLink or a Stop.
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleStopTimeStopScheduleClick",
                        "handleStopTimeStopScheduleClick(Ltransit/model/StopTime;)V", 0, (byte) 0);
                composer.updateRememberedValue(reference);
                stopScheduleValue = reference;
            }
            Function1 onStopScheduleClick = (Function1) (KFunction) stopScheduleValue;
            boolean stopTimePlanFromChanged = composer.changed(fragment);
            Object stopTimePlanFromValue = composer.rememberedValue();
            if (stopTimePlanFromChanged || stopTimePlanFromValue == empty) {
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleStopTimePlanFromHereClick",
                        "handleStopTimePlanFromHereClick(Ltransit/model/StopTime;)V", 0, (byte) 1);
                composer.updateRememberedValue(reference);
                stopTimePlanFromValue = reference;
            }
            Function1 onStopTimePlanFromHereClick = (Function1) (KFunction) stopTimePlanFromValue;
            boolean stopTimePlanToChanged = composer.changed(fragment);
            Object stopTimePlanToValue = composer.rememberedValue();
            if (stopTimePlanToChanged || stopTimePlanToValue == empty) {
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleStopTimePlanToHereClick",
                        "handleStopTimePlanToHereClick(Ltransit/model/StopTime;)V", 0, (byte) 2);
                composer.updateRememberedValue(reference);
                stopTimePlanToValue = reference;
            }
            Function1 onStopTimePlanToHereClick = (Function1) (KFunction) stopTimePlanToValue;
            boolean stopTimeMapChanged = composer.changed(fragment);
            Object stopTimeMapValue = composer.rememberedValue();
            if (stopTimeMapChanged || stopTimeMapValue == empty) {
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleStopTimeShowOnMapClick",
                        "handleStopTimeShowOnMapClick(Ltransit/model/StopTime;)V", 0, (byte) 3);
                composer.updateRememberedValue(reference);
                stopTimeMapValue = reference;
            }
            Function1 onStopTimeShowOnMapClick = (Function1) (KFunction) stopTimeMapValue;
            boolean simpleLinkChanged = composer.changed(fragment);
            Object simpleLinkValue = composer.rememberedValue();
            if (simpleLinkChanged || simpleLinkValue == empty) {
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleSimpleLinkClick",
                        "handleSimpleLinkClick(Ltransit/common/model/SimpleLink;)V", 0, (byte) 4);
                composer.updateRememberedValue(reference);
                simpleLinkValue = reference;
            }
            Function1 onSimpleLinkClick = (Function1) (KFunction) simpleLinkValue;
            boolean relatedDeparturesChanged = composer.changed(fragment);
            Object relatedDeparturesValue = composer.rememberedValue();
            if (relatedDeparturesChanged || relatedDeparturesValue == empty) {
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleRelatedStopDeparturesClick",
                        "handleRelatedStopDeparturesClick(Ltransit/model/Stop;)V", 0, (byte) 5);
                composer.updateRememberedValue(reference);
                relatedDeparturesValue = reference;
            }
            Function1 onRelatedStopDeparturesClick = (Function1) (KFunction) relatedDeparturesValue;
            boolean relatedMapChanged = composer.changed(fragment);
            Object relatedMapValue = composer.rememberedValue();
            if (relatedMapChanged || relatedMapValue == empty) {
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleRelatedStopShowOnMapClick",
                        "handleRelatedStopShowOnMapClick(Ltransit/model/Stop;)V", 0, (byte) 6);
                composer.updateRememberedValue(reference);
                relatedMapValue = reference;
            }
            Function1 onRelatedStopShowOnMapClick = (Function1) (KFunction) relatedMapValue;
            boolean relatedPlanFromChanged = composer.changed(fragment);
            Object relatedPlanFromValue = composer.rememberedValue();
            if (relatedPlanFromChanged || relatedPlanFromValue == empty) {
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleRelatedStopPlanFromHereClick",
                        "handleRelatedStopPlanFromHereClick(Ltransit/model/Stop;)V", 0, (byte) 7);
                composer.updateRememberedValue(reference);
                relatedPlanFromValue = reference;
            }
            Function1 onRelatedStopPlanFromHereClick = (Function1) (KFunction) relatedPlanFromValue;
            boolean relatedPlanToChanged = composer.changed(fragment);
            Object relatedPlanToValue = composer.rememberedValue();
            if (relatedPlanToChanged || relatedPlanToValue == empty) {
                ActionHandler2 reference = new ActionHandler2(1, fragment, DepartureFragment.class, "handleRelatedStopPlanToHereClick",
                        "handleRelatedStopPlanToHereClick(Ltransit/model/Stop;)V", 0, (byte) 8);
                composer.updateRememberedValue(reference);
                relatedPlanToValue = reference;
            }
            Function1 onRelatedStopPlanToHereClick = (Function1) (KFunction) relatedPlanToValue;
            boolean relatedShowAllChanged = composer.changed(fragment);
            Object relatedShowAllValue = composer.rememberedValue();
            if (relatedShowAllChanged || relatedShowAllValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleRelatedStopsShowAllClick", "handleRelatedStopsShowAllClick()V",
                        0, (byte) 12);
                composer.updateRememberedValue(reference);
                relatedShowAllValue = reference;
            }
            Function0 onRelatedStopsShowAllClick = (Function0) (KFunction) relatedShowAllValue;
            boolean showOnMapChanged = composer.changed(fragment);
            Object showOnMapValue = composer.rememberedValue();
            if (showOnMapChanged || showOnMapValue == empty) {
                ShortcutInvoker reference = new ShortcutInvoker(0, fragment, DepartureFragment.class, "handleShowOnMapClick", "handleShowOnMapClick()V", 0, (byte) 14);
                composer.updateRememberedValue(reference);
                showOnMapValue = reference;
            }
            Function0 onShowOnMapClick = (Function0) (KFunction) showOnMapValue;
            boolean attributionChanged = composer.changed(fragment);
            Object attributionValue = composer.rememberedValue();
            if (attributionChanged || attributionValue == empty) {
                // This is the only two-argument reference on this screen. Its arity is 2 to match
                // StaticMapData plus List in the descriptor, and it is cast to Function2 at the
                // call.
                FunctionReference2 reference = new FunctionReference2(2, fragment, DepartureFragment.class, "handleMapAttributionClick",
                        "handleMapAttributionClick(Lhu/torsalor/menetrend/ui/common/staticmap/StaticMapData;Ljava/util/List;)V",
                        0, (byte) 6);
                composer.updateRememberedValue(reference);
                attributionValue = reference;
            }
            // This call has the same positional risk as the route planner. The long run of
            // Function0 and Function1 handlers can be swapped without a compile error, so the
            // order must follow StopDetailsWrapper's parameters.
            ComposeUtils4.StopDetailsWrapper(events, currentDetails, banner, dateTime, messages, notes, alerts, stopTimes, errorText, links, hasMultipleStops, isOffline, noPurchase, permissionMissing, realtimeEnabled, location,
                    isRefreshing, onRetryClick, onDeparturesRetryClick, onFixPermissionClick, onRefresh, onOfflinePurchaseClick, onOfflineTrialClick, onPlanFromHereClick, onPlanToHereClick, onNearbyStopsClick, onNearbyDeparturesClick, onNearbyMobilityStationsClick, onExternalMapClick, onClearDateTimeClick, onSelectDateTimeClick, onEarlierDeparturesClick, onLaterDeparturesClick,
                    onServiceAlertClick, onTripDetailsClick, onStopScheduleClick, onStopTimePlanFromHereClick, onStopTimePlanToHereClick, onStopTimeShowOnMapClick, onSimpleLinkClick, onRelatedStopDeparturesClick, onRelatedStopShowOnMapClick, onRelatedStopPlanFromHereClick, onRelatedStopPlanToHereClick, onRelatedStopsShowAllClick, onShowOnMapClick, (Function2) (KFunction) attributionValue, composer, 576);
        } else {
            // When skipped, the banner group and every remembered handler keep their earlier
            // slots.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the single entry point Compose calls. o is the Composer and o1 is the boxed
     * changed-flags integer. Each branch returns Unit, and kinds 18, 21, 22 and 28 delegate to the
     * private methods above.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Modifier modifierBase = Modifier.Companion;
        // The Empty marker and the Unit value are fetched once here, so every case can compare
        // against and return the same objects.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        // Cases 0 to 28 each cast first and second to their own types. Every other kind value,
        // including 29 and any negative byte, falls through to the default stop-chip body. A new
        // kind needs its own case here, or it renders as chips and fails the Stop cast.
        // The kinds that no caller builds are in ComposeBlockUnreached (out of the build).
        switch (kind) {
            // Region picker. first is the screen fragment and second is the Lazy view-model
            // holder. The content receives the selection, events, filter, region lists, list
            // state, timestamps and six handlers.
            case 2:
                {
                    Lazy state = (Lazy) second;
                    ComposeScreenFragment screen = (ComposeScreenFragment) first;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        RegionSelection selection = (RegionSelection) ((OnboardingRegionsViewModel) state.getValue()).selection.getValue();
                        boolean effectChanged = composer.changed(state) | composer.changed(screen);
                        Object effectValue = composer.rememberedValue();
                        if (effectChanged || effectValue == empty) {
                            effectValue = new SuspendBlock(screen, state, null, (byte) 15);
                            composer.updateRememberedValue(effectValue);
                        }
                        // The effect runs with the selection read just above as its argument. The
                        // block captures both screen and state, so both are its keys.
                        EffectRunner.launch((Function2) effectValue, composer, selection);
                        // The selection is read a second time for the content call, after the
                        // effect has been registered.
                        RegionSelection currentSelection = (RegionSelection) ((OnboardingRegionsViewModel) state.getValue()).selection.getValue();
                        EventChannel events = ((OnboardingRegionsViewModel) state.getValue()).events;
                        String filter = (String) ((OnboardingRegionsViewModel) state.getValue()).filter.getValue();
                        List suggestedRegions = (List) ((OnboardingRegionsViewModel) state.getValue()).suggestedRegions.getValue();
                        List regions = (List) ((OnboardingRegionsViewModel) state.getValue()).regions.getValue();
                        LazyListState listState = ((OnboardingRegionsViewModel) state.getValue()).listState;
                        long lastUpdate = ((OnboardingRegionsViewModel) state.getValue()).lastUpdate.getLongValue();
                        int scrollIndex = ((OnboardingRegionsViewModel) state.getValue()).scrollIndex.getIntValue();
                        boolean isLoading = (Boolean) ((OnboardingRegionsViewModel) state.getValue()).isLoading.getValue();
                        // The view model is fetched into a local, used as the remember key and
                        // used as the receiver of the method reference. That way key and receiver
                        // stay the same object.
                        OnboardingRegionsViewModel filterModel = (OnboardingRegionsViewModel) state.getValue();
                        boolean filterChanged = composer.changed(filterModel);
                        Object filterValue = composer.rememberedValue();
                        if (filterChanged || filterValue == empty) {
                            filterValue = new ActionDispatchLambda(1, filterModel, OnboardingRegionsViewModel.class, "handleFilterChanged",
                                    "handleFilterChanged(Ljava/lang/String;)V", 0, (byte) 18);
                            composer.updateRememberedValue(filterValue);
                        }
                        Function1 onFilterChanged = (Function1) (KFunction) filterValue;
                        OnboardingRegionsViewModel clearModel = (OnboardingRegionsViewModel) state.getValue();
                        boolean clearChanged = composer.changed(clearModel);
                        Object clearValue = composer.rememberedValue();
                        if (clearChanged || clearValue == empty) {
                            clearValue = new ButtonActionLambda(0, clearModel, OnboardingRegionsViewModel.class, "handleFilterCleared", "handleFilterCleared()V", 0,
                                    (byte) 17);
                            composer.updateRememberedValue(clearValue);
                        }
                        Function0 onFilterCleared = (Function0) (KFunction) clearValue;
                        OnboardingRegionsViewModel regionModel = (OnboardingRegionsViewModel) state.getValue();
                        boolean regionChanged = composer.changed(regionModel);
                        Object regionValue = composer.rememberedValue();
                        if (regionChanged || regionValue == empty) {
                            regionValue = new ActionDispatchLambda(1, regionModel, OnboardingRegionsViewModel.class, "handleRegionClick",
                                    "handleRegionClick(Lhu/torsalor/menetrend/ui/onboarding/regions/RegionInfo;)V", 0,
                                    (byte) 19);
                            composer.updateRememberedValue(regionValue);
                        }
                        Function1 onRegionClick = (Function1) (KFunction) regionValue;
                        boolean locateChanged = composer.changed(state);
                        Object locateValue = composer.rememberedValue();
                        if (locateChanged || locateValue == empty) {
                            // The locate and retry handlers are StateCallback instances bytes 11
                            // and 12. The planner uses 13 to 15 of the same class for its own
                            // buttons.
                            locateValue = new StateCallback(state, (byte) 11);
                            composer.updateRememberedValue(locateValue);
                        }
                        Function0 onLocateClick = (Function0) locateValue;
                        boolean retryChanged = composer.changed(state);
                        Object retryValue = composer.rememberedValue();
                        if (retryChanged || retryValue == empty) {
                            retryValue = new StateCallback(state, (byte) 12);
                            composer.updateRememberedValue(retryValue);
                        }
                        Function0 onRetryClick = (Function0) retryValue;
                        boolean doneChanged = composer.changed(state) | composer.changed(screen);
                        Object doneValue = composer.rememberedValue();
                        if (doneChanged || doneValue == empty) {
                            // The done handler needs both the screen and the holder, so both are
                            // keys, and byte 23 selects its ComposeLambdaCapture behaviour.
                            doneValue = new ComposeLambdaCapture(screen, state, (byte) 23);
                            composer.updateRememberedValue(doneValue);
                        }
                        MainScreens.RegionPickerContent(currentSelection, events, filter, suggestedRegions, regions, listState, lastUpdate, scrollIndex, isLoading, onFilterChanged, onFilterCleared, onRegionClick, onLocateClick, onRetryClick,
                                (Function0) doneValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Place search. first is a PlaceSearchFragment and second is the Lazy holder
                    // of the search view model.
                    PlaceSearchFragment screen = (PlaceSearchFragment) first;
                    Lazy state = (Lazy) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String query = ((StopSearchViewModel2) state.getValue()).query.getValue();
                        List results = (List) ((StopSearchViewModel2) state.getValue()).results.getValue();
                        // The three section states are passed as they are, in the order recent,
                        // station and place items. They match the content's stops, places and
                        // address parameters by position.
                        SearchState stopsSection = ((StopSearchViewModel2) state.getValue()).recentItems.getValue();
                        SearchState placesSection = ((StopSearchViewModel2) state.getValue()).stationItems.getValue();
                        SearchState addressSection = ((StopSearchViewModel2) state.getValue()).placeItems.getValue();
                        boolean isLoading = ((StopSearchViewModel2) state.getValue()).loading.getValue();
                        String errorMessage = (String) ((StopSearchViewModel2) state.getValue()).error.getValue();
                        boolean backChanged = composer.changed(screen);
                        Object backValue = composer.rememberedValue();
                        if (backChanged || backValue == empty) {
                            // The back handler depends only on the screen, while the query handler
                            // below depends only on the holder. The map-pick handler needs both.
                            backValue = new SearchScreenAction(screen, (byte) 1);
                            composer.updateRememberedValue(backValue);
                        }
                        Function0 onBackClick = (Function0) backValue;
                        boolean queryChanged = composer.changed(state);
                        Object queryValue = composer.rememberedValue();
                        if (queryChanged || queryValue == empty) {
                            queryValue = new ActionHandler(state, (byte) 5);
                            composer.updateRememberedValue(queryValue);
                        }
                        Function1 onQueryChange = (Function1) queryValue;
                        boolean mapPickChanged = composer.changed(screen) | composer.changed(state);
                        Object mapPickValue = composer.rememberedValue();
                        if (mapPickChanged || mapPickValue == empty) {
                            mapPickValue = new ComposeLambdaCapture(screen, state, (byte) 24);
                            composer.updateRememberedValue(mapPickValue);
                        }
                        Function0 onMapPickClick = (Function0) mapPickValue;
                        boolean placeClickChanged = composer.changed(screen);
                        Object placeClickValue = composer.rememberedValue();
                        if (placeClickChanged || placeClickValue == empty) {
                            ActionDispatchLambda reference = new ActionDispatchLambda(1, screen, PlaceSearchFragment.class, "handlePlaceClick",
                                    "handlePlaceClick(Ltransit/model/Place;)V", 0, (byte) 20);
                            composer.updateRememberedValue(reference);
                            placeClickValue = reference;
                        }
                        Function1 onPlaceClick = (Function1) (KFunction) placeClickValue;
                        boolean placeLongClickChanged = composer.changed(screen);
                        Object placeLongClickValue = composer.rememberedValue();
                        if (placeLongClickChanged || placeLongClickValue == empty) {
                            // Like the route long click, this reference has a Z return type and
                            // passes 8. The content receives it as a Function1.
                            PlaceLongClickListener reference = new PlaceLongClickListener(1, screen, PlaceSearchFragment.class, "handlePlaceLongClick",
                                    "handlePlaceLongClick(Ltransit/model/Place;)Z", 8, (byte) 0);
                            composer.updateRememberedValue(reference);
                            placeLongClickValue = reference;
                        }
                        MainScreens.PlaceSearchContent(query, results, stopsSection, placesSection, addressSection, isLoading, errorMessage, onBackClick, onQueryChange, onMapPickClick, onPlaceClick, (Function1) placeLongClickValue,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // A plain search field. Here second holds the text and first holds the change
                    // callback, the reverse of the fragment-first cases.
                    String text = (String) second;
                    Function1 onTextChange = (Function1) first;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String hint = StringResources.stringResource(R.string.search_hint, composer);
                        // changedInstance compares by identity rather than equality. A new lambda
                        // object for onTextChange, even an equal one, rebuilds the clear action
                        // that wraps it.
                        boolean clearChanged = composer.changedInstance(onTextChange);
                        Object clearValue = composer.rememberedValue();
                        if (clearChanged || clearValue == empty) {
                            clearValue = new TextChangeAction(onTextChange, (byte) 16);
                            composer.updateRememberedValue(clearValue);
                        }
                        // The third argument is false, and the trailing 0 and 4 are the changed
                        // and default masks that SearchField expects.
                        CommonComposables.SearchField(text, hint, false, onTextChange, (Function0) clearValue, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Region list in a bottom sheet. first is a ComposeBottomSheetFragment and
                    // second is the Lazy holder of TransitAppListViewModel.
                    ComposeBottomSheetFragment screen = (ComposeBottomSheetFragment) first;
                    Lazy state = (Lazy) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String filter = (String) ((TransitAppListViewModel) state.getValue()).filterText.getValue();
                        List favoriteRegions = (List) ((TransitAppListViewModel) state.getValue()).installedItems.getValue();
                        List nearbyRegions = (List) ((TransitAppListViewModel) state.getValue()).featuredItems.getValue();
                        List allRegions = (List) ((TransitAppListViewModel) state.getValue()).otherItems.getValue();
                        App app = App.instance;
                        // The language is read on each execution. A change in LanguageSettings
                        // shows up only when this body runs again.
                        String language = LanguageSettings.getInstance().getLanguage();
                        boolean shareChanged = composer.changed(screen);
                        Object shareValue = composer.rememberedValue();
                        if (shareChanged || shareValue == empty) {
                            ButtonActionLambda reference = new ButtonActionLambda(0, screen, ComposeBottomSheetFragment.class, "handleShareClick", "handleShareClick()V", 0,
                                    (byte) 18);
                            composer.updateRememberedValue(reference);
                            shareValue = reference;
                        }
                        Function0 onShareClick = (Function0) (KFunction) shareValue;
                        // As in the region picker, the filter and clear references bind to the
                        // view model fetched into a local. The share, region, about and feedback
                        // references bind to the screen.
                        TransitAppListViewModel filterModel = (TransitAppListViewModel) state.getValue();
                        boolean filterChanged = composer.changed(filterModel);
                        Object filterValue = composer.rememberedValue();
                        if (filterChanged || filterValue == empty) {
                            filterValue = new ActionDispatchLambda(1, filterModel, TransitAppListViewModel.class, "handleFilterChanged",
                                    "handleFilterChanged(Ljava/lang/String;)V", 0, (byte) 22);
                            composer.updateRememberedValue(filterValue);
                        }
                        Function1 onFilterChanged = (Function1) (KFunction) filterValue;
                        TransitAppListViewModel clearModel = (TransitAppListViewModel) state.getValue();
                        boolean clearChanged = composer.changed(clearModel);
                        Object clearValue = composer.rememberedValue();
                        if (clearChanged || clearValue == empty) {
                            clearValue = new ButtonActionLambda(0, clearModel, TransitAppListViewModel.class, "handleFilterCleared", "handleFilterCleared()V", 0,
                                    (byte) 19);
                            composer.updateRememberedValue(clearValue);
                        }
                        Function0 onFilterCleared = (Function0) (KFunction) clearValue;
                        boolean regionChanged = composer.changed(screen);
                        Object regionValue = composer.rememberedValue();
                        if (regionChanged || regionValue == empty) {
                            ActionDispatchLambda reference = new ActionDispatchLambda(1, screen, ComposeBottomSheetFragment.class, "handleRegionClick",
                                    "handleRegionClick(Lhu/torsalor/menetrend/ui/main/regions/RegionRow;)V", 0,
                                    (byte) 23);
                            composer.updateRememberedValue(reference);
                            regionValue = reference;
                        }
                        Function1 onRegionClick = (Function1) (KFunction) regionValue;
                        boolean aboutChanged = composer.changed(screen);
                        Object aboutValue = composer.rememberedValue();
                        if (aboutChanged || aboutValue == empty) {
                            ButtonActionLambda reference = new ButtonActionLambda(0, screen, ComposeBottomSheetFragment.class, "handleAboutClick", "handleAboutClick()V", 0, (byte) 20);
                            composer.updateRememberedValue(reference);
                            aboutValue = reference;
                        }
                        Function0 onAboutClick = (Function0) (KFunction) aboutValue;
                        boolean feedbackChanged = composer.changed(screen);
                        Object feedbackValue = composer.rememberedValue();
                        if (feedbackChanged || feedbackValue == empty) {
                            ButtonActionLambda reference = new ButtonActionLambda(0, screen, ComposeBottomSheetFragment.class, "handleFeedbackClick", "handleFeedbackClick()V", 0,
                                    (byte) 21);
                            composer.updateRememberedValue(reference);
                            feedbackValue = reference;
                        }
                        // The three region lists are installed, featured and other items, in that
                        // order. Passing them in another order would show them under the wrong
                        // headings.
                        RegionComposables.RegionsContent(filter, favoriteRegions, nearbyRegions, allRegions, language, onShareClick, onFilterChanged, onFilterCleared, onRegionClick, onAboutClick, (Function0) (KFunction) feedbackValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Rewarded-ads panel. first is a RewardedAdsActivity and second is the Lazy
                    // holder of SettingsViewModel.
                    RewardedAdsActivity activity = (RewardedAdsActivity) first;
                    Lazy state = (Lazy) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    int requestCode = RewardedAdsActivity.REQUEST_CODE;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The flow is collected as state with Boolean.TRUE passed as its initial
                        // value, so before the first emission the panel treats an ad as available.
                        boolean adAvailable = (Boolean) ArrayUtils.collectAsState(((SettingsViewModel) state.getValue()).updatesFlow.flow, Boolean.TRUE, composer, 48).getValue();
                        boolean isLoading = (Boolean) ((SettingsViewModel) state.getValue())._isLoading.getValue();
                        boolean hasError = (Boolean) ((SettingsViewModel) state.getValue())._hasError.getValue();
                        int hoursPerAd = ((SettingsViewModel) state.getValue())._refreshInterval.getIntValue();
                        // The ad-free end is a nullable Long, passed through without unboxing. A
                        // null value reaches the content as null.
                        Long adFreeUntil = (Long) ((SettingsViewModel) state.getValue())._data.getValue();
                        boolean closeChanged = composer.changed(activity);
                        Object closeValue = composer.rememberedValue();
                        if (closeChanged || closeValue == empty) {
                            closeValue = new ActivityCallback(activity, (byte) 0);
                            composer.updateRememberedValue(closeValue);
                        }
                        Function0 onCloseClick = (Function0) closeValue;
                        boolean watchChanged = composer.changed(state) | composer.changed(activity);
                        Object watchValue = composer.rememberedValue();
                        if (watchChanged || watchValue == empty) {
                            watchValue = new ComposeLambdaCapture(activity, state, (byte) 29);
                            composer.updateRememberedValue(watchValue);
                        }
                        Function0 onWatchClick = (Function0) watchValue;
                        boolean purchaseChanged = composer.changed(activity);
                        Object purchaseValue = composer.rememberedValue();
                        if (purchaseChanged || purchaseValue == empty) {
                            purchaseValue = new ActivityCallback(activity, (byte) 1);
                            composer.updateRememberedValue(purchaseValue);
                        }
                        Function0 onPurchaseClick = (Function0) purchaseValue;
                        // This slot has no key, so the no-op action is created on the first
                        // composition and then reused for the life of the slot.
                        Object noOpValue = composer.rememberedValue();
                        if (noOpValue == empty) {
                            noOpValue = new EmptyAction((byte) 28);
                            composer.updateRememberedValue(noOpValue);
                        }
                        // The handlers are close, watch, purchase and the no-op, in that order,
                        // and they must match RewardedAdsContent's four function parameters.
                        ComposeSupport.RewardedAdsContent(adAvailable, isLoading, hasError, hoursPerAd, adFreeUntil, onCloseClick, onWatchClick, onPurchaseClick, (Function0) noOpValue, composer,
                                100663296);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                // These four kinds delegate to the private methods. They receive the same o and o1
                // as invoke.
                return composeRoutePlanner(o, o1);
            case 21:
                return composeRoutesList(o, o1);
            case 22:
                return composeMap(o, o1);
            case 23:
                {
                    // Date header. second holds the LocalDate and first holds the text.
                    LocalDate date = (LocalDate) second;
                    String text = (String) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The Integer cast above fails fast if o1 is not an Integer, but its value is
                    // not used. This case never checks shouldExecute and always calls DateHeader,
                    // passing updateChangedFlags(1) instead of the caller's flags.
                    ComposeUiUtils.DateHeader(date, text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 28:
                return composeStopDetails(o, o1);
            default:
                {
                    // Route chips for one stop. second holds the Stop and first holds the Shape
                    // used behind each chip.
                    Stop stop = (Stop) second;
                    Shape shape = (Shape) first;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // One chip per route, in the order getRoutes() returns. A stop with no
                        // routes produces no output but still returns Unit.
                        for (transit.model.RouteBadge route : stop.getRoutes()) {
                            // Each chip fills the shape with the route's colour and then pads the
                            // text by 4, 2, 4 and 1. Because background comes before padding, the
                            // padding area is coloured too.
                            Modifier modifier = Checks.padding(MathUtils.background(modifierBase, UiHelpers.toColor(route.getColor()), shape), 4.0F, 2.0F, 4.0F, 1.0F);
                            String name = route.getName();
                            // Font size 12 sp and line height 15 sp go through scaledSp on every
                            // chip, inside the loop, so every chip uses the same scaled values.
                            long fontSize = ThemeTokens.scaledSp(TextUnits.sp(12), composer);
                            long lineHeight = ThemeTokens.scaledSp(TextUnits.sp(15), composer);
                            // The text colour comes from the route's own text colour, which pairs
                            // with the background colour for contrast. The trailing masks must
                            // match the text composable's parameter list.
                            TextComposables.text(name, modifier, UiHelpers.toColor(route.getTextColor()), fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer,
                                    0, 0, 130032);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The order here is reversed against the Lazy constructor: the first parameter is stored
     * in second and the second parameter in first. Java picks the Lazy overload whenever the
     * second argument's static type is Lazy. So the same call text fills the two fields in
     * opposite ways depending on that static type. Check which overload a call binds to before
     * relying on a kind's casts.
     */
    public ComposeBlock(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fills the fields in the same way as the three-argument form above: the first parameter goes
     * to second and the second goes to first. The stored kind decides the branch.
     */
    public ComposeBlock(Object second, Object first, int flags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
