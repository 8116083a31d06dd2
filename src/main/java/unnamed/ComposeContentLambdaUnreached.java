/*
 * Renders app composables and library layout nodes through a single entry point, choosing the work
 * by a byte kind and three captured objects whose types depend on that kind. Most kinds cast the
 * captured values and forward them to one composable with an adjusted changed mask, returning
 * Unit. Several kinds build a layout node by hand, remember callbacks across recompositions
 * against the composer's empty sentinel, or start effects and coroutines. A few kinds take a Float
 * as the first argument instead of a Composer and update scroll or animation state. Kinds with no
 * branch fall through and yield null, and the nested class handles a further set the same way.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.tooling.PreviewActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import transit.model.RouteCategory;
import transit.model.Stop;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Members that the shrinker merged into ComposeContentLambda and that nothing the program runs reaches
 * (Compose foundation, material and runtime internals and app composables' restart lambdas that nothing constructs: library internals and dead code; kind 8, the favourite picker's content, is in ComposeContentLambda); kept out of the build (build/excluded.txt, README).
 */
final class ComposeContentLambdaUnreached {
    /**
     * Selects the branch of invoke; the same instance always takes the same branch, because the
     * field is final and read once per call.
     */
    public final byte kind;
    /**
     * The three slots are untyped because each kind casts them differently, for example first is a
     * Function0 in kind 0 but a Modifier in kind 1; a value of the wrong type fails with
     * ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the kind and the three captured values as given, with no checks, so a mismatch
     * between kind and slot types only shows up when invoke runs.
     */
    ComposeContentLambdaUnreached(byte kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    /**
     * Takes a Composer and a changed mask for the composable kinds, or a Float and an unused
     * second argument for kinds 17 and 22; returns Unit for every handled kind and null for any
     * kind not listed in the switch.
     */
    public final Object invoke(Object primary, Object secondary) {
        byte kind = this.kind;
        // Base Modifier chain that kinds 11 and 12 extend with size modifiers.
        Modifier rootModifier = Modifier.Companion;
        // Factory passed to createNode when a node is first inserted, in kinds 1 and 16.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit result = null;
        // Sentinel that rememberedValue returns when nothing has been stored yet in the current
        // slot; each remember pattern below compares against it to build its value once.
        Object empty = Composer.Companion.getEmpty();
        boolean fallback = false;
        // Default list index for kind 11, used when the section's ordinal is 0 and no other branch
        // reassigns it.
        int scrollIndex = 1;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Kinds 8, 9, 20, 23, 24, 25 and 27 have no branch here and reach the final return null.
        switch (kind) {
            case 0: {
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                Function0 thirdAction = (Function0) third;
                Composer composer = (Composer) primary;
                // Restart path: recomposes the three-action panel with the caller's mask adjusted
                // through updateChangedFlags so the forced bit is set.
                CommonUi.actionsPanel(firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                MutableState state = (MutableState) second;
                ComposableBlock content = (ComposableBlock) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                // The low two bits of the mask equal to 2 means the block may be skipped;
                // shouldExecute then decides, and a skip jumps to the end of the group so the
                // previous output stays.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The state callback is created once on first composition and reused
                    // afterwards, since nothing here ever invalidates it even if state changes.
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new StateCallbackLambda(state, (byte) 0);
                        composer.updateRememberedValue(callback);
                    }
                    Modifier configured = ModifierCallbacks.withCallback(modifier, (Function1) callback);
                    // Box measure policy anchored at the top-start corner; the boolean argument
                    // lets the library reuse a cached policy instance.
                    LayoutPolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // The compound key hash is folded to an int with Long.hashCode before being
                    // stored on the node.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier merged = ComposedModifierKt.materializeModifier(composer, configured);
                    // Reusable-node protocol: the node is created while inserting and reused
                    // otherwise, and the setters after it must run in this order before the
                    // content is composed into it.
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(nodeFactory); else composer.useNode();
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.localMap, composer, locals);
                    Integer boxedHash = keyHash;
                    NodeUpdater.set(NodeSetters.keyHash, composer, boxedHash);
                    // Pending node updates are applied after the policy, locals and key hash are
                    // set, and before the modifier is assigned.
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, merged);
                    ComposeHelpers.invokeContent(0, content, composer, true);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) second;
                ContentModel model = (ContentModel) third;
                Function0 action = (Function0) first;
                Composer composer = (Composer) primary;
                GroupComposables.group(modifier, model, action, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            }
            case 3: {
                Painter icon = (Painter) first;
                String title = (String) second, subtitle = (String) third;
                Composer composer = (Composer) primary;
                InfoComposables.iconWithTexts(icon, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 4: {
                State colors = (State) first;
                CardDetails card = (CardDetails) second;
                Function3 body = (Function3) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                // Same skip test as kind 1; when executing, the content colour from colors is
                // provided to the remembered content lambda.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The content colour is boxed from the state's current value, so a change in
                    // colors is read on each execution of this block rather than captured once.
                    AppComposables.provideLocal(
                            ColorLocals.contentColor.provides(ColorValue.box(((ColorValue) colors.getValue()).value)),
                            LambdaMemo.rememberLambda(-869936862, new ProvidedContentLambda(card, body, (byte) 0), composer),
                            composer, 56);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                // Restart path that provides the owner and host around the content, with the mask
                // forced as in kind 0.
                Owner owner = (Owner) first;
                ActivityHost host = (ActivityHost) second;
                ComposableBlock content = (ComposableBlock) third;
                Composer composer = (Composer) primary;
                OwnerComposables.provideOwner(owner, host, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Modifier modifier = (Modifier) first;
                LayoutSpec spec = (LayoutSpec) second;
                ComposableBlock content = (ComposableBlock) third;
                Composer composer = (Composer) primary;
                InfoComposables.content(modifier, spec, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) second;
                StopListSummary summary = (StopListSummary) third;
                Function0 action = (Function0) first;
                Composer composer = (Composer) primary;
                ComposeNodes.contentWithAction(modifier, summary, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                ComposableBlock options = (ComposableBlock) first;
                Modifier routes = (Modifier) second;
                Function2 functionHolder = (Function2) third;
                Composer composer = (Composer) primary;
                ComposeNodes.contentWithLambda(options, routes, functionHolder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 11 builds a full-size lazy column for a section list and, once, scrolls it so
            // the chosen section sits a little below the top.
            case 11: {
                Modifier outer = (Modifier) first;
                SectionKind items = (SectionKind) second;
                Function1 captured = (Function1) third;

                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The list state is remembered at index 0 and offset 0, so a fresh composition
                    // starts at the top before the scroll effect moves it.
                    ListScrollState listState = ListStates.remember(0, 0, composer, 3);
                    // Modifier chain: fill the whole size, add a scrollbar bound to the list
                    // state, then append the caller's modifier, then wrap with scroll and list
                    // modifiers.
                    Modifier modifier = LazyLists.withListModifiers(ScrollModifiers.withState(
                            Scrollbars.apply(ModifierWrappers.fillMaxSize(rootModifier, 1.0F), listState, true).then(outer),
                            listState));
                    HorizontalAlignment currentState = Alignment.Companion.getStart();
                    // The item lambda is rebuilt when the section (compared by ordinal, with -1
                    // for null), the callback or the constant flag changes; otherwise the
                    // remembered one is reused.
                    boolean cond2 = composer.changed(items == null ? -1 : items.ordinal()) | composer.changed(captured) | composer.changed(true);
                    Object ph2 = composer.rememberedValue();
                    if (cond2 || ph2 == empty) {
                        ph2 = new PairLambda(items, captured, (byte) 26);
                        composer.updateRememberedValue(ph2);
                    }
                    // The remembered item lambda supplies the column's content; the column is laid
                    // out with start alignment.
                    LazyLists.lazyColumn(modifier, listState, null, null, currentState, null, false, null, (Function1) ph2, composer, 196608, 476);
                    // A remembered Boolean state, false on first composition, gates whether the
                    // one-time scroll effect is set up.
                    Object scrollTarget = composer.rememberedValue();
                    if (scrollTarget == empty) {
                        scrollTarget = States.mutableOf(Boolean.FALSE);
                        composer.updateRememberedValue(scrollTarget);
                    }
                    MutableState ms = (MutableState) scrollTarget;
                    // While the flag is still false a replace group wraps the effect; when it is
                    // true an empty group with a different key is emitted instead, keeping the
                    // slot structure consistent between the two cases.
                    if (!(Boolean) ms.getValue()) {
                        composer.startReplaceGroup(-898514640);
                        // A null section means no target to scroll to, so only an empty replace
                        // group is emitted.
                        if (items != null) {
                            composer.startReplaceGroup(-898477471);
                            // the section's ordinal selects the list index to scroll to
                            int ordinal = items.ordinal();
                            // Ordinals 0 to 5 map to list indices 1 to 6: for example ordinal 3
                            // fails the first three tests, passes the fourth and sets scrollIndex
                            // to 4.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                if (ordinal != 5) {
                                                    // Any ordinal above 5 reports a missing branch and
                                                    // returns null, leaving the groups opened above
                                                    // unclosed.
                                                    WhenErrors.noBranch();
                                                    return result;
                                                }
                                                scrollIndex = 6;
                                            } else {
                                                scrollIndex = 5;
                                            }
                                        } else {
                                            scrollIndex = 4;
                                        }
                                    } else {
                                        scrollIndex = 3;
                                    }
                                } else {
                                    scrollIndex = 2;
                                }
                            }
                            // The offset is the low 32 bits of the container size times -0.4,
                            // rounded; for a low half of 2000 this gives -800, placing the target
                            // item below the top edge.
                            int offset = MathUtils.roundToInt((int) (((WindowInfoImpl) (WindowInfoView) composer.consume(OwnerComposables.windowInfoLocal)).containerSize() & 0xffffffffL) * -0.4F);
                            // The scroll effect is rebuilt when the list state, the target index
                            // or the offset changes; the gating flag is passed in but not
                            // compared.
                            boolean cond3 = composer.changed(listState) | composer.changed(scrollIndex) | composer.changed(offset);
                            Object comp4 = composer.rememberedValue();
                            if (cond3 || comp4 == empty) {
                                comp4 = new ScrollEffectLambda(listState, scrollIndex, offset, ms, null);
                                composer.updateRememberedValue(comp4);
                            }
                            // Launches the remembered effect keyed on Unit, so the composer does
                            // not restart it on recomposition unless the effect object itself is
                            // replaced.
                            EffectRunner.launch((Function2) comp4, composer, unit);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-897823991);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-897814071);
                        composer.endReplaceGroup();
                    }
                } else composer.skipToGroupEnd();
                // Only the fully handled path sets result, so callers see Unit here and null from
                // the missing-branch path.
                result = unit;
                return result;
            }
            case 12: {
                DataSheet gsb = (DataSheet) first;
                Function1 onChange = (Function1) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                // The ternary reduces to the same test as the other kinds because fallback is
                // false.
                if (composer.shouldExecute((flags & 3) != 2 ? true : fallback, flags & 1)) {
                    // The sheet fills the width at a fixed height of 196.
                    Modifier modifier2 = ModifierWrappers.height(ModifierWrappers.fillMaxWidth(rootModifier, 1.0F),
                            196.0F);
                    SheetState context = gsb.state;

                    // The dismiss action is rebuilt when the change callback or the sheet object
                    // changes identity; it pairs the two so the sheet can report through onChange.
                    boolean cond = composer.changed(onChange) | composer.changedInstance(gsb);
                    Object comp2 = composer.rememberedValue();
                    if (cond || comp2 == empty) {
                        comp2 = new PairActionLambda(onChange, gsb, (byte) 5);
                        composer.updateRememberedValue(comp2);
                    }
                    // The sheet receives its own state, the remembered action and the caller's
                    // content lambda.
                    SheetComposables.sheet(modifier2, context, (Function0) comp2, content, false, composer, 70);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                ParcelableRoutePair pair = (ParcelableRoutePair) first;
                ParcelableBase base = (ParcelableBase) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Kind 13 emits one option row per entry in the pair's items, marking as
                    // selected the entry equal to base.
                    for (ParcelableBase sort : (List<ParcelableBase>) pair.items) {
                        // The subtype decides both the icon and the label; departure, arrival and
                        // stop each get their own replace group key so changing type between
                        // recompositions replaces the group rather than reusing it.
                        boolean isDeparture = sort instanceof DepartureBase;
                        Painter icon;
                        if (isDeparture) {
                            composer.startReplaceGroup(-1084075226);
                            icon = PainterResources_androidKt.painterResource(2131166059, composer, 0);
                            composer.endReplaceGroup();
                        } else if (sort instanceof ArrivalBase) {
                            composer.startReplaceGroup(-1084071546);
                            icon = PainterResources_androidKt.painterResource(2131166055, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // An entry of any other subtype throws the missing-branch error before
                            // any group is started for it.
                            if (!(sort instanceof StopBase)) throw GroupHelpers.noBranchError(-1084077473, composer, false);
                            composer.startReplaceGroup(-1084067800);
                            icon = PainterResources_androidKt.painterResource(2131166056, composer, 0);
                            composer.endReplaceGroup();
                        }
                        int hash;
                        int res;
                        // Label selection repeats the type test, again with a separate group key
                        // and string resource per subtype.
                        if (isDeparture) {
                            hash = -1084061346;
                            res = 2131821197;
                        } else if (sort instanceof ArrivalBase) {
                            hash = -1084057922;
                            res = 2131821190;
                        } else {
                            if (!(sort instanceof StopBase)) throw GroupHelpers.noBranchError(-1084063609, composer, false);
                            hash = -1084054432;
                            res = 2131821193;
                        }
                        // Reads the label string inside a group with the chosen key.
                        String label = GroupHelpers.stringInGroup(composer, hash, res, composer, false);
                        // Selection uses LambdaMemo.areEqual, so an entry counts as selected when
                        // it equals base, and no entry is selected when base is null unless an
                        // entry is null too.
                        boolean cond1 = LambdaMemo.areEqual(sort, base);
                        // Each row's click action is remembered per row slot and rebuilt when the
                        // callback or that entry changes; it pairs the callback with the entry so
                        // a click reports which one was picked.
                        boolean cond2 = composer.changed(callback) | composer.changedInstance(sort);
                        Object comp3 = composer.rememberedValue();
                        if (cond2 || comp3 == empty) {
                            comp3 = new PairActionLambda(callback, sort, (byte) 8);
                            composer.updateRememberedValue(comp3);
                        }
                        OptionComposables.optionRow(icon, label, cond1, (Function0) comp3, composer, 3080);
                    }
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                List list = (List) first;
                String n = (String) second;
                Function3 h = (Function3) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Kind 14 emits one menu item per route category, with a translated name and a
                    // theme-dependent icon.
                    for (RouteCategory next : (List<RouteCategory>) list) {
                        LinkedHashMap iconCache = CategoryIcons.cache;
                        // The display name comes from the name table for n, translated with the
                        // current Android Context and the category.
                        String name = CommonUi.categoryNames(n).translate((Context) composer.consume(AndroidLocals.context), next);
                        CommonUi.categoryNames(n);
                        AppColors typo = ThemeLocals.defaultColors;
                        // The dark-theme flag is read once per category and used for every icon
                        // lookup of that category.
                        boolean darkTheme = AppComposables.isDarkTheme(composer);
                        Integer icon = CategoryIcons.iconFor(next.getLongName(), darkTheme);
                        int res;
                        // Icon lookup falls back in order: the category's long name, then its
                        // short name, then a fixed light or dark default resource.
                        if (icon == null && (icon = CategoryIcons.iconFor(next.getShortName(), darkTheme)) == null) {
                            res = darkTheme ? 2131165370 : 2131165369;
                        } else {
                            res = icon;
                        }
                        Painter icon3 = PainterResources_androidKt.painterResource(res, composer, 0);

                        // The click lambda is rebuilt when the handler, the category, n or the
                        // computed name changes, so a new translation yields a new callback.
                        boolean cond = composer.changed(h) | composer.changedInstance(next) | composer.changed(n) | composer.changed(name);
                        Object callback = composer.rememberedValue();
                        if (cond || callback == empty) {
                            callback = new CategoryClickLambda(h, next, n, name, (byte) 2);
                            composer.updateRememberedValue(callback);
                        }

                        MenuComposables.menuItem(icon3, name, (Function0) callback, composer, 8);
                    }
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                Function0 action = (Function0) first;
                Painter icon = (Painter) second;
                String labelTextRes = (String) third;
                Composer composer = (Composer) primary;
                MenuComposables.menuItem(icon, labelTextRes, action, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            // Kind 17 is not a composable path: primary carries a Float that seeds an animation
            // started on the captured scope.
            case 17: {
                TaskScope cs = (TaskScope) first;
                DragState c = (DragState) second;
                DragConfig f = (DragConfig) third;
                float defaultValue = (Float) primary;

                // Launches with default context and start, as the trailing mask marks the two null
                // arguments as defaults.
                Coroutines.launch(cs, null, null, new AnimateLambda(defaultValue, c, f, null), 3);
                return unit;
            }
            case 18: {
                // Restart path for a model row, with first as the action and second as the
                // modifier, unlike kinds 2 and 18 share with each other.
                Modifier provider = (Modifier) second;
                ModelHolder model = (ModelHolder) third;
                Function0 executor = (Function0) first;
                Composer composer = (Composer) primary;
                ModelComposables.modelRow(provider, model, executor, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            }
            case 19: {
                Modifier modifier = (Modifier) first;
                String title = (String) second;
                String subtitle = (String) third;
                Composer composer = (Composer) primary;
                AppComposables.titledText(modifier, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 21 calls a composable looked up by class and method name, passing the captured
            // parameters.
            case 21: {
                String className = (String) first;
                String methodName = (String) second;
                Object[] parameters = (Object[]) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;
                int previewFlag = PreviewActivity.v;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Arrays.copyOf hands the invoker a fresh array of the same length, so the
                    // captured array is not passed on directly.
                    PreviewInvoker.invokeComposable(className, methodName, composer, Arrays.copyOf(parameters, parameters.length));
                } else composer.skipToGroupEnd();
                return unit;
            }
            // Kind 22 converts a total scroll position into an incremental delta and records how
            // much of it was consumed.
            case 22: {
                FloatBox scrollState = (FloatBox) first;
                ScrollLogic velocity = (ScrollLogic) second;
                ScrollScopeHolder decay = (ScrollScopeHolder) third;
                float deltaY = (Float) primary;
                // Only the part of deltaY not yet consumed is dispatched: with value 10 and deltaY
                // 25, an offset for 15 is built and direction-adjusted.
                long remaining = velocity.applyDirection(velocity.toOffset(deltaY - scrollState.value));

                ScrollLogic d = decay.logic;
                // The dispatch result goes back through reverseDirection and toFloat so consumed
                // is in the same units and sign as deltaY.
                float consumed = velocity.toFloat(velocity.reverseDirection(d.dispatchScroll(d.scope, remaining, 1)));
                // Accumulating the consumed amount means the next call with the same deltaY
                // dispatches nothing further.
                scrollState.value += consumed;
                return unit;
            }
            case 26: {
                LoadingState s = (LoadingState) third;
                Function0 action2 = (Function0) first;
                Function0 action1 = (Function0) second;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                // Kind 26 shows an optional small progress indicator followed by two pill-shaped
                // buttons.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean refreshing = s.isRefreshing();
                    Modifier modifier = Modifier.Companion;
                    // The indicator appears only when the state is refreshing and it asks to show
                    // the indicator; otherwise an empty group with another key keeps the group
                    // structure stable.
                    if (refreshing && s.showIndicator()) {
                        composer.startReplaceGroup(2049777496);
                        // The indicator is 16 in size with stroke width 2 and padding on one side.
                        ProgressIndicators.circular(ModifierWrappers.size(Paddings.sides(modifier, 0.0F, 0.0F, 0.0F, 10.0F, 7), 16.0F),
                                0L, 2.0F, 0L, 0, composer, 390, 26);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2050063874);
                        composer.endReplaceGroup();
                    }
                    // Both buttons are 36 high with a corner radius of 18, which is half the
                    // height and gives fully rounded ends.
                    Modifier modifierButton1 = ModifierWrappers.height(modifier, 36.0F);
                    RoundedCornerShape shape = CornerShapes.rounded(18.0F);
                    ButtonDefaultsValue dp = ButtonStyles.INSTANCE;
                    CompositionLocalKey currentColors = ThemeLocals.localColors;
                    // Button colours are read from the theme colour local on every execution, so a
                    // theme change recolours the buttons on recomposition.
                    CommonUi.button(action2, modifierButton1, false, null, shape,
                            ButtonStyles.colors(((AppColors) composer.consume(currentColors)).containerColor, ((AppColors) composer.consume(currentColors)).contentColor, composer, 24576, 12),
                            null, OptionComposables.firstButtonContent, composer, 805330992, 332);
                    // The second button repeats the first's styling but runs action1 and shows the
                    // second content block; the first runs action2.
                    CommonUi.button(action1, ModifierWrappers.height(modifier, 36.0F), false, null, CornerShapes.rounded(18.0F),
                            ButtonStyles.colors(((AppColors) composer.consume(currentColors)).containerColor, ((AppColors) composer.consume(currentColors)).contentColor, composer, 24576, 12),
                            null, OptionComposables.secondButtonContent, composer, 805330992, 332);
                } else composer.skipToGroupEnd();
                return unit;
            }
            // Kind 16 builds a vertically scrolling column node by hand around the caller's column
            // content.
            case 16: {
                Modifier b = (Modifier) first;
                ScrollPosition cfg = (ScrollPosition) second;
                Function3 c = (Function3) third;
                Composer composer = (Composer) primary;
                int flags = (Integer) secondary;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Vertical padding of 8 is applied to the caller's modifier before decoration
                    // and the vertical scroll bound to cfg.
                    Modifier winInfo = Scrolling.verticalScroll(ModifierExtras.decorate(Paddings.symmetric(b, 0.0F, 8.0F, 1)), cfg, false, true);
                    // Column policy with the list screens' top arrangement and start alignment.
                    ColumnPolicy sugg = ColumnKt.columnMeasurePolicy(ListScreens.topArrangement, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = KeyHashes.current(composer);
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier merged = ComposedModifierKt.materializeModifier(composer, winInfo);
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(nodeFactory); else composer.useNode();
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, sugg);
                    NodeUpdater.set(NodeSetters.localMap, composer, compositionLocals);
                    Function2 keyHashSetter = NodeSetters.keyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, avoiding a redundant node update on recomposition.
                    if (composer.getInserting() || !LambdaMemo.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(NodeSetters.modifier, composer, merged);
                    // Content runs in column scope inside the node, then endNode closes the node
                    // opened by startReusableNode.
                    c.invoke(ColumnScopes.INSTANCE, composer, Integer.valueOf(6));
                    composer.endNode();
                } else composer.skipToGroupEnd();
                return unit;
            }
        }
        return null;
    }

    // kinds no caller constructs (RelativeTimesFragment builds 9, ComposeScreens 24 and 25)
    static final class ComposeContentLambda {
        /**
         * Mirrors the outer class's slots but keeps them mutable and package-visible.
         */
        byte kind; Object first; Object second; Object third;
    /**
     * The only constructor shown fixes the kind at 26 and stores the loading state and both
     * actions in the slots kind 26 expects.
     */
    public ComposeContentLambda(LoadingState third, Function0 first, Function0 second) {
        this.kind = 26;
        this.third = third;
        this.first = first;
        this.second = second;
    }
        public final Object invoke(Object primary, Object secondary) {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            Object third = this.third;
            switch (kind) {
            case 26:
                // Kind 26 forwards to a fresh outer instance with the same slots, so its rendering
                // lives in one place.
                return new ComposeContentLambdaUnreached((byte) 26, first, second, third).invoke(primary, secondary);
            case 20: {
                InsetsSpec insets = (InsetsSpec) first;
                ContentSlot slot = (ContentSlot) second;
                ComposableBlock content = (ComposableBlock) third;
                Composer composer = (Composer) primary;
                // Restart path for the scaffold with insets, a content slot and the body.
                ScaffoldComposables.scaffold(insets, slot, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 23: {
                Modifier c = (Modifier) second;
                Item c2 = (Item) third;
                Function0 c3 = (Function0) first;
                Composer composer = (Composer) primary;
                ItemComposables.itemRow(c, c2, c3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 28: {
                Modifier modifier = (Modifier) first;
                PanelState panelState = (PanelState) second;
                PanelCallbacks onSettings = (PanelCallbacks) third;
                Composer composer = (Composer) primary;
                // Restart path for the panel with its state and settings callbacks, with the mask
                // forced as in the other restart paths.
                PanelComposables.panel(modifier, panelState, onSettings, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // The default (a list header restart block; no caller builds a kind that reaches it).
            default: {
                // Every kind not listed above lands here and casts the slots for a list header, so
                // any other kind with other slot types fails with ClassCastException.
                LazyListState listState = (LazyListState) third;
                Function0 c = (Function0) first;
                Function0 c2 = (Function0) second;
                Composer composer = (Composer) primary;
                ListHeaderComposables.header(listState, c, c2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            }
        }
    }
}
