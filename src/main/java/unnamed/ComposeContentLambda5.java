/*
 * Implements one Kotlin Function2 whose behaviour is picked by the variant byte, with first and
 * second holding the two objects that variant needs. Most variants are composable bodies: arg1 is
 * the Composer and arg2 the changed-flags integer. Each of these reads screen state from a
 * fragment or a Lazy view model, remembers its event handlers in a fixed slot order, and hands
 * everything positionally to one screen function. Variant 15 is a subcompose measure step instead.
 * It measures every slot in a map, then builds a variant 16 instance of this same class to compose
 * the content with the measured sizes. Any variant without a case returns Unit.INSTANCE and does
 * nothing else.
 */
package unnamed;

import hu.torsalor.menetrend.config.entities.app.ExperimentsConfig;

import androidx.compose.runtime.SnapshotStateKt;


import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import kotlin.reflect.KFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.os.Bundle;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import transit.model.Place;
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

/**
 * All three fields are final and set once in a constructor, so an instance always runs the same
 * case against the same pair of captured objects.
 */
public final class ComposeContentLambda5 implements Function2 {
    /**
     * Selects the case in invoke. The values with a case are 2, 13, 15, 16, 17, 18, 19 and 28. Any
     * other value makes invoke return Unit.INSTANCE straight away.
     */
    public final byte variant;
    /**
     * First captured object. Its runtime type depends on variant: a fragment in variants 2, 13 and
     * 17, a Lazy in 18, the slot map in 15 and a content lambda in 16. invoke casts it without
     * checking, so an object of the wrong type throws ClassCastException when that case runs.
     */
    public final Object first;
    /**
     * Second captured object, cast per variant in the same unchecked way. For example, it is a
     * Lazy in variants 2, 17, 19 and 28, a Bundle in 13 and a ContentParams in 16.
     */
    public final Object second;

    /**
     * Stores the two captures in the order given. Case 15 uses this constructor when it creates
     * the variant 16 content lambda on each measure pass.
     */
    public ComposeContentLambda5(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Keeps first, second and variant exactly as the three-argument constructor does.
     */
    public ComposeContentLambda5(Object first, Object second, int i, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the variant at 11 and stores the parameters in reverse order: action goes into first
     * and str into second. Any code reading these fields for this variant must cast first to
     * Function0 and second to String.
     */
    public ComposeContentLambda5(String str, Function0 action, int i) {
        this.variant = (byte) 11;
        this.second = str;
        this.first = action;
    }

    /**
     * Dispatches on variant. For the composable variants, arg1 is a Composer and arg2 a boxed
     * Integer of changed flags, and the result is Unit.INSTANCE. For variant 15, arg1 is a
     * SubcomposeMeasureScope and arg2 the incoming constraints, and the result is whatever layout
     * returns.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            // Variant 2: first is a ShareRouteFragment, and second is a Lazy that yields the
            // ExportViewModel whose state feeds the itinerary screen.
            case 2:
                ShareRouteFragment shareRouteFragment = (ShareRouteFragment) this.first;
                Lazy safeState = (Lazy) this.second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The low two bits of the flags decide whether this call must run. With flags 2
                // (binary 10) the test passes false, and if the composer may skip, the else branch
                // keeps the earlier output. With flags 0 or 3 the test passes true and the body
                // runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RowSection banner;
                    // Both branches open and close a replace group, each with its own key, so the
                    // slot table has the same shape either way. If the ad check flips between
                    // passes, the differing key makes the composer drop the banner's remembered
                    // state instead of matching it to the empty group.
                    if (AppHelper.shouldShowAds() && AppHelper.hasEntry("itinerary_banner")) {
                        composer.startReplaceGroup(1321621356);
                        banner = BannerSections.rememberBanner("itinerary_banner", ScreenSize.LARGE, 1, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The group opened here is empty on purpose: it keeps the group structure
                        // matching the other branch while banner stays null.
                        composer.startReplaceGroup(1321929774);
                        composer.endReplaceGroup();
                        banner = null;
                    }
                    // safeState.getValue() is called again for every read. A Kotlin Lazy hands
                    // back the one instance it created, so uiState and timeline both come from the
                    // same ExportViewModel.
                    ResultScreenState uiState = (ResultScreenState) ((ExportViewModel) safeState.getValue()).uiState.getValue();
                    TripAnnotations timeline = ((ExportViewModel) safeState.getValue()).timeline.getValue();
                    // collectAsState exposes the planTier flow as Compose state. A change of tier
                    // therefore schedules this lambda to run again, and planTier is re-read on
                    // that pass.
                    PlanTier planTier = (PlanTier) SnapshotStateKt.collectAsState(ProStatusManager.planTier, null, composer, 0, 1).getValue();
                    // Each handler below is rebuilt only when i reports shareRouteFragment changed
                    // or L returns the Composer.Companion.getEmpty() marker; otherwise the stored object is reused. Reuse
                    // is keyed on shareRouteFragment alone.
                    boolean changed = composer.changedInstance(shareRouteFragment);
                    // rememberedValue reads the next remembered slot in call order. The handlers
                    // below must therefore be remembered in the same order on every pass. Adding
                    // one conditionally would shift every later slot and hand back a handler of
                    // the wrong kind.
                    Object remembered6 = composer.rememberedValue();
                    if (changed || remembered6 == Composer.Companion.getEmpty()) {
                        // The byte passed with the fragment is the only thing that separates this
                        // handler from the other ScreenActions instances built below with the same
                        // fragment.
                        remembered6 = new ScreenActions(shareRouteFragment, (byte) 7);
                        composer.updateRememberedValue(remembered6);
                    }
                    Function0 action = (Function0) remembered6;
                    // changedInstance is called again for each handler rather than reusing the
                    // first result. Each call also records the fragment in its own slot, which
                    // keeps the slot sequence the same from pass to pass.
                    boolean changed2 = composer.changedInstance(shareRouteFragment);
                    Object remembered7 = composer.rememberedValue();
                    if (changed2 || remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new ScreenActions(shareRouteFragment, (byte) 5);
                        composer.updateRememberedValue(remembered7);
                    }
                    Function0 action2 = (Function0) remembered7;
                    boolean changed3 = composer.changedInstance(shareRouteFragment);
                    Object remembered8 = composer.rememberedValue();
                    if (changed3 || remembered8 == Composer.Companion.getEmpty()) {
                        // ScreenClickHandler instances are one-argument callbacks, while
                        // ScreenActions instances take none. Both kinds are keyed on the fragment
                        // only.
                        remembered8 = new ScreenClickHandler(shareRouteFragment, (byte) 1);
                        composer.updateRememberedValue(remembered8);
                    }
                    Function1 callback = (Function1) remembered8;
                    boolean changed4 = composer.changedInstance(shareRouteFragment);
                    Object remembered9 = composer.rememberedValue();
                    if (changed4 || remembered9 == Composer.Companion.getEmpty()) {
                        // ItineraryDispatchLambda is cast to Function2, so the screen calls it
                        // with two arguments. Bytes 0, 1 and 2 give three distinct handlers built
                        // from the same fragment.
                        remembered9 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 0);
                        composer.updateRememberedValue(remembered9);
                    }
                    Function2 function2 = (Function2) remembered9;
                    boolean changed5 = composer.changedInstance(shareRouteFragment);
                    Object remembered10 = composer.rememberedValue();
                    if (changed5 || remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 1);
                        composer.updateRememberedValue(remembered10);
                    }
                    Function2 function22 = (Function2) remembered10;
                    boolean changed6 = composer.changedInstance(shareRouteFragment);
                    Object remembered11 = composer.rememberedValue();
                    if (changed6 || remembered11 == Composer.Companion.getEmpty()) {
                        remembered11 = new ScreenClickHandler(shareRouteFragment, (byte) 2);
                        composer.updateRememberedValue(remembered11);
                    }
                    Function1 callback2 = (Function1) remembered11;
                    boolean changed7 = composer.changedInstance(shareRouteFragment);
                    Object remembered12 = composer.rememberedValue();
                    if (changed7 || remembered12 == Composer.Companion.getEmpty()) {
                        remembered12 = new ScreenClickHandler(shareRouteFragment, (byte) 3);
                        composer.updateRememberedValue(remembered12);
                    }
                    Function1 callback3 = (Function1) remembered12;
                    boolean changed8 = composer.changedInstance(shareRouteFragment);
                    Object remembered13 = composer.rememberedValue();
                    if (changed8 || remembered13 == Composer.Companion.getEmpty()) {
                        remembered13 = new ScreenClickHandler(shareRouteFragment, (byte) 4);
                        composer.updateRememberedValue(remembered13);
                    }
                    Function1 callback4 = (Function1) remembered13;
                    boolean changed9 = composer.changedInstance(shareRouteFragment);
                    Object remembered14 = composer.rememberedValue();
                    if (changed9 || remembered14 == Composer.Companion.getEmpty()) {
                        remembered14 = new ScreenClickHandler(shareRouteFragment, (byte) 5);
                        composer.updateRememberedValue(remembered14);
                    }
                    Function1 callback5 = (Function1) remembered14;
                    boolean changed10 = composer.changedInstance(shareRouteFragment);
                    Object remembered15 = composer.rememberedValue();
                    if (changed10 || remembered15 == Composer.Companion.getEmpty()) {
                        remembered15 = new ScreenClickHandler(shareRouteFragment, (byte) 6);
                        composer.updateRememberedValue(remembered15);
                    }
                    Function1 callback6 = (Function1) remembered15;
                    boolean changed11 = composer.changedInstance(shareRouteFragment);
                    Object remembered16 = composer.rememberedValue();
                    if (changed11 || remembered16 == Composer.Companion.getEmpty()) {
                        remembered16 = new ScreenClickHandler(shareRouteFragment, (byte) 8);
                        composer.updateRememberedValue(remembered16);
                    }
                    Function1 callback7 = (Function1) remembered16;
                    boolean changed12 = composer.changedInstance(shareRouteFragment);
                    Object remembered17 = composer.rememberedValue();
                    if (changed12 || remembered17 == Composer.Companion.getEmpty()) {
                        remembered17 = new ItineraryDispatchLambda(shareRouteFragment, (byte) 2);
                        composer.updateRememberedValue(remembered17);
                    }
                    Function2 function23 = (Function2) remembered17;
                    boolean changed13 = composer.changedInstance(shareRouteFragment);
                    Object remembered18 = composer.rememberedValue();
                    if (changed13 || remembered18 == Composer.Companion.getEmpty()) {
                        remembered18 = new ScreenActions(shareRouteFragment, (byte) 0);
                        composer.updateRememberedValue(remembered18);
                    }
                    Function0 action3 = (Function0) remembered18;
                    boolean changed14 = composer.changedInstance(shareRouteFragment);
                    Object remembered19 = composer.rememberedValue();
                    if (changed14 || remembered19 == Composer.Companion.getEmpty()) {
                        remembered19 = new ScreenActions(shareRouteFragment, (byte) 1);
                        composer.updateRememberedValue(remembered19);
                    }
                    Function0 action4 = (Function0) remembered19;
                    boolean changed15 = composer.changedInstance(shareRouteFragment);
                    Object remembered20 = composer.rememberedValue();
                    if (changed15 || remembered20 == Composer.Companion.getEmpty()) {
                        remembered20 = new ScreenActions(shareRouteFragment, (byte) 2);
                        composer.updateRememberedValue(remembered20);
                    }
                    Function0 action5 = (Function0) remembered20;
                    boolean changed16 = composer.changedInstance(shareRouteFragment);
                    Object remembered21 = composer.rememberedValue();
                    if (changed16 || remembered21 == Composer.Companion.getEmpty()) {
                        remembered21 = new ScreenActions(shareRouteFragment, (byte) 3);
                        composer.updateRememberedValue(remembered21);
                    }
                    Function0 action6 = (Function0) remembered21;
                    boolean changed17 = composer.changedInstance(shareRouteFragment);
                    Object remembered22 = composer.rememberedValue();
                    if (changed17 || remembered22 == Composer.Companion.getEmpty()) {
                        remembered22 = new ScreenActions(shareRouteFragment, (byte) 4);
                        composer.updateRememberedValue(remembered22);
                    }
                    Function0 action7 = (Function0) remembered22;
                    boolean changed18 = composer.changedInstance(shareRouteFragment);
                    Object remembered23 = composer.rememberedValue();
                    if (changed18 || remembered23 == Composer.Companion.getEmpty()) {
                        remembered23 = new ScreenClickHandler(shareRouteFragment, (byte) 0);
                        composer.updateRememberedValue(remembered23);
                    }
                    // itineraryScreen takes every handler positionally, so this argument order
                    // must match its parameter list. Swapping two handlers of the same function
                    // type would still compile but would wire the wrong action to a control. The
                    // last handler is cast right at the call.
                    TripScreen.itineraryScreen(uiState, timeline, banner, planTier, action, action2, callback, function2, function22, callback2, callback3, callback4, callback5, callback6, callback7, function23, action3, action4, action5, action6, action7, (Function1) remembered23, composer, 576);
                } else {
                    // When skipped, no state is read and no handler is rebuilt. The remembered
                    // slots from the previous pass stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // Variant 13: first is a MapPickerFragment, and second is a Bundle that is passed
                // on unchanged to mapPickerScreen.
                MapPickerFragment mapPickerFragment = (MapPickerFragment) this.first;
                Bundle bundle = (Bundle) this.second;
                Composer composer8 = (Composer) arg1;
                int intValue7 = (Integer) arg2;
                if (composer8.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // busy, primaryText and secondaryText are read through getViewModel() on each
                    // pass. busy is unboxed with booleanValue(), so a null value there throws
                    // NullPointerException.
                    boolean booleanValue2 = ((Boolean) mapPickerFragment.getViewModel().busy.getValue()).booleanValue();
                    String str3 = (String) mapPickerFragment.getViewModel().primaryText.getValue();
                    String str4 = (String) mapPickerFragment.getViewModel().secondaryText.getValue();
                    // All four handlers here are keyed on the fragment alone, so a new fragment
                    // instance rebuilds all of them at once. The three PlacePickerButtonAction
                    // instances differ only in their byte.
                    boolean changed30 = composer8.changedInstance(mapPickerFragment);
                    Object remembered28 = composer8.rememberedValue();
                    if (changed30 || remembered28 == Composer.Companion.getEmpty()) {
                        remembered28 = new MultiActionLambda(mapPickerFragment, (byte) 26);
                        composer8.updateRememberedValue(remembered28);
                    }
                    Function1 callback11 = (Function1) remembered28;
                    boolean changed31 = composer8.changedInstance(mapPickerFragment);
                    Object remembered29 = composer8.rememberedValue();
                    if (changed31 || remembered29 == Composer.Companion.getEmpty()) {
                        remembered29 = new PlacePickerButtonAction(mapPickerFragment, (byte) 0);
                        composer8.updateRememberedValue(remembered29);
                    }
                    Function0 action11 = (Function0) remembered29;
                    boolean changed32 = composer8.changedInstance(mapPickerFragment);
                    Object remembered30 = composer8.rememberedValue();
                    if (changed32 || remembered30 == Composer.Companion.getEmpty()) {
                        remembered30 = new PlacePickerButtonAction(mapPickerFragment, (byte) 1);
                        composer8.updateRememberedValue(remembered30);
                    }
                    Function0 action12 = (Function0) remembered30;
                    boolean changed33 = composer8.changedInstance(mapPickerFragment);
                    Object remembered31 = composer8.rememberedValue();
                    if (changed33 || remembered31 == Composer.Companion.getEmpty()) {
                        remembered31 = new PlacePickerButtonAction(mapPickerFragment, (byte) 2);
                        composer8.updateRememberedValue(remembered31);
                    }
                    // The changed flags passed here are 0, which leaves mapPickerScreen to compare
                    // its arguments itself.
                    ComposeHelpers.mapPickerScreen(booleanValue2, str3, str4, bundle, callback11, action11, action12, (Function0) remembered31, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // Variant 15 runs as a subcompose measure step, not a composable. first maps each
                // slot key to its composable content, and second is the content lambda that will
                // receive the measured sizes.
                Map map = (Map) this.first;
                ComposableLambdaImpl composableLambda3 = (ComposableLambdaImpl) this.second;
                SubcomposeMeasureScope subcomposeScope = (SubcomposeMeasureScope) arg1;
                Object constraints2 = arg2;
                // Each slot is measured on its own first; the content then gets all slot sizes by key.
                Object childConstraints = SlotLayouts.loosen(constraints2);
                // Collects one measured size per slot key. The map is turned into its final form
                // by build() only after every slot has been measured.
                MapBuilder measuredSizes = new MapBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String slotKey = (String) entry.getKey();
                    // Subcompose ids must be distinct within a pass. Each slot therefore uses
                    // measure_ plus its key; for example, key header becomes measure_header, which
                    // cannot clash with the id content. Map keys are unique, so no two slots share
                    // an id. Each value is cast to Function2 and must be a composable lambda.
                    Placeable placeable = SlotLayouts.measure(subcomposeScope.subcompose("measure_" + slotKey, (Function2) entry.getValue()), childConstraints);
                    // The size is derived from the placeable through the measure scope, and only
                    // that derived value goes into the map. The slot placeables measured here are
                    // not passed to the placer.
                    Object size = SlotLayouts.dpSize(subcomposeScope, placeable);
                    measuredSizes.put(slotKey, size);
                }
                // If the map is empty, the loop does nothing and builtSizes is empty, but the
                // content is still composed and measured below.
                Map builtSizes = measuredSizes.build();
                // ContentParams carries both the original slot map and the sizes keyed the same
                // way, so the content receives every slot together with its measured size.
                ContentParams contentParams = new ContentParams(map, builtSizes);
                // A new variant 16 instance wraps composableLambda3 with this pass's params. It is
                // created on every measure pass, so the sizes it hands over always belong to the
                // current measurement.
                ComposeContentLambda5 slotContent = new ComposeContentLambda5(composableLambda3, contentParams, (byte) 16);
                // The content is measured against the original constraints, not the loosened ones
                // used for the slots. It is wrapped in a ComposableLambdaImpl with a fixed key and
                // tracking enabled, under the id content.
                Placeable contentPlaceable = SlotLayouts.measure(subcomposeScope.subcompose("content", (Function2) new ComposableLambdaImpl(1471558384, true, slotContent)), constraints2);
                // The layout takes exactly the content's width and height. Slot sizes only inform
                // the content and do not add to the reported size.
                int contentWidth = contentPlaceable.getWidth();
                int contentHeight = contentPlaceable.getHeight();
                // MeasurePlacer receives only the content placeable, so the content is the one
                // thing placed by this layout.
                MeasurePlacer placer = new MeasurePlacer(contentPlaceable, (byte) 10);
                // The empty map means this layout reports no alignment lines.
                return subcomposeScope.layout(contentWidth, contentHeight, MapsKt.emptyMap(), placer);
            case 16:
                // Variant 16 is the content body created by variant 15. first is the user's
                // content lambda, and second is the ContentParams holding the slots and their
                // sizes.
                ComposableLambdaImpl composableLambda4 = (ComposableLambdaImpl) this.first;
                ContentParams params = (ContentParams) this.second;
                Composer composer10 = (Composer) arg1;
                int intValue9 = (Integer) arg2;
                if (composer10.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // The params are passed as the lambda's first argument with changed flags 0,
                    // so the lambda is given no hint about whether they changed.
                    composableLambda4.invoke(params, composer10, Integer.valueOf(0));
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                // Variant 17: first is an OnboardingFragment, and second is a Lazy yielding its
                // OnboardingViewModel. The body feeds the consent screen.
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.first;
                Lazy safeState2 = (Lazy) this.second;
                Composer composer11 = (Composer) arg1;
                int intValue10 = (Integer) arg2;
                if (composer11.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // ready is read through ei9.Y with Boolean.TRUE. The other three flags and the
                    // tier are read straight from the view model's state holders. Each Boolean is
                    // unboxed, so a null value in any of them throws.
                    boolean booleanValue3 = ((Boolean) ei9.Y(((OnboardingViewModel) safeState2.getValue()).ready, Boolean.TRUE, composer11, 48).getValue()).booleanValue();
                    boolean booleanValue4 = ((Boolean) ((OnboardingViewModel) safeState2.getValue()).purchaseAvailable.getValue()).booleanValue();
                    boolean booleanValue5 = ((Boolean) ((OnboardingViewModel) safeState2.getValue()).adsAvailable.getValue()).booleanValue();
                    boolean booleanValue6 = ((Boolean) ((OnboardingViewModel) safeState2.getValue()).postponeAvailable.getValue()).booleanValue();
                    PlanTier purchaseTier = (PlanTier) ((OnboardingViewModel) safeState2.getValue()).tier.getValue();
                    // Each handler here is a function reference on the fragment, built from the
                    // method name and its JVM descriptor. Arity 0 matches the ()V methods, and
                    // arity 1 matches handleContinueWithAdsClick, whose descriptor (Z)V takes one
                    // boolean.
                    boolean changed42 = composer11.changedInstance(onboardingFragment);
                    Object remembered32 = composer11.rememberedValue();
                    if (changed42 || remembered32 == Composer.Companion.getEmpty()) {
                        remembered32 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handleContinueWithPurchaseClick", "handleContinueWithPurchaseClick()V", 0, (byte) 13);
                        composer11.updateRememberedValue(remembered32);
                    }
                    // The remembered object must implement both KFunction and Function0 for this
                    // double cast to pass at run time.
                    Function0 action13 = (Function0) ((KFunction) remembered32);
                    boolean changed43 = composer11.changedInstance(onboardingFragment);
                    Object remembered33 = composer11.rememberedValue();
                    if (changed43 || remembered33 == Composer.Companion.getEmpty()) {
                        remembered33 = new CallbackFunctionReference(1, onboardingFragment, OnboardingFragment.class, "handleContinueWithAdsClick", "handleContinueWithAdsClick(Z)V", 0, (byte) 16);
                        composer11.updateRememberedValue(remembered33);
                    }
                    // The ads handler is the only one-argument callback here. It reaches
                    // consentScreen as a Function1, unlike the three no-argument references.
                    Function1 callback10 = (Function1) ((KFunction) remembered33);
                    boolean changed44 = composer11.changedInstance(onboardingFragment);
                    Object remembered34 = composer11.rememberedValue();
                    if (changed44 || remembered34 == Composer.Companion.getEmpty()) {
                        remembered34 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handleNonPersonalizedFaqClick", "handleNonPersonalizedFaqClick()V", 0, (byte) 14);
                        composer11.updateRememberedValue(remembered34);
                    }
                    Function0 action14 = (Function0) ((KFunction) remembered34);
                    boolean changed45 = composer11.changedInstance(onboardingFragment);
                    Object remembered35 = composer11.rememberedValue();
                    if (changed45 || remembered35 == Composer.Companion.getEmpty()) {
                        remembered35 = new ButtonActionLambda(0, onboardingFragment, OnboardingFragment.class, "handlePostponeClick", "handlePostponeClick()V", 0, (byte) 15);
                        composer11.updateRememberedValue(remembered35);
                    }
                    // The fragment instance alone keys all four references. They are rebuilt only
                    // when the composer sees a different fragment, not when any view model value
                    // changes.
                    TransitModeGroup.consentScreen(booleanValue3, booleanValue4, booleanValue5, booleanValue6, purchaseTier, action13, callback10, action14, (Function0) ((KFunction) remembered35), composer11, 32768);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // Variant 18: first is a Lazy yielding a MobilityStationsViewModel, and second is
                // a SettingsFragment held under the name noValueState. The body builds the
                // mobility stations screen.
                Lazy safeState3 = (Lazy) this.first;
                SettingsFragment noValueState = (SettingsFragment) this.second;
                Composer composer12 = (Composer) arg1;
                int intValue11 = (Integer) arg2;
                if (composer12.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // The station banner needs four things to hold: an experiments config, its
                    // station-details flag equal to TRUE, ads enabled, and an entry named
                    // mobility_stations_banner.
                    ExperimentsConfig bannerConfig = AppContainer.INSTANCE.getConfig().getAds().getExperiments();
                    RowSection stationBanner;
                    // areEqual against Boolean.TRUE treats a null flag as off. The null check on
                    // bannerConfig comes first, so the flag getter is never called on a null
                    // config.
                    if (bannerConfig != null && Intrinsics.areEqual(bannerConfig.getMobilityStationDetailsBanner(), Boolean.TRUE) && AppHelper.shouldShowAds() && AppHelper.hasEntry("mobility_stations_banner")) {
                        composer12.startReplaceGroup(-1310423365);
                        stationBanner = BannerSections.rememberBanner("mobility_stations_banner", ScreenSize.LARGE, 0, composer12, 8);
                        composer12.endReplaceGroup();
                    } else {
                        // The empty group mirrors the banner branch under a different key, so the
                        // slot table keeps the same shape when stationBanner is null.
                        composer12.startReplaceGroup(-1310150504);
                        composer12.endReplaceGroup();
                        stationBanner = null;
                    }
                    // selectedStation is read here for the effect call below. It is read again
                    // further down for the screen, both times from the same view model instance.
                    MobilityStation selectedStation = ((MobilityStationsViewModel) safeState3.getValue()).getSelectedStation();
                    // The bitwise | makes both changedInstance calls run every time, so each
                    // capture keeps its own recorded slot. With || a true first result would skip
                    // the second call and shift every later slot.
                    boolean changed46 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered36 = composer12.rememberedValue();
                    if (changed46 || remembered36 == Composer.Companion.getEmpty()) {
                        // The SuspendBlock captures both the Lazy and the fragment, which is why
                        // it is keyed on the changes of both.
                        remembered36 = new SuspendBlock(safeState3, noValueState, null, (byte) 12);
                        composer12.updateRememberedValue(remembered36);
                    }
                    // EffectCalls.h gets the SuspendBlock together with selectedStation. The block is
                    // rebuilt only when one of its two captures is reported changed.
                    EffectCalls.h((Function2) remembered36, composer12, selectedStation);
                    // locationState is a plain field read without getValue, while the other screen
                    // inputs come from state holders. loading and refreshing are unboxed, so they
                    // must not hold null.
                    LocationListState locationListState = ((MobilityStationsViewModel) safeState3.getValue()).locationState;
                    MobilityStation selectedStation2 = ((MobilityStationsViewModel) safeState3.getValue()).getSelectedStation();
                    StaticMapData stationInfo = (StaticMapData) ((MobilityStationsViewModel) safeState3.getValue()).stationInfo.getValue();
                    List list2 = (List) ((MobilityStationsViewModel) safeState3.getValue()).stations.getValue();
                    boolean booleanValue7 = ((MobilityStationsViewModel) safeState3.getValue()).loading.getValue().booleanValue();
                    boolean booleanValue8 = ((MobilityStationsViewModel) safeState3.getValue()).refreshing.getValue().booleanValue();
                    // The reload reference is bound to the resolved view model instance, so its
                    // key is that instance rather than the Lazy that produced it.
                    MobilityStationsViewModel mobilityStationsViewModel = (MobilityStationsViewModel) safeState3.getValue();
                    boolean changed47 = composer12.changedInstance(mobilityStationsViewModel);
                    Object remembered37 = composer12.rememberedValue();
                    if (changed47 || remembered37 == Composer.Companion.getEmpty()) {
                        // Variant 19 builds the same FunctionReferenceReload class for
                        // StopSearchViewModel.reload with byte 1. Byte 0 here is what tells the
                        // two apart.
                        remembered37 = new FunctionReferenceReload(0, mobilityStationsViewModel, MobilityStationsViewModel.class, "reload", "reload(Z)V", 0, (byte) 0);
                        composer12.updateRememberedValue(remembered37);
                    }
                    Function0 action15 = (Function0) remembered37;
                    // Handlers that hold both captures are keyed on both. Handlers that hold one
                    // are keyed on that one alone, so a handler is rebuilt only when an object it
                    // captures changes.
                    boolean changed48 = composer12.changedInstance(noValueState) | composer12.changedInstance(safeState3);
                    Object remembered38 = composer12.rememberedValue();
                    if (changed48 || remembered38 == Composer.Companion.getEmpty()) {
                        remembered38 = new StationActionHandler(noValueState, safeState3, (byte) 0);
                        composer12.updateRememberedValue(remembered38);
                    }
                    Function0 action16 = (Function0) remembered38;
                    boolean changed49 = composer12.changedInstance(safeState3);
                    Object remembered39 = composer12.rememberedValue();
                    if (changed49 || remembered39 == Composer.Companion.getEmpty()) {
                        // ClickAction holds only the Lazy, so a new fragment leaves this handler
                        // in place.
                        remembered39 = new ClickAction(safeState3, (byte) 2);
                        composer12.updateRememberedValue(remembered39);
                    }
                    Function0 action17 = (Function0) remembered39;
                    boolean changed50 = composer12.changedInstance(noValueState);
                    Object remembered40 = composer12.rememberedValue();
                    if (changed50 || remembered40 == Composer.Companion.getEmpty()) {
                        // StationSelectionAction holds only the fragment and is keyed on it alone.
                        remembered40 = new StationSelectionAction(noValueState, (byte) 1);
                        composer12.updateRememberedValue(remembered40);
                    }
                    Function0 action18 = (Function0) remembered40;
                    boolean changed51 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered41 = composer12.rememberedValue();
                    if (changed51 || remembered41 == Composer.Companion.getEmpty()) {
                        remembered41 = new StationActionHandler(noValueState, safeState3, (byte) 1);
                        composer12.updateRememberedValue(remembered41);
                    }
                    Function0 action19 = (Function0) remembered41;
                    boolean changed52 = composer12.changedInstance(noValueState);
                    Object remembered42 = composer12.rememberedValue();
                    if (changed52 || remembered42 == Composer.Companion.getEmpty()) {
                        // ComposableLambdaSwitch is used as a Function2 content slot here, not as
                        // a click handler. It is built from the fragment with byte 24 and keyed on
                        // the fragment.
                        remembered42 = new ComposableLambdaSwitch(noValueState, (byte) 24);
                        composer12.updateRememberedValue(remembered42);
                    }
                    Function2 function25 = (Function2) remembered42;
                    boolean changed53 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered43 = composer12.rememberedValue();
                    if (changed53 || remembered43 == Composer.Companion.getEmpty()) {
                        remembered43 = new StationActionHandler(noValueState, safeState3, (byte) 2);
                        composer12.updateRememberedValue(remembered43);
                    }
                    Function0 action20 = (Function0) remembered43;
                    boolean changed54 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered44 = composer12.rememberedValue();
                    if (changed54 || remembered44 == Composer.Companion.getEmpty()) {
                        remembered44 = new StationActionHandler(noValueState, safeState3, (byte) 3);
                        composer12.updateRememberedValue(remembered44);
                    }
                    Function0 action21 = (Function0) remembered44;
                    boolean changed55 = composer12.changedInstance(safeState3) | composer12.changedInstance(noValueState);
                    Object remembered45 = composer12.rememberedValue();
                    if (changed55 || remembered45 == Composer.Companion.getEmpty()) {
                        // This last handler uses a two-argument StationActionHandler constructor
                        // that takes the Lazy first and the fragment second, the reverse of the
                        // calls above that also pass a byte.
                        remembered45 = new StationActionHandler(safeState3, noValueState);
                        composer12.updateRememberedValue(remembered45);
                    }
                    // The inputs go in positionally: six state values, then the banner, then the
                    // handlers in the order they were remembered. stationBanner is null whenever
                    // any of the four banner conditions fails.
                    MobilityStationScreens.mobilityStationsScreen(locationListState, selectedStation2, stationInfo, list2, booleanValue7, booleanValue8, stationBanner, action15, action16, action17, action18, action19, function25, action20, action21, (Function0) remembered45, composer12, 2097664);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                // Variants 19 and 28 delegate to helper methods that follow the same flag check
                // and skip contract and return Unit.INSTANCE.
                return renderFilterOptions(arg1, arg2);
            case 28:
                return renderNearbyContent(arg1, arg2);
            default:
                // Any variant without a case, including those stored by the constructors with
                // other byte values, ends here with no composition and no side effect.
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 19. Each method reference is keyed on the StopSearchViewModel instance read at this
     * pass, so a new instance in safeState rebuilds the references bound to it.
     */
    private final Object renderFilterOptions(Object arg1, Object arg2) {
        // first is a FilterViewModel that serves as controller for the list handlers. second is a
        // Lazy yielding the StopSearchViewModel that holds the list state.
        FilterViewModel controller = (FilterViewModel) this.first;
        Lazy safeState = (Lazy) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        // This uses the same two-bit check as the other composable variants: flags 2 allow a skip,
        // and any other low-bit value forces the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Nine screen inputs are read from the view model on every pass. Three are cast to
            // List, and the two booleans are unboxed straight from getValue, so they must not be
            // null.
            List stations = (List) ((StopSearchViewModel) safeState.getValue()).getResultItems().getValue();
            SortOrder sortOrder = ((StopSearchViewModel) safeState.getValue()).currentSortOrder();
            LoadState locationState = ((StopSearchViewModel) safeState.getValue()).getLoadingTracker();
            List filterOptions = (List) ((StopSearchViewModel) safeState.getValue()).getFilterItems().getValue();
            List selectedFilters = (List) ((StopSearchViewModel) safeState.getValue()).getSuggestions().getValue();
            String searchText = ((StopSearchViewModel) safeState.getValue()).getSearchText().getValue();
            Place referencePlace = ((StopSearchViewModel) safeState.getValue()).getOriginPlace();
            boolean unibikeEnabled = ((StopSearchViewModel) safeState.getValue()).getUnibikeEnabled().getValue();
            boolean refreshing = ((StopSearchViewModel) safeState.getValue()).isLoadingMore().getValue();
            StopSearchViewModel filterViewModel = (StopSearchViewModel) safeState.getValue();
            boolean changed = composer.changedInstance(filterViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The descriptor spells out the parameter type in full and has to match
                // handleFilterOptionClick's real signature (the chip hands on its MobilityType).
                remembered = new ActionDispatchLambda(1, filterViewModel, StopSearchViewModel.class, "handleFilterOptionClick",
                        "handleFilterOptionClick(Lunnamed/MobilityType;)V",
                        0, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            // The remembered reference must implement both KFunction and Function1 for this cast
            // to hold. Its arity 1 matches the one-parameter descriptor built above.
            Function1 onFilterOptionClick = (Function1) (KFunction) remembered;
            StopSearchViewModel sortViewModel = (StopSearchViewModel) safeState.getValue();
            boolean changed1 = composer.changedInstance(sortViewModel);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                // Arity 0 and the ()V descriptor mean the sort handler is called with no argument.
                remembered1 = new ButtonActionLambda(0, sortViewModel, StopSearchViewModel.class, "handleSortOptionClick", "handleSortOptionClick()V", 0, (byte) 16);
                composer.updateRememberedValue(remembered1);
            }
            Function0 onSortOptionClick = (Function0) (KFunction) remembered1;
            StopSearchViewModel reloadViewModel = (StopSearchViewModel) safeState.getValue();
            boolean changed2 = composer.changedInstance(reloadViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                // The same class and method name appear in variant 18 with byte 0. Byte 1 marks
                // this as the stop search view model's reload.
                remembered2 = new FunctionReferenceReload(0, reloadViewModel, StopSearchViewModel.class, "reload", "reload(Z)V", 0, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            Function0 onReload = (Function0) remembered2;
            // PairCaptureLambda holds both the controller and the Lazy, so both are checked with
            // the non-short-circuit | and a change in either rebuilds it.
            boolean changed3 = composer.changedInstance(controller) | composer.changedInstance(safeState);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new PairCaptureLambda(controller, safeState, (byte) 17);
                composer.updateRememberedValue(remembered3);
            }
            Function0 action3 = (Function0) remembered3;
            boolean changed4 = composer.changedInstance(safeState);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                // ClickAction with byte 3 holds only the Lazy, not the resolved view model, so its
                // key is the Lazy itself.
                remembered4 = new ClickAction(safeState, (byte) 3);
                composer.updateRememberedValue(remembered4);
            }
            Function0 action4 = (Function0) remembered4;
            boolean changed5 = composer.changedInstance(controller);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                // StationListAction and StationListCallback hold the controller alone. The byte
                // passed with each is the only thing that tells handlers of one class apart.
                remembered5 = new StationListAction(controller, (byte) 1);
                composer.updateRememberedValue(remembered5);
            }
            Function0 action5 = (Function0) remembered5;
            boolean changed6 = composer.changedInstance(controller);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new StationListAction(controller, (byte) 2);
                composer.updateRememberedValue(remembered6);
            }
            Function0 action6 = (Function0) remembered6;
            boolean changed7 = composer.changedInstance(controller);
            Object remembered7 = composer.rememberedValue();
            if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = new StationListCallback(controller, (byte) 3);
                composer.updateRememberedValue(remembered7);
            }
            Function1 callback1 = (Function1) remembered7;
            boolean changed8 = composer.changedInstance(controller);
            Object remembered8 = composer.rememberedValue();
            if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                remembered8 = new StationListCallback(controller, (byte) 4);
                composer.updateRememberedValue(remembered8);
            }
            Function1 callback2 = (Function1) remembered8;
            boolean changed9 = composer.changedInstance(controller);
            Object remembered9 = composer.rememberedValue();
            if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                remembered9 = new StationListCallback(controller, (byte) 5);
                composer.updateRememberedValue(remembered9);
            }
            Function1 callback3 = (Function1) remembered9;
            boolean changed10 = composer.changedInstance(controller);
            Object remembered10 = composer.rememberedValue();
            if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                remembered10 = new StationListCallback(controller, (byte) 6);
                composer.updateRememberedValue(remembered10);
            }
            Function1 callback4 = (Function1) remembered10;
            boolean changed11 = composer.changedInstance(controller);
            Object remembered11 = composer.rememberedValue();
            if (changed11 || remembered11 == Composer.Companion.getEmpty()) {
                // StationListCallback bytes 0 and 1 come after bytes 3 to 6 here. The slot order
                // follows this call order, not the byte values, and the stationListScreen
                // arguments follow the same order.
                remembered11 = new StationListCallback(controller, (byte) 0);
                composer.updateRememberedValue(remembered11);
            }
            Function1 callback5 = (Function1) remembered11;
            boolean changed12 = composer.changedInstance(controller);
            Object remembered12 = composer.rememberedValue();
            if (changed12 || remembered12 == Composer.Companion.getEmpty()) {
                remembered12 = new StationListCallback(controller, (byte) 1);
                composer.updateRememberedValue(remembered12);
            }
            // The handler arguments follow the order they were remembered above, with the last one
            // cast directly from its slot. Changed flags 0 leave stationListScreen to compare its
            // arguments itself.
            StationListScreenKt.stationListScreen(stations, sortOrder, locationState, filterOptions, selectedFilters, searchText, referencePlace, unibikeEnabled, refreshing,
                    onFilterOptionClick, onSortOptionClick, onReload, action3, action4, action5, action6, callback1, callback2, callback3, callback4, callback5,
                    (Function1) remembered12, composer, 0);
        } else {
            // When skipped, the view model is not read and every remembered handler is kept from
            // the previous pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 28: first is a NearbyFragment, and second is a Lazy yielding a NearbyViewModel. It
     * builds the nearby screen from thirteen inputs and sixteen handlers, all passed positionally.
     */
    private final Object renderNearbyContent(Object arg1, Object arg2) {
        NearbyFragment controller = (NearbyFragment) this.first;
        Lazy safeState = (Lazy) this.second;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            RowSection banner;
            // The banner uses the same two-group pattern as variant 2. Its group keys differ from
            // the itinerary keys, so each banner's state is tracked on its own.
            if (AppHelper.shouldShowAds() && AppHelper.hasEntry("nearby_banner")) {
                composer.startReplaceGroup(1798045963);
                banner = BannerSections.rememberBanner("nearby_banner", ScreenSize.LARGE, 2, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1798351498);
                composer.endReplaceGroup();
                banner = null;
            }
            // filterSummary and sortSummary come from the state of the view model's filterPanel
            // and sortPanel. referencePlace, read further down, is a plain field taken without
            // getValue.
            NearbyState content = (NearbyState) ((NearbyViewModel) safeState.getValue()).content.getValue();
            LocationListState locationState = (LocationListState) ((NearbyViewModel) safeState.getValue()).locationState.getValue();
            FilterSummary filterSummary = (FilterSummary) ((NearbyViewModel) safeState.getValue()).filterPanel.state.getValue();
            SortSummary sortSummary = (SortSummary) ((NearbyViewModel) safeState.getValue()).sortPanel.state.getValue();
            List items = (List) ((NearbyViewModel) safeState.getValue()).items.getValue();
            boolean loading = (Boolean) ((NearbyViewModel) safeState.getValue()).loading.getValue();
            boolean refreshing = (Boolean) ((NearbyViewModel) safeState.getValue()).refreshing.getValue();
            ProStatusManager instance = ProStatusManager.INSTANCE;
            boolean noSubscription;
            // noSubscription depends only on the static activeSubscription field being null, not
            // on any view model value. A null subscription gives true.
            if (ProStatusManager.activeSubscription == null) {
                noSubscription = true;
            } else {
                noSubscription = false;
            }
            boolean locationEnabled = (Boolean) ((NearbyViewModel) safeState.getValue()).locationEnabled.getValue();
            boolean permissionGranted = (Boolean) ((NearbyViewModel) safeState.getValue()).permissionGranted.getValue();
            Place referencePlace = ((NearbyViewModel) safeState.getValue()).referencePlace;
            boolean empty = (Boolean) ((NearbyViewModel) safeState.getValue()).empty.getValue();
            NearbyViewModel viewModel = (NearbyViewModel) safeState.getValue();
            boolean changed = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The descriptor names a reload that takes a ReloadLevel and returns a Job. Byte 3
                // separates this FunctionReferenceReload from those built with bytes 0 and 1 in
                // the other variants.
                remembered = new FunctionReferenceReload(0, viewModel, NearbyViewModel.class, "reload",
                        "reload(Lhu/torsalor/menetrend/ui/main/nearby/model/ReloadLevel;)Lkotlinx/coroutines/Job;", 8,
                        (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Function0 onReload = (Function0) remembered;
            // PairCaptureLambda with byte 20 holds both the fragment and the Lazy. Both are
            // checked with | so that each records its slot, and a change in either rebuilds it.
            boolean changed1 = composer.changedInstance(controller) | composer.changedInstance(safeState);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                remembered1 = new PairCaptureLambda(controller, safeState, (byte) 20);
                composer.updateRememberedValue(remembered1);
            }
            Function0 action1 = (Function0) remembered1;
            boolean changed2 = composer.changedInstance(safeState);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ClickAction(safeState, (byte) 8);
                composer.updateRememberedValue(remembered2);
            }
            Function0 action2 = (Function0) remembered2;
            boolean changed3 = composer.changedInstance(controller);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new NearbyAction(controller, (byte) 3);
                composer.updateRememberedValue(remembered3);
            }
            Function0 action3 = (Function0) remembered3;
            boolean changed4 = composer.changedInstance(safeState);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                // StateCallback and StateComposable hold only the Lazy, so they survive a change
                // of fragment and are rebuilt only for a new Lazy.
                remembered4 = new StateCallback(safeState, (byte) 4);
                composer.updateRememberedValue(remembered4);
            }
            Function1 callback1 = (Function1) remembered4;
            boolean changed5 = composer.changedInstance(safeState);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new StateComposable(safeState, (byte) 1);
                composer.updateRememberedValue(remembered5);
            }
            Function2 content1 = (Function2) remembered5;
            boolean changed6 = composer.changedInstance(safeState);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new ClickAction(safeState, (byte) 6);
                composer.updateRememberedValue(remembered6);
            }
            Function0 action4 = (Function0) remembered6;
            boolean changed7 = composer.changedInstance(controller);
            Object remembered7 = composer.rememberedValue();
            if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = new NearbyCallback(controller, (byte) 0);
                composer.updateRememberedValue(remembered7);
            }
            Function1 callback2 = (Function1) remembered7;
            boolean changed8 = composer.changedInstance(controller);
            Object remembered8 = composer.rememberedValue();
            if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                remembered8 = new NearbyCallback(controller, (byte) 1);
                composer.updateRememberedValue(remembered8);
            }
            Function1 callback3 = (Function1) remembered8;
            boolean changed9 = composer.changedInstance(controller);
            Object remembered9 = composer.rememberedValue();
            if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                remembered9 = new NearbyCallback(controller, (byte) 2);
                composer.updateRememberedValue(remembered9);
            }
            Function1 callback4 = (Function1) remembered9;
            boolean changed10 = composer.changedInstance(controller);
            Object remembered10 = composer.rememberedValue();
            if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                remembered10 = new NearbyCallback(controller, (byte) 3);
                composer.updateRememberedValue(remembered10);
            }
            Function1 callback5 = (Function1) remembered10;
            boolean changed11 = composer.changedInstance(controller);
            Object remembered11 = composer.rememberedValue();
            if (changed11 || remembered11 == Composer.Companion.getEmpty()) {
                // NearbyItemLambda is cast to Function3 and is passed as itemContent. It is keyed
                // on the fragment.
                remembered11 = new NearbyItemLambda(controller, (byte) 6);
                composer.updateRememberedValue(remembered11);
            }
            Function3 itemContent = (Function3) remembered11;
            boolean changed12 = composer.changedInstance(controller);
            Object remembered12 = composer.rememberedValue();
            if (changed12 || remembered12 == Composer.Companion.getEmpty()) {
                // ComposableLambdaSwitch built on the fragment with byte 28 is another
                // two-argument content slot. Variant 18 builds the same class with byte 24.
                remembered12 = new ComposableLambdaSwitch(controller, (byte) 28);
                composer.updateRememberedValue(remembered12);
            }
            Function2 content2 = (Function2) remembered12;
            boolean changed13 = composer.changedInstance(safeState);
            Object remembered13 = composer.rememberedValue();
            if (changed13 || remembered13 == Composer.Companion.getEmpty()) {
                remembered13 = new ClickAction(safeState, (byte) 7);
                composer.updateRememberedValue(remembered13);
            }
            Function0 action5 = (Function0) remembered13;
            boolean changed14 = composer.changedInstance(controller);
            Object remembered14 = composer.rememberedValue();
            if (changed14 || remembered14 == Composer.Companion.getEmpty()) {
                remembered14 = new NearbyAction(controller, (byte) 1);
                composer.updateRememberedValue(remembered14);
            }
            Function0 action6 = (Function0) remembered14;
            boolean changed15 = composer.changedInstance(controller);
            Object remembered15 = composer.rememberedValue();
            if (changed15 || remembered15 == Composer.Companion.getEmpty()) {
                remembered15 = new NearbyAction(controller, (byte) 2);
                composer.updateRememberedValue(remembered15);
            }
            // nearbyScreen takes twenty-nine values before the composer. Reordering the remembered
            // blocks above would not change which handler reaches which parameter, but reordering
            // this argument list would.
            NearbyScreens.nearbyScreen(content, locationState, filterSummary, sortSummary, items, banner, loading, refreshing, noSubscription, locationEnabled,
                    permissionGranted, referencePlace, empty, onReload, action1, action2, action3, callback1, content1, action4, callback2, callback3, callback4,
                    callback5, itemContent, content2, action5, action6, (Function0) remembered15, composer, 266752);
        } else {
            // When skipped, the banner group and every remembered handler are kept from the last
            // pass, and no view model state is read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
