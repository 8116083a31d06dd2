package unnamed;

import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;
import unnamed.outlined.TaskUtils;

/**
 * One class backs several composable lambdas. kind selects the branch, and each branch casts
 * primary, config and callback to its own types. Constructors must put each value in the slot its
 * branch reads.
 */
public final class ScreenContentLambda implements Function2 {
    public final byte kind;
    public final Object primary;
    public final Object config;
    public final Object callback;

    /**
     * Always kind 1. configAction goes to callback and composableLambda to config, matching the
     * casts in case 1. The int argument is not stored.
     */
    public ScreenContentLambda(Config configNullCheck, Function0 configAction, ComposableLambda composableLambda, int i) {
        this.kind = 1;
        this.primary = configNullCheck;
        this.callback = configAction;
        this.config = composableLambda;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        RowSection bannerSection = null;
        // rememberedValue returns this sentinel when nothing has been stored yet at the current
        // slot.
        EmptyComposerState emptyComposerState = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object config = this.config;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                Config modifier = (Config) primary;
                LinkProvider eventListener = (LinkProvider) config;
                Function0 destinationAction = (Function0) callback;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                TaskUtils.render(modifier, eventListener, destinationAction, composer, AppUtils.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Config modifier = (Config) primary;
                Function0 navigateUpAction = (Function0) callback;
                ComposableLambda composableLambda = (ComposableLambda) config;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ActionRowHolder.actionRow(modifier, navigateUpAction, composableLambda, composer, AppUtils.updateChangedFlags(385));
                return unit;
            }
            case 2: {
                Bundle sharedBundle = (Bundle) primary;
                ItineraryMapFragment mapFragment = (ItineraryMapFragment) config;
                PlaceMenuHelper viewModelLazy = (PlaceMenuHelper) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The coroutine scope is created once for this slot and reused on later
                    // compositions.
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == emptyComposerState) {
                        rememberedScope = EffectKt.createCoroutineScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope viewModelScope = (CoroutineScope) rememberedScope;
                    LocationListState locationListState = ((PresetViewModel) viewModelLazy.getValue()).routeSource;
                    Routing routeOption = (Routing) ((PresetViewModel) viewModelLazy.getValue()).errorState.getValue();
                    List optimizationPresets = (List) ((PresetViewModel) viewModelLazy.getValue()).allowedPresets.getValue();
                    Pager instructionState = (Pager) ((PresetViewModel) viewModelLazy.getValue()).selectedPreset.getValue();
                    // Remembered slots are positional. Each rememberedValue call reads the next
                    // slot, so reordering, adding or removing these blocks shifts every later one.
                    // This first lambda is rebuilt when either the fragment or the scope instance
                    // changes.
                    boolean routeChanged = composer.changedInstance(mapFragment) | composer.changedInstance(viewModelScope);
                    Object rememberedRoute = composer.rememberedValue();
                    if (routeChanged || rememberedRoute == emptyComposerState) {
                        rememberedRoute = new SwitchingLambda(mapFragment, viewModelScope, (byte) 16);
                        composer.updateRememberedValue(rememberedRoute);
                    }
                    Function1 onRouteAction = (Function1) rememberedRoute;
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
                        // The name and signature strings describe the referenced method. They must
                        // stay in step with handlePresetSelected on ItineraryMapFragment.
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
                        // Zero-argument reference, unlike the one-argument references above. It is
                        // cast to Action rather than Callback.
                        ShortcutInvoker retryReference = new ShortcutInvoker(0, mapFragment, ItineraryMapFragment.class, "handleRetryClick", "handleRetryClick()V", 0, (byte) 29);
                        composer.updateRememberedValue(retryReference);
                        rememberedRetry = retryReference;
                    }
                    Function0 onRetryClick = (Function0) ((FunctionReference) rememberedRetry);
                    RoutingCompanion routingCompanion = Routing.Companion;
                    ComposeScreens.ScreenContent(sharedBundle, locationListState, routeOption, optimizationPresets, instructionState, onRouteAction, onMapAction, onHandler, onPresetSelected, onInstructionClick, onRetryClick, composer, 512);
                    // errorState is read again after ScreenContent, and that value is passed to
                    // launchedEffect with the effect.
                    Routing currentRouteOption = (Routing) ((PresetViewModel) viewModelLazy.getValue()).errorState.getValue();
                    // The effect lambda is rebuilt when either the view-model holder or the
                    // fragment instance changes.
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
                Config modifier = (Config) primary;
                Bundle sharedBundle = (Bundle) config;
                Function1 onBundleAction = (Function1) callback;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeScreens.bundleContent(modifier, sharedBundle, onBundleAction, composer, AppUtils.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                List list = (List) primary;
                Pager pager = (Pager) config;
                Function1 onItemClick = (Function1) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Config configPadding = FlagsAndMapUtils.padding(ModifierWrappers.fillMaxWidth(ModifierChain.EMPTY, 1.0f), 8.0f, 8.0f, 8.0f, 8.0f);
                    boolean clickChanged = composer.changed(onItemClick);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == emptyComposerState) {
                        rememberedClick = new CallbackLambda(onItemClick, (byte) 16);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // ActionWrapper is created anew on every composition rather than remembered.
                    CommonUtils.itemList(configPadding, list, pager, (Function1) rememberedClick, new ActionWrapper((byte) 21), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String urlNullCheck = (String) primary;
                WebViewModel webViewModel = (WebViewModel) config;
                String externalLinkAction = (String) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A banner is built only when ads are enabled and the webview_banner placement
                    // exists. Otherwise bannerSection stays null. The two branches use different
                    // replace-group keys, so their slots do not mix when the condition flips.
                    if (AppHelper.adsEnabled() && AppHelper.hasPlacement("webview_banner")) {
                        composer.startReplaceGroup(-1113822292);
                        bannerSection = FlagsAndMapUtils.rememberBanner("webview_banner", ScreenSize.SMALL, 1, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1113515796);
                        composer.endGroup(false);
                    }
                    // Pro counts as level 2 or higher.
                    boolean proEnabled = ProStatusManager.current.level >= 2;
                    boolean canGoBack = ((Boolean) webViewModel.canGoBack.getValue()).booleanValue();
                    boolean canGoForward = ((Boolean) webViewModel.canGoForward.getValue()).booleanValue();
                    boolean refreshChanged = composer.changedInstance(webViewModel);
                    Object rememberedRefresh = composer.rememberedValue();
                    if (refreshChanged || rememberedRefresh == emptyComposerState) {
                        rememberedRefresh = new ViewModelAction(webViewModel, (byte) 0);
                        composer.updateRememberedValue(rememberedRefresh);
                    }
                    Function0 refreshActionNullCheck = (Function0) rememberedRefresh;
                    // The back action depends on both the link and the view model. Refresh and
                    // forward depend only on the view model.
                    boolean backChanged = composer.changed(externalLinkAction) | composer.changedInstance(webViewModel);
                    Object rememberedBack = composer.rememberedValue();
                    if (backChanged || rememberedBack == emptyComposerState) {
                        rememberedBack = new DeferredAction(externalLinkAction, webViewModel, (byte) 18);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 backActionNullCheck = (Function0) rememberedBack;
                    boolean forwardChanged = composer.changedInstance(webViewModel);
                    Object rememberedForward = composer.rememberedValue();
                    if (forwardChanged || rememberedForward == emptyComposerState) {
                        rememberedForward = new ViewModelAction(webViewModel, (byte) 1);
                        composer.updateRememberedValue(rememberedForward);
                    }
                    Function0 forwardActionNullCheck = (Function0) rememberedForward;
                    boolean externalChanged = composer.changedInstance(webViewModel) | composer.changed(externalLinkAction);
                    Object rememberedExternal = composer.rememberedValue();
                    if (externalChanged || rememberedExternal == emptyComposerState) {
                        // Rebuilt when the view model or externalLinkAction changes. The same
                        // checks as the back action appear here in the opposite order.
                        rememberedExternal = new SwitchingLambda(webViewModel, externalLinkAction, (byte) 19);
                        composer.updateRememberedValue(rememberedExternal);
                    }
                    Function1 openExternalActionNullCheck = (Function1) rememberedExternal;
                    TransitComposables.webViewScreen(urlNullCheck, proEnabled, canGoBack, canGoForward, bannerSection, refreshActionNullCheck, backActionNullCheck, forwardActionNullCheck, openExternalActionNullCheck, composer, 32768);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 to 5 lands here and expects a ComposeViewHolder, a
            // ScreenRenderer and a ComposableLambda in primary, config and callback.
            default: {
                ComposeViewHolder holder = (ComposeViewHolder) primary;
                ScreenRenderer factory = (ScreenRenderer) config;
                ComposableLambda content = (ComposableLambda) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    AndroidComposeView composeView = holder.composeView;
                    // Two separate effects, told apart by byte 0 and 1. Both are keyed on the same
                    // composeView and both are rebuilt when the holder instance changes.
                    boolean firstEffectChanged = composer.changedInstance(holder);
                    Object firstEffect = composer.rememberedValue();
                    if (firstEffectChanged || firstEffect == emptyComposerState) {
                        firstEffect = new ComposeViewLambda(holder, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    EffectKt.launchedEffect((Function2) firstEffect, composer, composeView);
                    boolean secondEffectChanged = composer.changedInstance(holder);
                    Object secondEffect = composer.rememberedValue();
                    if (secondEffectChanged || secondEffect == emptyComposerState) {
                        secondEffect = new ComposeViewLambda(holder, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    EffectKt.launchedEffect((Function2) secondEffect, composer, composeView);
                    // Rendering happens after both effects are registered.
                    factory.render(composeView, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * kind comes from the byte argument. navHostState goes to config and jsonItem to callback. The
     * int argument is not stored.
     */
    public ScreenContentLambda(Config configNullCheck, Parcelable navHostState, ArrangementBase jsonItem, int i, byte b) {
        this.kind = b;
        this.primary = configNullCheck;
        this.config = navHostState;
        this.callback = jsonItem;
    }

    public ScreenContentLambda(Object primary, Object config, Object callback, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.config = config;
        this.callback = callback;
    }
}
