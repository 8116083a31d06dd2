/*
 * Runs one of many small two-argument behaviours picked by a kind byte fixed at construction.
 * invoke switches on that byte and either handles the case inline or passes both arguments
 * unchanged to a private helper. Most kinds are composable bodies that take a Composer and an
 * Integer of changed flags. They read state from the two stored objects, often a Lazy view model
 * and the screen or holder that owns it, and call a screen-level composable with that state and
 * remembered callbacks. Two kinds move an animated float toward a target and one records a layer's
 * draw inputs, so each kind needs first and second of the types its branch casts to.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.os.Bundle;

import androidx.compose.ui.node.LayoutNode;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.rewardedads.RewardedAdsActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import transit.model.Place;
import transit.model.RouteCategory;
import transit.model.Stop;
import hu.torsalor.menetrend.config.entities.data.BannerConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.reflect.KFunction;

// Members that the shrinker merged into ComposeBlock and that nothing the program runs reaches (the kinds no caller constructs: dead screens' content and Compose internals); kept out of the build (build/excluded.txt, README).
public final class ComposeBlockUnreached implements Function2 {
    /**
     * Read only by the switch in invoke; a value with no case falls to the default branch.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: the Shape in kinds 7 and 20, the screen in kinds 6, 19 and 26,
     * the RouteInfo in kind 17. It is cast without a null check.
     */
    public final Object first;
    /**
     * Its meaning also depends on kind. Most often it is the Lazy holding a view model (kinds 0,
     * 6, 12, 19, 26, 27); otherwise it is a model object such as the Place in kind 7 or the query
     * String in kind 17.
     */
    public final Object second;

    /**
     * Stores the values as given, with no checks. The parameter order (first, second, kind)
     * differs from the field order, and both objects are typed Object. Swapping them at a call
     * site still compiles but fails at the cast in invoke.
     */
    public ComposeBlockUnreached(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 20: emits one text chip per route in the planner state's routes list. Each chip has a
     * colored background in the shared shape, padding of 4, 2, 4 and 1, and the route's own text
     * color. The list is cast unchecked, so an element that is not a RouteBadge fails inside the
     * loop.
     */
    private final Object composeRouteChips(Object o, Object o1) {
        RoutesPlannerState routesState = (RoutesPlannerState) this.second;
        Shape shape = (Shape) this.first;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        // The body runs only when shouldExecute returns true; it gets whether the low two flag
        // bits differ from 2, plus the lowest bit. Otherwise skipToGroupEnd keeps what the
        // previous composition emitted for this group. Every composable kind below uses the same
        // check.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            for (transit.model.RouteBadge route : (List<transit.model.RouteBadge>) routesState.routes) {
                long color = UiHelpers.toColor(route.getColor());
                Modifier modifier = Checks.padding(MathUtils.background(Modifier.Companion, color, shape), 4.0F, 2.0F, 4.0F, 1.0F);
                String name = route.getName();
                // Both sizes go through ThemeTokens.scaledSp with the current composer, so they
                // are recomputed on every run of this body rather than cached.
                long fontSize = ThemeTokens.scaledSp(TextUnits.sp(12), composer);
                long lineHeight = ThemeTokens.scaledSp(TextUnits.sp(15), composer);
                // Only the name, modifier, color, font size and line height are set here; the
                // remaining arguments are null, zero or false and the trailing numbers are
                // forwarded as they stand.
                TextComposables.text(name, modifier, UiHelpers.toColor(route.getTextColor()), fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 0, 0,
                        130032);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24 adds the interpolator's transform of the remaining distance to the animated value.
     * With value 10 and target 30 the distance is 20; if transform returned 5 the value becomes
     * 15. Repeated calls approach the target at whatever rate transform sets.
     */
    private final Object updateAnimatedValue(Object o, Object o1) {
        AnimatedState animated = (AnimatedState) this.second;
        ValueInterpolator interpolator = (ValueInterpolator) this.first;
        float target = (Float) o;
        ((Float) o1).getClass();
        float current = animated.value;
        // The transform is applied to the difference, not the target. A transform that returns its
        // input unchanged therefore lands exactly on the target in one call.
        animated.value = interpolator.transform(target - current) + current;
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 works like kind 20, but each route name is drawn as styled text, highlighted against
     * the query when one is given. Each chip uses a shape built by CornerShapes.rounded(4),
     * padding of 4 and 3 on opposite sides, and 13 sp text.
     */
    private final Object composeRouteBadges(Object o, Object o1) {
        RouteBadgesState badgesState = (RouteBadgesState) this.second;
        String query = (String) this.first;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            for (transit.model.RouteBadge route : (List<transit.model.RouteBadge>) badgesState.getRoutes()) {
                StyledText text;
                // A null or empty query takes the plain branch, so an empty search shows
                // unhighlighted names instead of trying to match an empty string.
                if (query != null && query.length() != 0) {
                    // Each branch opens and closes its own replace group with a distinct key. This
                    // lets the composer tell which branch ran before when the query switches
                    // between empty and non-empty.
                    composer.startReplaceGroup(-1595457404);
                    String name = route.getName();
                    text = TextHighlighting.highlightMatches(((ThemeValues) composer.consume(ThemeLocals.LocalThemeValues)).highlightStyle, name, query);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1595452416);
                    composer.endReplaceGroup();
                    text = new StyledText(route.getName());
                }
                long color = UiHelpers.toColor(route.getColor());
                // A new shape is built for every route on every run of this body, unlike kind 20,
                // which reuses the shape stored in first.
                Shape shape = CornerShapes.rounded(4.0F);
                Modifier modifier = Checks.padding(MathUtils.background(Modifier.Companion, color, shape), 4.0F, 3.0F, 4.0F, 3.0F);
                long fontSize = ThemeTokens.scaledSp(TextUnits.sp(13), composer);
                long lineHeight = ThemeTokens.scaledSp(TextUnits.sp(13), composer);
                FontWeight weight = FontWeight.Companion.getNormal();
                // Unlike kind 20, the weight is set explicitly to normal; the numeric flag
                // arguments are forwarded as they stand.
                TextComposables.styledText(text, modifier, UiHelpers.toColor(route.getTextColor()), fontSize, weight, 0L, null, lineHeight, 0, false, 0, 0, null, null, null, composer, 196608, 0,
                        261072);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26: collects the service-alert view model's events, filter, three alert lists and
     * refresh flag. It decides whether a promotion and an ad banner are shown, then passes
     * everything with four remembered callbacks to ServiceAlertsContent.
     */
    private final Object composeServiceAlerts(Object o, Object o1) {
        ServiceAlertsScreen screen = (ServiceAlertsScreen) this.first;
        Lazy state = (Lazy) this.second;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        boolean showPromo = false;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AdSlot banner;
            // A banner is remembered only when ads are enabled and the named placement exists;
            // otherwise banner stays null. Separate replace groups let switching between the two
            // cases replace the group instead of misreading its slots.
            if (Ads.isEnabled() && Ads.hasPlacement("service_alerts_banner")) {
                composer.startReplaceGroup(214332471);
                banner = LayoutHelpers.rememberBanner("service_alerts_banner", AdSizeType.LARGE, 0, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(214602449);
                composer.endReplaceGroup();
                banner = null;
            }
            // Each value is read through state.getValue(). A kotlin Lazy returns the same instance
            // once initialized, so all these reads target one view model.
            EventChannel events = ((ServiceAlertsViewModel) state.getValue()).events;
            String filter = (String) ((ServiceAlertsViewModel) state.getValue()).filter.getValue();
            List currentAlerts = (List) ((ServiceAlertsViewModel) state.getValue()).currentAlerts.getValue();
            List futureAlerts = (List) ((ServiceAlertsViewModel) state.getValue()).futureAlerts.getValue();
            List otherAlerts = (List) ((ServiceAlertsViewModel) state.getValue()).otherAlerts.getValue();
            ArrayList regionIds = AppGraph.INSTANCE.getRegions().getIds();
            ScreenInfo screenInfo = screen.screen;
            // When screen.screen is null, the Kotlin runtime throws its uninitialized-property
            // exception naming screen. The throw null after it is never reached.
            if (screenInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // The promotion shows only when this screen's id is among the region ids and the
            // current tier level is below 2. Level 1 with a listed id gives true; level 2, or an
            // id not in the list, leaves it false.
            if (regionIds.contains(screenInfo.id) && ProStatusManager.currentTier.level < 2) {
                showPromo = true;
            }
            boolean isRefreshing = (Boolean) ((ServiceAlertsViewModel) state.getValue()).isRefreshing.getValue();
            ServiceAlertsViewModel viewModel = (ServiceAlertsViewModel) state.getValue();
            // The reload reference is keyed on the view model instance. It is rebuilt only when
            // the Lazy yields a different model or the slot is new, which rememberedValue signals
            // by returning the Empty sentinel.
            boolean reloadChanged = composer.changed(viewModel);
            // rememberedValue reads the next slot in order, so the four remember blocks must keep
            // this order on every composition. Reordering them would hand one callback's stored
            // value to another.
            Object reloadValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (reloadChanged || reloadValue == empty) {
                FunctionReferenceReload reference = new FunctionReferenceReload(0, viewModel, ServiceAlertsViewModel.class, "reload", "reload(Z)V", 0, (byte) 4);
                composer.updateRememberedValue(reference);
                reloadValue = reference;
            }
            Function0 onReload = (Function0) reloadValue;
            // This callback is keyed on the Lazy itself rather than the view model it holds,
            // unlike the reload reference above.
            boolean filterClearChanged = composer.changed(state);
            Object filterClearValue = composer.rememberedValue();
            if (filterClearChanged || filterClearValue == empty) {
                filterClearValue = new StateCallback(state, (byte) 16);
                composer.updateRememberedValue(filterClearValue);
            }
            Function0 onFilterClear = (Function0) filterClearValue;
            // The alert-click and promotion callbacks are both keyed on the screen, each in its
            // own slot, so a changed screen rebuilds both.
            boolean alertClickChanged = composer.changed(screen);
            Object alertClickValue = composer.rememberedValue();
            if (alertClickChanged || alertClickValue == empty) {
                alertClickValue = new ScreenCallback(screen, (byte) 1);
                composer.updateRememberedValue(alertClickValue);
            }
            Function1 onAlertClick = (Function1) alertClickValue;
            boolean promoChanged = composer.changed(screen);
            Object promoValue = composer.rememberedValue();
            if (promoChanged || promoValue == empty) {
                promoValue = new AlertsCallback(screen, (byte) 1);
                composer.updateRememberedValue(promoValue);
            }
            ServiceAlertsScreens.ServiceAlertsContent(events, filter, currentAlerts, futureAlerts, otherAlerts, showPromo, banner, isRefreshing, onReload, onFilterClear, onAlertClick, (Function0) promoValue, composer, 2097152);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27: shows the status view model's current status. Its click callback is remembered
     * against the settings holder and rebuilt only when the holder changes or the slot is new.
     */
    private final Object composeStatus(Object o, Object o1) {
        SettingsFragmentHolder holder = (SettingsFragmentHolder) this.first;
        Lazy state = (Lazy) this.second;
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            StatusState status = (StatusState) ((StatusViewModel) state.getValue()).status.getValue();
            boolean clickChanged = composer.changed(holder);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new SettingsCallback(holder, (byte) 1);
                composer.updateRememberedValue(clickValue);
            }
            CommonComposables.StatusContent(status, (Function0) clickValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Dispatches on kind, and each branch casts both arguments and both stored objects to its own
     * types. A mismatch fails with ClassCastException rather than falling to the default branch.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        // Modifier.Companion, the Empty sentinel and Unit are fetched once here and shared by
        // whichever branch runs.
        Modifier modifierBase = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            // Kind 0: passes the color state's current color and dynamic-color flag to
            // ThemeSettingsContent with three remembered callbacks.
            case 0:
                {
                    Lazy state = (Lazy) second;
                    ColorSetting setting = (ColorSetting) first;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ColorValue color = (ColorValue) ((ColorState) state.getValue()).color.getValue();
                        boolean useDynamic = (Boolean) ((ColorState) state.getValue()).useDynamic.getValue();
                        // The dynamic-toggle and reset callbacks are keyed on the same Lazy but
                        // use separate slots. Each is rebuilt only when changed(state) reports a
                        // new Lazy or its slot is still Empty.
                        boolean firstChanged = composer.changed(state);
                        Object firstValue = composer.rememberedValue();
                        if (firstChanged || firstValue == empty) {
                            firstValue = new StateCallback(state, (byte) 9);
                            composer.updateRememberedValue(firstValue);
                        }
                        Function0 onDynamicToggle = (Function0) firstValue;
                        boolean secondChanged = composer.changed(state);
                        Object secondValue = composer.rememberedValue();
                        if (secondChanged || secondValue == empty) {
                            secondValue = new StateCallback(state, (byte) 10);
                            composer.updateRememberedValue(secondValue);
                        }
                        Function0 onReset = (Function0) secondValue;
                        // The color-select callback is keyed on the setting object, so it survives
                        // recompositions in which only the color state changed.
                        boolean selectChanged = composer.changed(setting);
                        Object selectValue = composer.rememberedValue();
                        if (selectChanged || selectValue == empty) {
                            selectValue = new ColorCallback(setting, (byte) 0);
                            composer.updateRememberedValue(selectValue);
                        }
                        SettingsScreens.ThemeSettingsContent(color, useDynamic, onDynamicToggle, onReset, (Function1) selectValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1: prepares a layer for drawing. When the layout node is attached, the draw
            // block runs through the owner's snapshot observer. The observer records the state the
            // block reads against this layer, so a later change to that state calls onCommit.
            case 1:
                {
                    LayoutState layer = (LayoutState) second;
                    MeasureHelper drawBlock = (MeasureHelper) first;
                    DrawCanvas canvas = (DrawCanvas) o;
                    LayerHandle parentLayer = (LayerHandle) o1;
                    LayoutNode layoutNode = layer.layoutNode;
                    // requireOwner is reached only for an attached node. A detached node skips the
                    // draw and sets drawDeferred, which is cleared only after an observed run.
                    if (layoutNode.isAttached()) {
                        // The canvas and parent layer are stored before observeReads runs the draw
                        // block, so they are already on the layer during that run.
                        layer.canvas = canvas;
                        layer.parentLayer = parentLayer;
                        OwnerObserver snapshotObserver = Owners.requireOwner(layoutNode).getSnapshotObserver();
                        CommitCallback onCommit = LayoutState.onCommit;
                        snapshotObserver.observer.observeReads(layer, onCommit, drawBlock);
                        layer.drawDeferred = false;
                    } else {
                        layer.drawDeferred = true;
                    }
                    return unit;
                }
            // Kind 3: shows the pending error message from the event channel as an ErrorMessage
            // with the given dismiss callback.
            case 3:
                {
                    EventChannel events = (EventChannel) second;
                    Function0 onDismiss = (Function0) first;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object message = events.message.getValue();
                        // getClass makes a null message throw NullPointerException, so this branch
                        // may compose only while a message is present. The value is then read as a
                        // Number and used as the string resource id.
                        message.getClass();
                        MessageComposables.ErrorMessage(null, StringResources.stringResource(((Number) message).intValue(), composer), onDismiss, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 forwards to SearchResults with no skip check of its own. The incoming flags
            // Integer must be non-null, but its value is dropped; updateChangedFlags on a fixed
            // value supplies the flags instead.
            case 4:
                {
                    TransitSearchState searchState = (TransitSearchState) second;
                    ComposableContent content = (ComposableContent) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MainScreens.SearchResults(searchState, content, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                    return unit;
                }
            // Kind 5 makes the same update as kind 24, but takes the interpolator from the
            // ScrollAnimator's field. Starting at 0 with target 8, the delta is 8, and the value
            // grows by whatever transform returns for 8.
            case 5:
                {
                    AnimatedState animated = (AnimatedState) second;
                    ScrollAnimator animator = (ScrollAnimator) first;
                    float target = (Float) o;
                    ((Float) o1).getClass();
                    float delta = target - animated.value;
                    float consumed = animator.interpolator.transform(delta);
                    animated.value += consumed;
                    return unit;
                }
            // Kind 6: shows the consent screen's visibility and enabled flags for personalized ads
            // and analytics, plus the crash-report flag, with one toggle callback for each enabled
            // flag.
            case 6:
                {
                    ConsentScreen screen = (ConsentScreen) first;
                    Lazy state = (Lazy) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean showPersonalizedAds = ((ConsentViewModel) state.getValue()).showPersonalizedAds;
                        boolean personalizedAdsEnabled = (Boolean) ((ConsentViewModel) state.getValue()).personalizedAdsEnabled.getValue();
                        boolean showAnalytics = ((ConsentViewModel) state.getValue()).showAnalytics;
                        boolean analyticsEnabled = (Boolean) ((ConsentViewModel) state.getValue()).analyticsEnabled.getValue();
                        boolean crashReportsEnabled = (Boolean) ((ConsentViewModel) state.getValue()).crashReportsEnabled.getValue();
                        // The three toggle callbacks are built on the same screen and differ only
                        // in their kind bytes 0, 1 and 2. Each has its own remembered slot keyed
                        // on the screen.
                        boolean adsToggleChanged = composer.changed(screen);
                        Object adsToggleValue = composer.rememberedValue();
                        if (adsToggleChanged || adsToggleValue == empty) {
                            adsToggleValue = new ToggleCallback(screen, (byte) 0);
                            composer.updateRememberedValue(adsToggleValue);
                        }
                        Function0 onAdsToggle = (Function0) adsToggleValue;
                        boolean analyticsToggleChanged = composer.changed(screen);
                        Object analyticsToggleValue = composer.rememberedValue();
                        if (analyticsToggleChanged || analyticsToggleValue == empty) {
                            analyticsToggleValue = new ToggleCallback(screen, (byte) 1);
                            composer.updateRememberedValue(analyticsToggleValue);
                        }
                        Function0 onAnalyticsToggle = (Function0) analyticsToggleValue;
                        boolean crashToggleChanged = composer.changed(screen);
                        Object crashToggleValue = composer.rememberedValue();
                        if (crashToggleChanged || crashToggleValue == empty) {
                            crashToggleValue = new ToggleCallback(screen, (byte) 2);
                            composer.updateRememberedValue(crashToggleValue);
                        }
                        SharedComposables.ConsentContent(showPersonalizedAds, personalizedAdsEnabled, showAnalytics, analyticsEnabled, crashReportsEnabled, onAdsToggle, onAnalyticsToggle, (Function0) crashToggleValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7 draws the same chips as kind 20, but gets the routes by casting the Place to
            // Stop. Any other Place type throws ClassCastException here.
            case 7:
                {
                    Place place = (Place) second;
                    Shape shape = (Shape) first;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        for (transit.model.RouteBadge route : ((Stop) place).getRoutes()) {
                            Modifier modifier = Checks.padding(MathUtils.background(modifierBase, UiHelpers.toColor(route.getColor()), shape), 4.0F, 2.0F, 4.0F, 1.0F);
                            String name = route.getName();
                            long fontSize = ThemeTokens.scaledSp(TextUnits.sp(12), composer);
                            long lineHeight = ThemeTokens.scaledSp(TextUnits.sp(15), composer);
                            TextComposables.text(name, modifier, UiHelpers.toColor(route.getTextColor()), fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer,
                                    0, 0, 130032);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10: runs TextComposables.provide with the host's content and the stored
            // content, under the usual skip check.
            case 10:
                {
                    ContentHost host = (ContentHost) second;
                    ComposableContent content = (ComposableContent) first;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        TextComposables.provide(host.content, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 12: collects the share preview, share events, event channel and current options
            // from the share state. It passes them with one share callback remembered against the
            // dialog.
            case 12:
                {
                    ShareDialog dialog = (ShareDialog) first;
                    Lazy state = (Lazy) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        SharePreview preview = ((ShareState) state.getValue()).preview;
                        ShareEvents shareEvents = ((ShareState) state.getValue()).shareEvents;
                        EventChannel events = ((ShareState) state.getValue()).events;
                        ShareOptions options = (ShareOptions) ((ShareState) state.getValue()).options.getValue();
                        boolean shareChanged = composer.changed(dialog);
                        Object shareValue = composer.rememberedValue();
                        if (shareChanged || shareValue == empty) {
                            shareValue = new ScreenAction(dialog, (byte) 3);
                            composer.updateRememberedValue(shareValue);
                        }
                        SettingsScreens.ShareContent(preview, shareEvents, events, options, (Function0) shareValue, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 13, 14 and 15 forward a modifier and a holder to SectionRow, ToggleRow and
            // ShortcutRow the way kind 4 does. They pass updateChangedFlags of 65, 65 and 1
            // respectively.
            case 13:
                {
                    Modifier modifier = (Modifier) second;
                    SectionHolder section = (SectionHolder) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SettingsScreens.SectionRow(modifier, section, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                    return unit;
                }
            case 14:
                {
                    Modifier modifier = (Modifier) second;
                    ToggleHolder toggle = (ToggleHolder) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SettingsScreens.ToggleRow(modifier, toggle, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                    return unit;
                }
            case 15:
                {
                    Modifier modifier = (Modifier) second;
                    ShortcutHolder shortcut = (ShortcutHolder) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SettingsScreens.ShortcutRow(modifier, shortcut, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Kind 17: emits a full-size Box that centers the route's name as auto-sized bold
            // text. The Box is written out as explicit node calls.
            case 17:
                {
                    String query = (String) second;
                    RouteInfo route = (RouteInfo) first;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier fillMaxSize = ModifierWrappers.fillMaxSize(Modifier.Companion, 1.0F);
                        Alignment center = Alignment.Companion.getCenter();
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = Checks.materialize(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        // startReusableNode opens a node that endNode closes after the text. While
                        // inserting, a new node is made from the factory; otherwise the existing
                        // node is reused. All setters below must run between these two calls.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeSetters.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals and composite key hash are set before
                        // initNode; the materialized modifier is set after it.
                        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        NodeUpdates.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hash);
                        NodeUpdates.initNode(composer);
                        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, boxModifier);
                        StyledText text;
                        // Uses the same empty-query rule and separate replace groups as kind 25.
                        if (query != null && query.length() != 0) {
                            composer.startReplaceGroup(-922371279);
                            String name = route.getName();
                            text = TextHighlighting.highlightMatches(((ThemeValues) composer.consume(ThemeLocals.LocalThemeValues)).highlightStyle, name, query);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-922366707);
                            composer.endReplaceGroup();
                            text = new StyledText(route.getName());
                        }
                        Modifier textModifier = Checks.paddingAll(BoxScopeInstance.INSTANCE.align(modifierBase, center), 3.0F);
                        long fontSize = ThemeTokens.scaledSp(TextUnits.sp(14), composer);
                        long lineHeight = ThemeTokens.scaledSp(TextUnits.sp(13), composer);
                        long letterSpacing = TextUnits.sp(0);
                        FontWeight weight = FontWeight.Companion.getBold();
                        // ORing in 0xff000000 sets the alpha byte of the ARGB value, so the name
                        // is drawn fully opaque whatever alpha the route color carries.
                        long color = UiHelpers.toColorFromArgb(route.getTextColor() | 0xff000000L);
                        TextStyleSpec style = new TextStyleSpec(color, fontSize, weight, letterSpacing, 0L, 3, lineHeight, 12418936);
                        // Names of up to five characters get one line and longer ones two: a
                        // 2-character name gives 1, a 9-character name gives 2.
                        int maxLines = route.getName().length() <= 5 ? 1 : 2;
                        // Auto-sizing keeps the text size between 7 sp and the scaled 14 sp
                        // maximum, moving in steps of 0.25 em.
                        long minSize = TextUnits.sp(7);
                        long maxSize = ThemeTokens.scaledSp(TextUnits.sp(14), composer);
                        long step = TextUnits.em(0.25);
                        UiHelpers.autoSizeText(text, textModifier, style, null, 0, false, maxLines, 0, null, null, new AutoSizeSpec(minSize, maxSize, step), composer, 0, 952);
                        // Closes the node opened by startReusableNode; without it the group
                        // structure would be unbalanced.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 19: gathers the map-layer toggles, routes, selected count and filter text from
            // the highlight state. It passes them with seven remembered callbacks to
            // MapLayersContent.
            case 19:
                {
                    HighlightScreen screen = (HighlightScreen) first;
                    Lazy state = (Lazy) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean highlightClosestStops = (Boolean) ((HighlightState) state.getValue()).highlightClosestStops.getValue();
                        boolean showStopDirections = (Boolean) ((HighlightState) state.getValue()).showStopDirections.getValue();
                        boolean showTransfers = (Boolean) ((HighlightState) state.getValue()).showTransfers.getValue();
                        boolean showFilter = (Boolean) ((HighlightState) state.getValue()).showFilter.getValue();
                        List routes = (List) ((HighlightState) state.getValue()).routes.getValue();
                        // selectedCount is read as a plain field; the other values come through
                        // getValue.
                        int selectedCount = ((HighlightState) state.getValue()).selectedCount;
                        String filter = (String) ((HighlightState) state.getValue()).filter.getValue();
                        boolean closeChanged = composer.changed(screen);
                        Object closeValue = composer.rememberedValue();
                        if (closeChanged || closeValue == empty) {
                            closeValue = new LayersAction(screen, (byte) 1);
                            composer.updateRememberedValue(closeValue);
                        }
                        Function0 onCloseClick = (Function0) closeValue;
                        HighlightState closestModel = (HighlightState) state.getValue();
                        // The five method references are keyed on the model instance, and each
                        // reads state.getValue() again for its key. A kotlin Lazy returns one
                        // instance after initialization, so all keys name the same model.
                        boolean closestChanged = composer.changed(closestModel);
                        Object closestValue = composer.rememberedValue();
                        if (closestChanged || closestValue == empty) {
                            // Each reference binds a HighlightState method by name and JVM
                            // signature. Renaming that method would leave these strings out of
                            // step with it.
                            closestValue = new ButtonActionLambda(0, closestModel, HighlightState.class, "handleToggleHighlightClosestStops",
                                    "handleToggleHighlightClosestStops()V", 0, (byte) 25);
                            composer.updateRememberedValue(closestValue);
                        }
                        Function0 onToggleClosestStops = (Function0) (KFunction) closestValue;
                        HighlightState directionsModel = (HighlightState) state.getValue();
                        boolean directionsChanged = composer.changed(directionsModel);
                        Object directionsValue = composer.rememberedValue();
                        if (directionsChanged || directionsValue == empty) {
                            directionsValue = new ButtonActionLambda(0, directionsModel, HighlightState.class, "handleToggleShowStopDirections",
                                    "handleToggleShowStopDirections()V", 0, (byte) 26);
                            composer.updateRememberedValue(directionsValue);
                        }
                        Function0 onToggleStopDirections = (Function0) (KFunction) directionsValue;
                        HighlightState transfersModel = (HighlightState) state.getValue();
                        boolean transfersChanged = composer.changed(transfersModel);
                        Object transfersValue = composer.rememberedValue();
                        if (transfersChanged || transfersValue == empty) {
                            transfersValue = new ButtonActionLambda(0, transfersModel, HighlightState.class, "handleToggleShowTransfers",
                                    "handleToggleShowTransfers()V", 0, (byte) 27);
                            composer.updateRememberedValue(transfersValue);
                        }
                        Function0 onToggleTransfers = (Function0) (KFunction) transfersValue;
                        HighlightState filterModel = (HighlightState) state.getValue();
                        boolean filterChanged = composer.changed(filterModel);
                        Object filterValue = composer.rememberedValue();
                        if (filterChanged || filterValue == empty) {
                            // handleFilterChanged takes a String, so its reference is built with
                            // arity 1 and used as a Function1. The other references pass arity 0
                            // and are used as Function0.
                            filterValue = new ActionDispatchLambda(1, filterModel, HighlightState.class, "handleFilterChanged",
                                    "handleFilterChanged(Ljava/lang/String;)V", 0, (byte) 25);
                            composer.updateRememberedValue(filterValue);
                        }
                        Function1 onFilterChanged = (Function1) (KFunction) filterValue;
                        HighlightState clearModel = (HighlightState) state.getValue();
                        boolean clearChanged = composer.changed(clearModel);
                        Object clearValue = composer.rememberedValue();
                        if (clearChanged || clearValue == empty) {
                            clearValue = new ButtonActionLambda(0, clearModel, HighlightState.class, "handleFilterCleared", "handleFilterCleared()V", 0,
                                    (byte) 28);
                            composer.updateRememberedValue(clearValue);
                        }
                        Function0 onFilterCleared = (Function0) (KFunction) clearValue;
                        // The route-click callback is keyed on the screen like the close callback,
                        // each in its own slot.
                        boolean routeChanged = composer.changed(screen);
                        Object routeValue = composer.rememberedValue();
                        if (routeChanged || routeValue == empty) {
                            routeValue = new LayersCallback(screen, (byte) 1);
                            composer.updateRememberedValue(routeValue);
                        }
                        UiHelpers.MapLayersContent(highlightClosestStops, showStopDirections, showTransfers, showFilter, routes, selectedCount, filter, onCloseClick, onToggleClosestStops, onToggleStopDirections,
                                onToggleTransfers, onFilterChanged, onFilterCleared, (Function1) routeValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 20 and 24 to 27 are handled by the private helpers, which receive both
            // arguments unchanged.
            case 20:
                return composeRouteChips(o, o1);
            case 24:
                return updateAnimatedValue(o, o1);
            case 25:
                return composeRouteBadges(o, o1);
            case 26:
                return composeServiceAlerts(o, o1);
            case 27:
                return composeStatus(o, o1);
            // Any kind without a case, such as 2, 8 or 23, returns Unit without reading either
            // argument.
            default:
                return unit;
        }
    }
}
