/*
 * Composable bodies chosen by a kind number, each taking its captured values from the four slots
 * first to fourth. Kind 0 remembers list and snapshot holders, sets up a recomposer and a
 * disposable effect when there is a nav state, and lays out lazy content. Kind 1 renders a
 * labelled scaffold, kind 2 a draggable vertical scroll indicator, and kind 3 a menu with a header
 * and three items. Kind 4 returns a drawing modifier. Remembered values are read and written in a
 * fixed order inside replace groups, and kinds 1 to 3 skip to the group end when their flags
 * report unchanged input.
 */
package unnamed;

import androidx.compose.material.TabRowKt;

import androidx.compose.material.ScaffoldState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Build;
import android.view.View;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

/**
 * Members that the shrinker merged into ScreenContentLambda2 and that nothing the program runs reaches (Compose Material scaffold/indicator copies and screens no caller constructs: kinds 0-4 and their typed constructors);
 * kept out of the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class ScreenContentLambda2Unreached {
    // the constructors of ScreenContentLambda2, moved with their class name (nested so that the file parses)
    abstract static class ScreenContentLambda2 {
    /**
     * Stores kind 2 and fills the slots in the order that case 2 casts them back: animated state,
     * indicator, enable state, text style.
     */
    public ScreenContentLambda2(AnimatedState animatedState, QuadFunction indicator, EnableState enableState, TextStyleSpec textStyle) {
        this.kind = 2;
        this.first = animatedState;
        this.second = indicator;
        this.third = enableState;
        this.fourth = textStyle;
    }

    /**
     * Stores kind 1, with the slots in the order case 1 reads them: label, scope holder, content,
     * action.
     */
    public ScreenContentLambda2(Function2 label, ScopeHolder scopeHolder, TriInvoker content, Function0 action) {
        this.kind = 1;
        this.first = label;
        this.second = scopeHolder;
        this.third = content;
        this.fourth = action;
    }
    }


    /**
     * The switch runs on the kind argument, not on a field. empty is the marker that
     * rememberedValue returns for an unset slot. Kinds 0 to 3 return unit, kind 4 returns a
     * Modifier.
     */
    final Object invokeUnreached(Object scopeArg, Object composerArg, Object changedArg, byte kind, EmptyComposerState empty, Unit unit) {
        switch (kind) {
            case 0: {
                NavState navState = (NavState) this.first;
                Modifier config = (Modifier) this.second;
                MeasureLambda measureLambda = (MeasureLambda) this.third;
                MutableState themeSettings = (MutableState) this.fourth;
                DialogViewModel dialogViewModel = (DialogViewModel) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Each rememberedValue and updateRememberedValue pair creates its value on the
                // first composition and reuses it afterwards. The slots are matched by call order,
                // so adding, removing or moving one makes later reads get another slot's value.
                Object holderValue = composer.rememberedValue();
                if (holderValue == empty) {
                    holderValue = new ListStateHolder(dialogViewModel, new ThemeBinder(themeSettings, (byte) 21));
                    composer.updateRememberedValue(holderValue);
                }
                ListStateHolder listStateHolder = (ListStateHolder) holderValue;
                Object snapshotValue = composer.rememberedValue();
                if (snapshotValue == empty) {
                    // The snapshot holder wraps the list state holder remembered just above.
                    // Because neither remember is keyed, both keep their first instances for as
                    // long as the slot lives.
                    snapshotValue = new SnapshotHolder(new TaggedHolder(listStateHolder));
                    composer.updateRememberedValue(snapshotValue);
                }
                SnapshotHolder snapshotHolder = (SnapshotHolder) snapshotValue;
                // With a nav state, the effect setup runs in its own replace group. Without one,
                // an empty group with a different key stands in, so the two branches never share a
                // group.
                if (navState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    ViewRecomposer recomposer;
                    // Under Robolectric, Build.FINGERPRINT reads "robolectric" and a remembered
                    // RobolectricRecomposer is used. A null fingerprint takes the view-based path.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object recomposerValue = composer.rememberedValue();
                        if (recomposerValue == empty) {
                            recomposerValue = new RobolectricRecomposer();
                            composer.updateRememberedValue(recomposerValue);
                        }
                        recomposer = (RobolectricRecomposer) recomposerValue;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(ViewLocals.LocalView);
                        // A different view makes viewChanged true, so the lookup runs again and
                        // the recomposer follows the current view.
                        boolean viewChanged = composer.changed(view);
                        Object recomposerValue = composer.rememberedValue();
                        if (viewChanged || recomposerValue == empty) {
                            // Reuse the recomposer cached in the view's tag, or create and cache one.
                            ViewRecomposer taggedRecomposer = null;
                            // A tag holding some other type counts as no recomposer and is
                            // overwritten by the new AndroidViewRecomposer.
                            Object tag = view.getTag(2131231054);
                            if (tag instanceof ViewRecomposer) {
                                taggedRecomposer = (ViewRecomposer) tag;
                            }
                            if (taggedRecomposer == null) {
                                taggedRecomposer = new AndroidViewRecomposer(view);
                                view.setTag(2131231054, taggedRecomposer);
                            }
                            recomposerValue = taggedRecomposer;
                            composer.updateRememberedValue(recomposerValue);
                        }
                        recomposer = (ViewRecomposer) recomposerValue;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // keys holds the same four values that keysChanged compares. navState goes
                    // through changed, the other three through changedInstance, and any one
                    // differing rebuilds the ScreenEffect.
                    Object[] keys = {navState, listStateHolder, snapshotHolder, recomposer};
                    boolean keysChanged = composer.changed(navState) | composer.changedInstance(listStateHolder) | composer.changedInstance(snapshotHolder) | composer.changedInstance(recomposer);
                    Object effectValue = composer.rememberedValue();
                    if (keysChanged || effectValue == empty) {
                        effectValue = new ScreenEffect(navState, listStateHolder, snapshotHolder, recomposer, (byte) 6);
                        composer.updateRememberedValue(effectValue);
                    }
                    EffectKt.disposableEffect(keys, (Function1) effectValue, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endReplaceGroup();
                }
                // ScreenAttrs is added through then only when there is a nav state. If then
                // returns null, config keeps its previous value.
                int initialValue = ScreenDefaults.INITIAL_VALUE;
                if (navState != null) {
                    Modifier scopedConfig = config.then(new ScreenAttrs(navState));
                    if (scopedConfig != null) {
                        config = scopedConfig;
                    }
                }
                // The measure block ScreenState2 is rebuilt only when listStateHolder or
                // measureLambda change between compositions.
                boolean stateChanged = composer.changed(listStateHolder) | composer.changed(measureLambda);
                Object measureValue = composer.rememberedValue();
                if (stateChanged || measureValue == empty) {
                    measureValue = new ScreenState2(listStateHolder, measureLambda, (byte) 8);
                    composer.updateRememberedValue(measureValue);
                }
                // The snapshot holder, the possibly extended config and the measure block go to
                // lazyContent with the fixed flags 8.
                CheckUtils.lazyContent(snapshotHolder, config, (Function2) measureValue, composer, 8);
                return unit;
            }
            case 1: {
                Function2 label = (Function2) this.first;
                ScopeHolder scopeHolder = (ScopeHolder) this.second;
                TriInvoker content = (TriInvoker) this.third;
                Function0 action = (Function0) this.fourth;
                ScaffoldState scaffoldState = (ScaffoldState) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // When bits 1 and 2 are both clear, no change information came in for
                // scaffoldState, and the composer fills it: 4 if the state changed, 2 if not. For
                // example, flags 0 with an unchanged state becomes 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scaffoldState) ? 4 : 2;
                }
                // The first argument is false only when flags & 0x13 equals 18, that is bits 1 and
                // 4 set and bit 0 clear. Flags 18 gives false. Flags 20 gives 20 & 0x13 = 16, so
                // it is true.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // label runs as a composable with flags 0 to produce the text, which is
                    // checked for blankness before render is called.
                    String labelText = (String) label.invoke(composer, 0);
                    if (StringSearch.isBlank(labelText)) {
                        Assertions2.throwIllegalArgument("Label must not be blank");
                    }
                    // getClass() throws NullPointerException for a null scopeHolder, and it is the
                    // only use of scopeHolder here.
                    scopeHolder.getClass();
                    // flags << 9 & 0x1c00 moves bits 1 to 3 of flags to bits 10 to 12 and drops
                    // the rest. For example, flags 4 becomes 0x800.
                    ComposeHelpers.DEFAULT.render(labelText, Boolean.TRUE, scaffoldState, content, action, composer, flags << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AnimatedState animatedState = (AnimatedState) this.first;
                QuadFunction indicator = (QuadFunction) this.second;
                EnableState enableState = (EnableState) this.third;
                TextStyleSpec textStyle = (TextStyleSpec) this.fourth;
                InsetsHolder insetsHolder = (InsetsHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Like the getClass call in case 1, this fails fast on a null insetsHolder. The
                // constraints are read before the flags are completed.
                insetsHolder.getClass();
                long constraints = insetsHolder.constraints;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(insetsHolder) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The height from the packed constraints is a key of the position callback and
                    // of the drag-start handler, so a new height rebuilds both.
                    float height = Constraints.heightOf(constraints);
                    float startFraction = ((Number) animatedState.getStartFraction().getValue()).floatValue();
                    float endFraction = ((Number) animatedState.getEndFraction().getValue()).floatValue();
                    boolean startVisible = (Boolean) animatedState.getStartVisible().getValue();
                    boolean endVisible = (Boolean) animatedState.getEndVisible().getValue();
                    ComposableBlock indicatorBlock;
                    // Without an indicator, an empty group keeps the group structure of both
                    // branches apart, and scrollIndicator gets a null block.
                    if (indicator == null) {
                        composer.startReplaceGroup(1380854910);
                        composer.endReplaceGroup();
                        indicatorBlock = null;
                    } else {
                        composer.startReplaceGroup(1380854911);
                        indicatorBlock = ComposeRuntimeKt.rememberLambda(-984518187, new DispatchLambda(indicator, animatedState, (byte) 18), composer);
                        composer.endReplaceGroup();
                    }
                    boolean positionChanged = composer.changed(animatedState) | composer.changed(height);
                    Object callbackValue = composer.rememberedValue();
                    if (positionChanged || callbackValue == empty) {
                        callbackValue = new AnimatedLambda(animatedState, height, (byte) 1);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Function1 callback = (Function1) callbackValue;
                    SpacingSpec spacingSpec = ComposeDefaults.DEFAULT_SPEC;
                    // The drag state is created once and never rebuilt. It reaches the callback
                    // through the state that rememberUpdated returns, not through the callback
                    // instance of the first composition.
                    MutableState latestCallback = ComposeRuntimeKt.rememberUpdated(callback, composer);
                    Object dragValue = composer.rememberedValue();
                    if (dragValue == empty) {
                        StateCallback stateCallback = new StateCallback(latestCallback, (byte) 4);
                        DragStateImpl dragStateImpl = new DragStateImpl(stateCallback);
                        composer.updateRememberedValue(dragStateImpl);
                        dragValue = dragStateImpl;
                    }
                    DragState dragState = (DragState) dragValue;
                    // Dragging is enabled for every enablement except Disabled.
                    boolean enabled = enableState.enablement != Enablement.Disabled;
                    boolean startChanged = composer.changed(animatedState) | composer.changed(0) | composer.changed(height);
                    Object startValue = composer.rememberedValue();
                    if (startChanged || startValue == empty) {
                        startValue = new AnimatedPositionLambda(animatedState, height, null);
                        composer.updateRememberedValue(startValue);
                    }
                    TriInvoker onDragStarted = (TriInvoker) startValue;
                    // The drag-stop handler is keyed by animatedState alone. The drag-start
                    // handler above also depends on the height.
                    boolean stopChanged = composer.changed(animatedState);
                    Object stopValue = composer.rememberedValue();
                    if (stopChanged || stopValue == empty) {
                        stopValue = new AnimatedSizeLambda(animatedState, null, (byte) 0);
                        composer.updateRememberedValue(stopValue);
                    }
                    TriInvoker onDragStopped = (TriInvoker) stopValue;
                    // The indicator takes the start and end fractions, their visibility, the text
                    // style, and a vertical draggable modifier carrying the enabled flag and both
                    // drag handlers. The trailing 136 is a fixed flags value.
                    EffectKt.scrollIndicator(startFraction, endFraction, startVisible, endVisible, textStyle,
                            ComposeDefaults.draggable(Modifier.Companion, dragState, Orientation.Vertical, enabled, null, true, onDragStarted, onDragStopped, false, 136), indicatorBlock, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                PlanTier planTier = (PlanTier) this.fourth;
                Modifier3 menuScope = (Modifier3) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // As in the other cases, a null menuScope throws here, before any flags are read.
                menuScope.getClass();
                // Bit 3 of flags chooses the comparison: changed when it is clear, changedInstance
                // when it is set. Either way, bits 1 and 2 become 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(menuScope) : composer.changedInstance(menuScope)) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    String header = StringResources.stringResource(2131821258, composer);
                    // scopeFlags keeps bits 1 to 3 and goes to every menu call. The two plain
                    // items add 0x8000, and the content item adds 0x38000.
                    int scopeFlags = flags & 0xe;
                    CheckUtils.menuHeader(menuScope, null, header, composer, scopeFlags);
                    IconPainter icon = Compose.painterResource(2131165711, composer, 0);
                    String itemLabel = StringResources.stringResource(2131821260, composer);
                    int itemFlags = scopeFlags | 0x8000;
                    CheckUtils.menuItem(menuScope, null, false, firstAction, icon, itemLabel, composer, itemFlags, 3);
                    CheckUtils.menuItem(menuScope, null, false, secondAction, Compose.painterResource(2131165712, composer, 0), StringResources.stringResource(2131821261, composer), composer, itemFlags, 3);
                    // The third entry is built with contentMenuItem. Its trailing content is a
                    // remembered lambda over planTier instead of a plain string label.
                    CheckUtils.contentMenuItem(menuScope, null, false, thirdAction, Compose.painterResource(2131165710, composer, 0),
                            ComposeRuntimeKt.rememberLambda(1047331130, new ComposeLambdaHolder(planTier, (byte) 19), composer), composer, scopeFlags | 0x38000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                NetworkState networkState = (NetworkState) this.first;
                LocationState locationState = (LocationState) this.second;
                ArrivalState arrivalState = (ArrivalState) this.third;
                Unit2 target = (Unit2) this.fourth;
                Modifier config = (Modifier) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                composer.startReplaceGroup(-84507373);
                // ThemeHolder is rebuilt whenever the Enabled local changes value.
                boolean enabled = (Boolean) composer.consume(ComposeLocals.Enabled);
                boolean enabledChanged = composer.changed(enabled);
                Object themeValue = composer.rememberedValue();
                if (enabledChanged || themeValue == empty) {
                    themeValue = new ThemeHolder(enabled);
                    composer.updateRememberedValue(themeValue);
                }
                ThemeHolder themeHolder = (ThemeHolder) themeValue;
                // hasColor is false only when the color equals 16.
                boolean hasColor = networkState.color != 16L;
                Modifier result;
                // All four conditions must hold: the window is focused, locationState is active,
                // the selection is collapsed, and hasColor. If any one fails, the result is
                // Modifier.Companion alone, without config.
                if (((WindowFocusInfoImpl) (WindowFocusInfo) composer.consume(ComposeLocals.WindowInfo)).isFocused() && locationState.isActive() && TextRange.isCollapsed(arrivalState.selection) && hasColor) {
                    composer.startReplaceGroup(-707487962);
                    ModifierPair text = arrivalState.text;
                    long selection = arrivalState.selection;
                    TextRange range = new TextRange(selection);
                    boolean holderChanged = composer.changedInstance(themeHolder);
                    Object taskValue = composer.rememberedValue();
                    if (holderChanged || taskValue == empty) {
                        taskValue = new ThemeHolderTask(themeHolder, null, (byte) 11);
                        composer.updateRememberedValue(taskValue);
                    }
                    // The task is keyed by the text and the selection range. Its lambda is rebuilt
                    // only when themeHolder changes instance.
                    EffectKt.launchedEffect(text, range, (Function2) taskValue, composer);
                    // The draw lambda captures five values and is rebuilt when any of them
                    // changes, by changedInstance or changed as listed.
                    boolean drawChanged = composer.changedInstance(themeHolder) | composer.changedInstance(target) | composer.changed(arrivalState) | composer.changedInstance(locationState) | composer.changed(networkState);
                    Object drawValue = composer.rememberedValue();
                    if (drawChanged || drawValue == empty) {
                        LambdaFunction drawLambda = new LambdaFunction(themeHolder, target, arrivalState, locationState, networkState, (byte) 8);
                        composer.updateRememberedValue(drawLambda);
                        drawValue = drawLambda;
                    }
                    result = TabRowKt.drawWith(config, (Function1) drawValue);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                    result = Modifier.Companion;
                }
                // This closes the group opened at the start of case 4, after each branch has
                // closed its own inner group.
                composer.endReplaceGroup();
                return result;
            }
        }
        // Kinds outside 0 to 4 return null.
        return null;
    }
}
