/*
 * Compose content lambda whose mode is fixed by the constructor that runs. The 11-argument
 * constructor gives mode 0, which wraps a remembered ScreenBodyLambda in a container when the
 * composer must run. The 12-argument one gives mode 1, which calls screenContent directly with
 * fixed flags. Both store the same eleven values under different parameter orders. A static
 * routine launches two effects and renders host content through a ScreenRenderer, and a nested
 * lambda dispatches on a kind passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;

/*
 * The second class named ScreenContentLambda (first commit's ScreenContentLambda.2.java), renamed so
 * that it no longer clashes with ScreenContentLambda: nothing in the program constructs it (no call
 * has its 11- or 12-argument form); kept out of the build (build/excluded.txt, README).
 */
public final class ScreenContentLambdaUnreached implements Function2 {
    public final Bundle args;
    public final LocationListState locationState;
    public final Routing routing;
    public final List items;
    public final Pager pager;
    public final Function1 onSelectStop;
    public final Function1 onSelectRoute;
    public final Function2 topBarContent;
    public final Function1 onDismiss;
    public final Function1 onNavigate;
    public final Function0 onRefresh;
    public final byte mode;

    public ScreenContentLambdaUnreached(Function1 onSelectStop, Function2 topBarContent, LocationListState locationState, Routing routing, List items, Pager pager, Function1 onSelectRoute, Function1 onDismiss, Function0 onRefresh, Bundle args, Function1 onNavigate) {
        // Several Function1 parameters sit side by side, so swapped arguments still compile; keep
        // this order in step with callers.
        mode = 0;
        this.onSelectStop = onSelectStop;
        this.topBarContent = topBarContent;
        this.locationState = locationState;
        this.routing = routing;
        this.items = items;
        this.pager = pager;
        this.onSelectRoute = onSelectRoute;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.args = args;
        this.onNavigate = onNavigate;
    }

    public ScreenContentLambdaUnreached(Bundle args, LocationListState locationState, Routing routing, List items, Pager pager, Function1 onSelectStop, Function1 onSelectRoute, Function2 topBarContent, Function1 onDismiss, Function1 onNavigate, Function0 onRefresh, int changed) {
        // Mode 1 is the one the default branch of invoke handles.
        mode = 1;
        this.args = args;
        this.locationState = locationState;
        this.routing = routing;
        this.items = items;
        this.pager = pager;
        this.onSelectStop = onSelectStop;
        this.onSelectRoute = onSelectRoute;
        this.topBarContent = topBarContent;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Only modes 0 and 1 are set by the constructors; any non-zero mode takes the default
        // branch.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // (flags & 3) != 2 is false only when the low two bits are 10, for example flags
                // 6. shouldExecute may then let the composer skip to the group end instead of
                // composing.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The eleven stored values go to ScreenBodyLambda in mode-0 constructor order,
                    // under the fixed key 1313370824.
                    LayoutComposables.container(null, null, UtilityHelpers.rememberStateHolder(1313370824, new ScreenBodyLambda(onSelectStop, topBarContent, locationState, routing, items, pager, onSelectRoute, onDismiss, onRefresh, args, onNavigate), composer), composer,
                            3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only unboxed (a null would throw); the flags passed on come
                // from interleaveBits(513) instead.
                int flags = AppUtils.interleaveBits(513);
                ScreenComposables.screenContent(args, locationState, routing, items, pager, onSelectStop, onSelectRoute, topBarContent, onDismiss, onNavigate, onRefresh, composer, flags);
                return unit;
            }
        }
    }

    /**
     * ScreenContentLambda's default case (kinds other than 0 to 5: the Compose host's content, a
     * copy of Compose UI internals), moved here unchanged: nothing in the program constructs such a
     * kind.
     */
    static Object defaultCaseUnreached(Object primary, Object config, Object callback, Object composerObject, Object flagsObject, EmptyComposerState emptyComposerState, Unit unit) {
        // switch (0) with only a default label always runs the default body.
        switch (0) {
            default: {
                ComposeViewHolder holder = (ComposeViewHolder) primary;
                ScreenRenderer factory = (ScreenRenderer) config;
                ComposableLambda content = (ComposableLambda) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    AndroidComposeView composeView = holder.composeView;
                    // Remember pattern: a new ComposeViewLambda is built only when holder changed
                    // identity or the slot still holds the empty marker; otherwise the remembered
                    // one is reused.
                    boolean firstEffectChanged = composer.changedInstance(holder);
                    Object firstEffect = composer.rememberedValue();
                    if (firstEffectChanged || firstEffect == emptyComposerState) {
                        firstEffect = new ComposeViewLambda(holder, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    // Each rememberedValue call reads the next slot, so the two remember blocks
                    // and their effects must stay in this order on every composition.
                    EffectKt.launchedEffect((Function2) firstEffect, composer, composeView);
                    boolean secondEffectChanged = composer.changedInstance(holder);
                    Object secondEffect = composer.rememberedValue();
                    if (secondEffectChanged || secondEffect == emptyComposerState) {
                        secondEffect = new ComposeViewLambda(holder, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    EffectKt.launchedEffect((Function2) secondEffect, composer, composeView);
                    // Content renders after both effects are registered, with 0 as flags.
                    factory.render(composeView, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * ScreenContentLambda's kinds 0, 1 and 5 and the constructor that makes kind 1, moved here
     * unchanged: nothing in the program constructs those kinds (ComposeScreens builds kinds 3 and 4,
     * ItineraryMapFragment kind 2).
     */
    static final class ScreenContentLambda {
        byte kind;
        Object primary;
        Object config;
        Object callback;

    /**
     * Sets kind 1 and stores configAction in callback and the ComposableLambda in config, which is
     * where case 1 of invokeUnreached reads them.
     */
    public ScreenContentLambda(Config configNullCheck, Function0 configAction, ComposableLambda composableLambda, int i) {
        this.kind = 1;
        this.primary = configNullCheck;
        this.callback = configAction;
        this.config = composableLambda;
    }

        /**
         * Dispatches on the kind argument rather than this.kind and reads the passed primary,
         * config and callback; kinds other than 0, 1 and 5 return unit without composing.
         */
        final Object invokeUnreached(Object composerObject, Object flagsObject, byte kind, Object primary, Object config, Object callback, EmptyComposerState emptyComposerState, Unit unit, RowSection bannerSection) {
            switch (kind) {
            case 0: {
                Config modifier = (Config) primary;
                LinkProvider eventListener = (LinkProvider) config;
                Function0 destinationAction = (Function0) callback;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Cases 0 and 1 only unbox the incoming flags and always pass fixed values through
                // updateChangedFlags.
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
            case 5: {
                String urlNullCheck = (String) primary;
                WebViewModel webViewModel = (WebViewModel) config;
                String externalLinkAction = (String) callback;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The banner is remembered only when ads are on and the placement exists;
                    // otherwise bannerSection keeps whatever the caller passed. Each branch opens
                    // a replace group with its own key, so switching branches replaces the group
                    // instead of reusing its slots.
                    if (AppHelper.adsEnabled() && AppHelper.hasPlacement("webview_banner")) {
                        composer.startReplaceGroup(-1113822292);
                        bannerSection = FlagsAndMapUtils.rememberBanner("webview_banner", ScreenSize.SMALL, 1, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1113515796);
                        composer.endGroup(false);
                    }
                    // A level of 2 or above counts as pro.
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
                    // The non-short-circuit | makes both changed calls run every time, since each
                    // one consumes a slot; with || a true first result would skip the second and
                    // shift the later slots.
                    boolean backChanged = composer.changed(externalLinkAction) | composer.changedInstance(webViewModel);
                    Object rememberedBack = composer.rememberedValue();
                    if (backChanged || rememberedBack == emptyComposerState) {
                        // The back action is keyed on both the link action string and the view
                        // model.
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
                    // The external-link action is rebuilt when either the view model or the link
                    // string changes.
                    boolean externalChanged = composer.changedInstance(webViewModel) | composer.changed(externalLinkAction);
                    Object rememberedExternal = composer.rememberedValue();
                    if (externalChanged || rememberedExternal == emptyComposerState) {
                        rememberedExternal = new SwitchingLambda(webViewModel, externalLinkAction, (byte) 19);
                        composer.updateRememberedValue(rememberedExternal);
                    }
                    Function1 openExternalActionNullCheck = (Function1) rememberedExternal;
                    // The banner and all four remembered callbacks go to webViewScreen with fixed
                    // flags 32768.
                    TransitComposables.webViewScreen(urlNullCheck, proEnabled, canGoBack, canGoForward, bannerSection, refreshActionNullCheck, backActionNullCheck, forwardActionNullCheck, openExternalActionNullCheck, composer, 32768);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            }
            return unit;
        }
    }
}
