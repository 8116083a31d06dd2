/*
 * One Function2 builds several Compose screen contents, picking the branch by the kind byte set at
 * construction. primary, config and callback carry arguments specific to each kind, and each
 * branch casts them. Kind 2 renders the itinerary map screen from a lazily obtained
 * PresetViewModel and an ItineraryMapFragment, kind 3 renders bundle content and kind 4 a padded
 * item list. invoke is called with the Composer and the change flags, and every branch returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcelable;


import java.util.List;
import unnamed.outlined.TaskUtils;

public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector for invoke; for example, with kind 4, primary is the item list, config the
     * selected RoutePreset and callback the item click handler.
     */
    public final byte kind;
    public final Object primary;
    public final Object config;
    public final Object callback;


    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        RowSection bannerSection = null;
        // Marker that rememberedValue returns for a slot that holds no stored value yet; each
        // remember step below compares against it to decide whether to create and store a value.
        Object emptyComposerState = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object config = this.config;
        Object primary = this.primary;
        switch (kind) {
            case 2: {
                Bundle sharedBundle = (Bundle) primary;
                ItineraryMapFragment mapFragment = (ItineraryMapFragment) config;
                Lazy viewModelLazy = (Lazy) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                // The first argument is false only when flags & 3 equals 2, for example with flags
                // 2 or 6; shouldExecute combines it with bit 0 to choose between composing and
                // skipping.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object rememberedScope = composer.rememberedValue();
                    // The coroutine scope is created only on the first pass and reused from the
                    // slot afterwards, so the route callback keeps the same scope across
                    // recompositions.
                    if (rememberedScope == emptyComposerState) {
                        rememberedScope = EffectKt.createCoroutineScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope viewModelScope = (CoroutineScope) rememberedScope;
                    // Each of these values is read from the view model through the Lazy on every
                    // composing pass.
                    LocationListState locationListState = ((PresetViewModel) viewModelLazy.getValue()).routeSource;
                    SimpleItinerary routeOption = (SimpleItinerary) ((PresetViewModel) viewModelLazy.getValue()).errorState.getValue();
                    List optimizationPresets = (List) ((PresetViewModel) viewModelLazy.getValue()).allowedPresets.getValue();
                    RoutePreset instructionState = (RoutePreset) ((PresetViewModel) viewModelLazy.getValue()).selectedPreset.getValue();
                    // The route callback depends on both the fragment and the scope. The
                    // non-short-circuit OR makes both changedInstance calls run on every pass, and
                    // the callback is rebuilt when either instance differs.
                    boolean routeChanged = composer.changedInstance(mapFragment) | composer.changedInstance(viewModelScope);
                    Object rememberedRoute = composer.rememberedValue();
                    if (routeChanged || rememberedRoute == emptyComposerState) {
                        rememberedRoute = new SwitchingLambda(mapFragment, viewModelScope, (byte) 16);
                        composer.updateRememberedValue(rememberedRoute);
                    }
                    Function1 onRouteAction = (Function1) rememberedRoute;
                    // This and the following callbacks depend only on the fragment, so each is
                    // recreated only when a different fragment instance is passed.
                    boolean mapChanged = composer.changedInstance(mapFragment);
                    Object rememberedMap = composer.rememberedValue();
                    if (mapChanged || rememberedMap == emptyComposerState) {
                        rememberedMap = new MapTaskLambda(mapFragment, (byte) 1);
                        composer.updateRememberedValue(rememberedMap);
                    }
                    Function1 onMapAction = (Function1) rememberedMap;
                    boolean handlerChanged = composer.changedInstance(mapFragment);
                    Object rememberedHandler = composer.rememberedValue();
                    if (handlerChanged || rememberedHandler == emptyComposerState) {
                        rememberedHandler = new HandlerLambda(mapFragment, (byte) 17);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    Function2 onHandler = (Function2) rememberedHandler;
                    boolean presetChanged = composer.changedInstance(mapFragment);
                    Object rememberedPreset = composer.rememberedValue();
                    if (presetChanged || rememberedPreset == emptyComposerState) {
                        // Kotlin function reference to the fragment's handlePresetSelected with
                        // arity 1; the name and signature strings are the reference's metadata.
                        ActionHandler2 presetReference = new ActionHandler2(1, mapFragment, ItineraryMapFragment.class, "handlePresetSelected", "handlePresetSelected(Lhu/torsalor/menetrend/ui/main/directions/walkbike_detail/model/OptimizationPreset;)V", 0, (byte) 17);
                        composer.updateRememberedValue(presetReference);
                        rememberedPreset = presetReference;
                    }
                    Function1 onPresetSelected = (Function1) ((FunctionReference) rememberedPreset);
                    boolean instructionChanged = composer.changedInstance(mapFragment);
                    Object rememberedInstruction = composer.rememberedValue();
                    if (instructionChanged || rememberedInstruction == emptyComposerState) {
                        ActionHandler2 instructionReference = new ActionHandler2(1, mapFragment, ItineraryMapFragment.class, "handleItineraryInstructionClick", "handleItineraryInstructionClick(Lhu/torsalor/menetrend/ui/main/directions/walkbike_detail/model/ItineraryInstruction;)V", 0, (byte) 18);
                        composer.updateRememberedValue(instructionReference);
                        rememberedInstruction = instructionReference;
                    }
                    Function1 onInstructionClick = (Function1) ((FunctionReference) rememberedInstruction);
                    boolean retryChanged = composer.changedInstance(mapFragment);
                    Object rememberedRetry = composer.rememberedValue();
                    if (retryChanged || rememberedRetry == emptyComposerState) {
                        // Function reference with arity 0 to the fragment's handleRetryClick, cast
                        // below to Function0.
                        ShortcutInvoker retryReference = new ShortcutInvoker(0, mapFragment, ItineraryMapFragment.class, "handleRetryClick", "handleRetryClick()V", 0, (byte) 29);
                        composer.updateRememberedValue(retryReference);
                        rememberedRetry = retryReference;
                    }
                    Function0 onRetryClick = (Function0) ((FunctionReference) rememberedRetry);
                    SimpleItinerary.Companion routingCompanion = SimpleItinerary.Companion;
                    ComposeScreens.ScreenContent(sharedBundle, locationListState, routeOption, optimizationPresets, instructionState, onRouteAction, onMapAction, onHandler, onPresetSelected, onInstructionClick, onRetryClick, composer, 512);
                    // The route option is read again after ScreenContent and passed to
                    // launchedEffect along with the effect body.
                    SimpleItinerary currentRouteOption = (SimpleItinerary) ((PresetViewModel) viewModelLazy.getValue()).errorState.getValue();
                    // The effect body captures both the Lazy and the fragment, so it is rebuilt
                    // when either instance changes.
                    boolean effectChanged = composer.changedInstance(viewModelLazy) | composer.changedInstance(mapFragment);
                    Object rememberedEffect = composer.rememberedValue();
                    if (effectChanged || rememberedEffect == emptyComposerState) {
                        rememberedEffect = new ComposeActionLambda(mapFragment, viewModelLazy, null, (byte) 23);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    EffectKt.launchedEffect((Function2) rememberedEffect, composer, currentRouteOption);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) primary;
                Bundle sharedBundle = (Bundle) config;
                Function1 onBundleAction = (Function1) callback;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeScreens.bundleContent(modifier, sharedBundle, onBundleAction, composer, AppUtils.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                List list = (List) primary;
                RoutePreset pager = (RoutePreset) config;
                Function1 onItemClick = (Function1) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Full-width modifier with four padding values of 8.
                    Modifier configPadding = FlagsAndMapUtils.padding(ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f), 8.0f, 8.0f, 8.0f, 8.0f, 0);
                    // The click wrapper is rebuilt only when the caller passes a different
                    // handler.
                    boolean clickChanged = composer.changed(onItemClick);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == emptyComposerState) {
                        rememberedClick = new CallbackLambda(onItemClick, (byte) 16);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // A new ActionWrapper is created on every composing pass, unlike the
                    // remembered click wrapper.
                    CommonUtils.itemList(configPadding, list, pager, (Function1) rememberedClick, new ActionWrapper((byte) 21), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The default case (the Compose host's own content: a ComposeViewHolder, its
            // ScreenRenderer and effects) went to ScreenContentLambdaUnreached: no caller
            // constructs a kind outside 0 to 5.
            default:
                return unit;
        }
    }

    /**
     * Typed constructor: the Modifier, Parcelable and Function1 fill primary, config and callback,
     * the int argument is not stored, and b becomes the kind.
     */
    public ScreenContentLambda(Modifier configNullCheck, Parcelable navHostState, Function1 jsonItem, int i, byte b) {
        this.kind = b;
        this.primary = configNullCheck;
        this.config = navHostState;
        this.callback = jsonItem;
    }

    /**
     * General constructor; the caller must supply the argument types that the chosen kind's branch
     * casts to.
     */
    public ScreenContentLambda(Object primary, Object config, Object callback, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.config = config;
        this.callback = callback;
    }
}
