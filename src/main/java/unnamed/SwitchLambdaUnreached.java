/*
 * Runs one of several three-argument bodies chosen by kind, each working on the two captured
 * values first and second. Most bodies are composable: they take a scope, a Composer and packed
 * change flags, and either emit UI or skip to the end of their group. Kind 10 instead computes a
 * float from three plain numbers and the fling state, kind 12 returns a Modifier, and kind 14 sets
 * a typeface span on a Spannable. Kinds 17 and 18 go to private helpers. Remembered objects follow
 * one pattern: read rememberedValue, and build and store a new object when the slot is empty or an
 * input changed.
 */
package unnamed;

import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.material.ButtonColors;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import transit.model.Location;
import transit.model.Stop;
import androidx.compose.foundation.layout.PaddingValuesImpl;

/**
 * Members that the shrinker merged into SwitchLambda and that nothing the program runs reaches (the kinds no app
 * caller constructs, or only unreached composables do: settings panes, snap fling, chips, progress and theme
 * toggles of other screens); kept out of the build (build/excluded.txt, README).
 */
public final class SwitchLambdaUnreached implements TriInvoker {
    /**
     * Chooses the body that runs. The handled values are 1 to 4, 10 to 14, 17 and 18.
     */
    public final byte kind;
    /**
     * First captured value, cast without checks to a type that depends on kind: for example a
     * String in kind 1, a SliderState in kind 10 and a Spannable in kind 14.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind in the same unchecked way: the subtitle in kind 1, the
     * layout direction in kind 10 and the typeface holder in kind 14.
     */
    public final Object second;

    /**
     * Kind 17 draws one lazy-list item as a full-width button. Its label is the string resource
     * held in first's messageRes, and second is the click action.
     */
    private final Object renderCounterLabel(Object p1, Object p2, Object p3) {
        MessageHolder messageHolder = (MessageHolder) this.first;
        Function0 onClick = (Function0) this.second;
        LazyItemScope itemScope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        // When bits 2 and 4 are both clear, the caller gave no verdict on the item scope, so one
        // is computed here: 4 if the composer sees the scope as changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(itemScope) ? 4 : 2;
        }
        // Masks bits 1, 2 and 16: the first argument is false only when 16 and the unchanged bit 2
        // are set and bit 1 is clear. For example, flags 0 with an unchanged scope become 2, and 2
        // & 19 = 2 gives true; flags 16 with an unchanged scope become 18 and give false.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The chain applies, innermost first: the item animation with argument 7, full width,
            // a background in the theme typography's backgroundColor and defaultShape, then
            // padding of 16 and 48.
            Modifier modifier = FlagsAndMapUtils.padding(MathUtils.background(ModifierWrappers.fillMaxWidth(ItemScopes.animateItem(itemScope, 7), 1.0f), ((TypographyHolder) composer.consume(ThemeTokens.localTypography)).backgroundColor, StationListKt.defaultShape), 16.0f, 48.0f);
            Number value = (Integer) messageHolder.messageRes.getValue();
            String label;
            // A null resource id gives a null label. The two branches open groups with different
            // keys so the composer keeps their slots apart when the value switches between null
            // and non-null.
            if (value == null) {
                composer.startReplaceGroup(1448524576);
                composer.endReplaceGroup();
                label = null;
            } else {
                composer.startReplaceGroup(1448524577);
                label = StringResources_androidKt.stringResource(value.intValue(), composer, 0);
                composer.endReplaceGroup();
            }
            // A null label is shown as an empty string, so the button is drawn even when no
            // resource is set.
            TabRowKt.labeledButton(modifier, label == null ? "" : label, onClick, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 hands first as the content state and second as the action to renderScreen. Unlike
     * kind 17, it adds no changed bit for the scope, so only the caller's flags decide whether it
     * runs.
     */
    private final Object renderContent(Object p1, Object p2, Object p3) {
        ContentState contentState = (ContentState) this.first;
        Function0 action = (Function0) this.second;
        LazyItemScope itemScope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            UiComponents.renderScreen(contentState, action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * For the composable kinds, p1 is the scope, p2 the Composer and p3 the change flags; kinds 10
     * and 14 use the three arguments as plain values instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i;
        Object first = this.first;
        Object second = this.second;
        // kind selects which lambda body runs on the two captured values
        switch (this.kind) {
            // Kind 1 shows a subtitle and a title. A null or empty title shows the subtitle alone
            // with a weighted modifier; otherwise both texts go into a new row layout node that
            // carries the weight.
            case 1:
                String titleText = (String) first;
                String subtitleText = (String) second;
                ItemModifierSource content2 = (ItemModifierSource) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Number) p3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(content2) ? 4 : 2;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    Modifier arrangement2 = Modifier.Companion;
                    if (titleText == null || titleText.length() == 0) {
                        composer2.startReplaceGroup(1888193087);
                        Modifier textModifier = content2.weight(arrangement2, true);
                        // Both values are sp amounts scaled through the theme: 19 for the fourth
                        // text argument and 21 for the tenth, in both branches. The title in the
                        // other branch uses 14 and 17.
                        long color = ThemeTokens.scaledTextSize(ColorTokens.sp(19), composer2);
                        long red3 = ThemeTokens.scaledTextSize(ColorTokens.sp(21), composer2);
                        CardKt.text(subtitleText, textModifier, ((TypographyHolder) composer2.consume(ThemeTokens.localTypography)).largeStyle, color, null, FontWeightValue.EMPHASIS, 0L, null, null, red3, 0, false, 0, 0, null, composer2, 196608, 0, 130000);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1887433091);
                        Modifier modifier2 = content2.weight(arrangement2, true);
                        // The row spaces its children 2 apart with the flag true and a Logger3 of
                        // kind 3, and its measure policy aligns them with
                        // VerticalBias.columnAlignment.
                        SpacedAlignedArrangement firstBaseline3 = new SpacedAlignedArrangement(2.0f, true, new Logger3((byte) 3));
                        RowMeasurePolicy measurePolicy2 = RowMeasureUtils.measurePolicy(firstBaseline3, VerticalBias.columnAlignment, composer2, 6);
                        // Node emission follows a fixed order. First it reads the key hash, the
                        // composition locals and the materialized modifier. Then it starts a
                        // reusable node, creating one when inserting and reusing the current one
                        // otherwise, and sets policy, locals, key hash and modifier. The endNode
                        // below must close it, and the texts in between become its children.
                        int i3 = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier firstBaseline4 = Checks.materializeModifier(composer2, modifier2);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(NodeSetters.nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer2, measurePolicy2);
                        NodeUpdater.set(NodeSetters.setLocalMap, composer2, localMap2);
                        NodeUpdater.set(NodeSetters.setKeyHash, composer2, Integer.valueOf(i3));
                        NodeUpdater.afterKeyHash(composer2);
                        NodeUpdater.set(NodeSetters.setModifier, composer2, firstBaseline4);
                        long color2 = ThemeTokens.scaledTextSize(ColorTokens.sp(19), composer2);
                        long red4 = ThemeTokens.scaledTextSize(ColorTokens.sp(21), composer2);
                        CardKt.text(subtitleText, null, ((TypographyHolder) composer2.consume(ThemeTokens.localTypography)).largeStyle, color2, null, FontWeightValue.EMPHASIS, 0L, null, null, red4, 0, false, 0, 0, null, composer2, 196608, 0, 130002);
                        long color3 = ThemeTokens.scaledTextSize(ColorTokens.sp(14), composer2);
                        long red5 = ThemeTokens.scaledTextSize(ColorTokens.sp(17), composer2);
                        // The title is emitted after the subtitle in the same node, in the small
                        // style and with no font weight.
                        CardKt.text(titleText, null, ((TypographyHolder) composer2.consume(ThemeTokens.localTypography)).smallStyle, color3, null, null, 0L, null, null, red5, 0, false, 0, 0, null, composer2, 0, 0, 130034);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 2 runs the captured composable lambda with second as its argument; the column
            // scope in p1 is not used.
            case 2:
                ComposableLambdaImpl options = (ComposableLambdaImpl) first;
                LayoutHelperMenuItem layoutHelperMenuItem2 = (LayoutHelperMenuItem) second;
                ColumnScope items = (ColumnScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Number) p3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    options.invoke(layoutHelperMenuItem2, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 3 draws an optional leading slot and then the main content. When first is null,
            // a spacer 24 wide takes the slot's place, so a gap stays before options2, which
            // always runs.
            case 3:
                Function2 function22 = (Function2) first;
                ComposableLambdaImpl options2 = (ComposableLambdaImpl) second;
                ItemModifierSource rowScope = (ItemModifierSource) p1;
                Composer composer4 = (Composer) p2;
                int intValue4 = ((Number) p3).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    if (function22 != null) {
                        composer4.startReplaceGroup(922974472);
                        function22.invoke(composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(923011238);
                        Modifier arrangement3 = Modifier.Companion;
                        SpacerCalls.d(composer4, ModifierWrappers.width(arrangement3, 24.0f));
                        composer4.endReplaceGroup();
                    }
                    options2.invoke(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 4 creates the holder once for this slot and reuses it across recompositions.
            case 4:
                Function1 screen = (Function1) first;
                ScaffoldState contentPadding = (ScaffoldState) second;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer5 = (Composer) p2;
                int intValue5 = ((Number) p3).intValue();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    Object remembered2 = composer5.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ScaffoldStateHolder();
                        composer5.updateRememberedValue(remembered2);
                    }
                    ScaffoldStateHolder scaffoldStateHolder = (ScaffoldStateHolder) remembered2;
                    // Clearing before screen refills the holder stops items from the previous pass
                    // from piling up; without it, each recomposition would add the same entries
                    // again.
                    scaffoldStateHolder.items.clear();
                    screen.invoke(scaffoldStateHolder);
                    scaffoldStateHolder.render(contentPadding, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // Picks the snap target from the fling velocity and the current position
                SliderState tempState = (SliderState) first;
                LayoutDirection sliderRange = (LayoutDirection) second;
                float velocityX = (Float) p1;
                float velocityY = (Float) p2;
                float range = (Float) p3;
                // forward is the fling direction from velocityX. z flips it only for a horizontal
                // layout under right-to-left direction, so vertical layouts and left-to-right rows
                // keep it as is.
                boolean forward = CheckUtils.isForwardFling(tempState, velocityX);
                boolean z = (tempState.getLayout().orientation == Orientation.Vertical || sliderRange == LayoutDirection.Ltr) ? forward : !forward;
                int rem = tempState.getLayout().steps;
                // With zero steps, lim is 0 instead of a division by zero. For a position of 10
                // and 4 steps, lim is 2.5 and fraction 0.5. A position of -11 gives lim -2.75 and
                // fraction -0.75, which is why fraction is compared by its absolute value.
                float lim = rem == 0 ? 0.0f : CheckUtils.currentPosition(tempState) / rem;
                float fraction = lim - ((float) ((int) lim));
                // i6 is 0 for a slow fling, meaning velocityX below 400 converted to pixels; it is
                // 1 for a fast positive fling and 2 for a fast negative one. Where 400 converts to
                // 800 pixels, velocityX 500 gives 0 and -900 gives 2.
                int i6 = Math.abs(velocityX) < tempState.density.toPx(400.0f) ? 0 : velocityX > 0.0f ? 1 : 2;
                if (i6 == 0) {
                    // With a slow fling and a fraction beyond one half, the result is velocityY
                    // when z is false, and range stays as it is when z is true.
                    if (Math.abs(fraction) > 0.5f) {
                        if (!z) {
                            range = velocityY;
                        }
                    } else {
                        float absLim = Math.abs(lim);
                        UnitConverter density = tempState.density;
                        SnapPosition snapPosition = SnapPositions.DEFAULT;
                        // Past the threshold z decides; below it, velocityY wins only when its
                        // magnitude is smaller than range's. The threshold is the smaller of 56 in
                        // pixels and half the track, divided by the track size: a 400-pixel track
                        // with 56 becoming 112 pixels gives 112 / 400 = 0.28.
                        if (absLim >= Math.abs(Math.min(density.toPx(56.0f), tempState.getTrackSize() / 2.0f) / tempState.getTrackSize()) ? z : Math.abs(velocityY) < Math.abs(range)) {
                            range = velocityY;
                        }
                    }
                } else if (i6 != 1) {
                    range = i6 != 2 ? 0.0f : velocityY;
                }
                return Float.valueOf(range);
            // Kind 11 passes 0, the captured lambda, the composer and the captured modifier to
            // headerItem; the lazy item scope in p1 is not used.
            case 11:
                Function2 function23 = (Function2) first;
                Modifier modifier3 = (Modifier) second;
                LazyItemScope item = (LazyItemScope) p1;
                Composer composer11 = (Composer) p2;
                int intValue11 = ((Number) p3).intValue();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    NavHostController.headerItem(0, function23, composer11, modifier3);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 12 returns a Modifier, not the unit value, and has no flags or skip path: it
            // always runs its body inside one replace group.
            case 12:
                Function0 window = (Function0) first;
                Function1 modifierFactory = (Function1) second;
                Modifier modifier4 = (Modifier) p1;
                Composer composer12 = (Composer) p2;
                composer12.startReplaceGroup(759876635);
                Object derivedState = composer12.rememberedValue();
                if (derivedState == Composer.Companion.getEmpty()) {
                    // The derived state over window is created once and kept; later runs reuse it
                    // even if a different window lambda is captured.
                    derivedState = DerivedStateFactory.derivedStateOf(window);
                    composer12.updateRememberedValue(derivedState);
                }
                ValueHolder2 valueHolder2 = (ValueHolder2) derivedState;
                Object remembered4 = composer12.rememberedValue();
                if (remembered4 == Composer.Companion.getEmpty()) {
                    // The Session is built once, from the derived value at that moment, with the
                    // default converter and default color; later changes to the derived value do
                    // not rebuild it here.
                    ColorDistance colorDistance = (ColorDistance) valueHolder2.getValue();
                    long argb = colorDistance.value;
                    ValueConverter converter = DefaultColors.pair;
                    long color4 = DefaultColors.argbValue;
                    ColorDistance color5 = new ColorDistance(color4);
                    remembered4 = new Session(colorDistance, converter, color5, 8);
                    composer12.updateRememberedValue(remembered4);
                }
                Session colorsWithDefaults = (Session) remembered4;
                boolean changed3 = composer12.changedInstance(colorsWithDefaults);
                Object remembered5 = composer12.rememberedValue();
                // The coroutine body is rebuilt when the Session instance differs from last time,
                // while the effect itself is given Unit.INSTANCE as its key.
                if (changed3 || remembered5 == Composer.Companion.getEmpty()) {
                    remembered5 = new CoroutineTask(valueHolder2, colorsWithDefaults, null, (byte) 2);
                    composer12.updateRememberedValue(remembered5);
                }
                EffectKt.launchedEffect((Function2) remembered5, composer12, Unit.INSTANCE);
                AnimatedValue onColorChanged = colorsWithDefaults.animatedValue;
                boolean changedTarget = composer12.changed(onColorChanged);
                Object remembered6 = composer12.rememberedValue();
                // The provider handed to modifierFactory is rebuilt whenever the Session's
                // animated value changes, so the factory gets one built on the current value.
                if (changedTarget || remembered6 == Composer.Companion.getEmpty()) {
                    remembered6 = new ColorSwitch(onColorChanged, (byte) 1);
                    composer12.updateRememberedValue(remembered6);
                }
                Modifier config = (Modifier) modifierFactory.invoke((Function0) remembered6);
                composer12.endReplaceGroup();
                return config;
            // Kind 13 lays out the settings screen by available width. first is the action given
            // to the top bar, and second is the section the host opens first.
            case 13:
                Function0 navigateToSettings = (Function0) first;
                SettingsSection currentSection = (SettingsSection) second;
                ConstraintsScope constraintsScope = (ConstraintsScope) p1;
                Composer composer13 = (Composer) p2;
                int intValue12 = ((Number) p3).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer13.changed(constraintsScope) ? 4 : 2;
                }
                if (composer13.shouldExecute((intValue12 & 19) != 18, intValue12 & 1)) {
                    // A max width of 600 or more counts as wide: 600 is wide and 599 is not. Wide
                    // screens show a menu beside the content; narrow ones show only the navigation
                    // host.
                    boolean isWideScreen = WidthUtils.compare(constraintsScope.getMaxWidth(), 600.0f) >= 0;
                    ExtraItem[] extraItemArr = new ExtraItem[0];
                    Context context = (Context) composer13.consume(AndroidLocals.localContext);
                    // The keys passed to rememberSaved are an empty array. The saver and restore
                    // objects are built fresh on each run, while the factory is remembered and
                    // replaced only when the context instance changes.
                    Object[] original = Arrays.copyOf(extraItemArr, extraItemArr.length);
                    ContextConverter saver = new ContextConverter((byte) 28);
                    DispatchFunction3 restore = new DispatchFunction3(context, (byte) 6);
                    MultiRoleHolder multiRoleHolder = new MultiRoleHolder(saver, restore, (byte) 24);
                    boolean changed4 = composer13.changedInstance(context);
                    Object remembered7 = composer13.rememberedValue();
                    if (changed4 || remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new DeferredAction2(context, (byte) 20);
                        composer13.updateRememberedValue(remembered7);
                    }
                    NavController navController = (NavController) ParcelReader2.rememberSaved(original, multiRoleHolder, (Function0) remembered7, composer13, 0);
                    NavBackStack navBackStack = navController.state.backStack;
                    // The back stack is collected as state. With no current entry, or an entry
                    // without a component, the route is null.
                    ValueHolder2 entryState = StateUtils.collectAsState(new LaunchedEffectBlock(navBackStack, null), null, composer13, 48, 2);
                    StationsViewModel currentEntry = (StationsViewModel) entryState.getValue();
                    StationsComponent stationsComponent;
                    String route;
                    if (currentEntry != null && (stationsComponent = currentEntry.component) != null) {
                        route = (String) stationsComponent.info.route;
                    } else {
                        route = null;
                    }
                    // Section whose key matches the current route, if any
                    SettingsSection selectedSection;
                    if (route != null) {
                        SettingsSection.Companion.getClass();
                        Iterator it = SettingsSection.entries.iterator();
                        // The first section whose key equals the route wins. When nothing matches,
                        // found stays null, just as the section is null when route is null.
                        Object found = null;
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (((SettingsSection) next).key.equals(route)) {
                                found = next;
                                break;
                            }
                        }
                        selectedSection = (SettingsSection) found;
                    } else {
                        selectedSection = null;
                    }
                    // The scroll offset starts at 0 and is kept for the life of this slot. The
                    // current entry is passed as the effect's key.
                    Object remembered8 = composer13.rememberedValue();
                    if (remembered8 == Composer.Companion.getEmpty()) {
                        remembered8 = new OffsetHolder(0.0f);
                        composer13.updateRememberedValue(remembered8);
                    }
                    OffsetHolder scrollOffset = (OffsetHolder) remembered8;
                    StationsViewModel currentEntry2 = (StationsViewModel) entryState.getValue();
                    Object remembered9 = composer13.rememberedValue();
                    if (remembered9 == Composer.Companion.getEmpty()) {
                        remembered9 = new BackgroundTaskCoroutine(scrollOffset, null, (byte) 14);
                        composer13.updateRememberedValue(remembered9);
                    }
                    EffectKt.launchedEffect((Function2) remembered9, composer13, currentEntry2);
                    Object remembered10 = composer13.rememberedValue();
                    if (remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new OffsetLambda(scrollOffset);
                        composer13.updateRememberedValue(remembered10);
                    }
                    // The offset lambda is built once around the same holder that the
                    // narrow-screen fraction below reads.
                    OffsetLambda offsetLambda = (OffsetLambda) remembered10;
                    Modifier arrangement6 = Modifier.Companion;
                    // A full-size row node holds the optional sidebar and the nav host. It is
                    // opened here and closed by the endNode after the host, so the top bar is
                    // emitted after the row rather than inside it.
                    Modifier fillMaxSize$default = ModifierWrappers.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy measurePolicy3 = MeasureUtils.measurePolicy(StationListKt.rowArrangement, VerticalBias.rowAlignment, composer13, 0);
                    int i7 = Long.hashCode(composer13.getCompoundKeyHash());
                    CompositionLocalMap localMap3 = composer13.getCurrentCompositionLocalMap();
                    Modifier firstBaseline5 = Checks.materializeModifier(composer13, fillMaxSize$default);
                    ComposeUiNode.Companion.getClass();
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(NodeSetters.nodeFactory);
                    } else {
                        composer13.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer13, measurePolicy3);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer13, localMap3);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer13, Integer.valueOf(i7));
                    NodeUpdater.afterKeyHash(composer13);
                    NodeUpdater.set(NodeSetters.setModifier, composer13, firstBaseline5);
                    if (isWideScreen) {
                        composer13.startReplaceGroup(2118479958);
                        // The sidebar takes 40% of the width, fills the height, applies insets
                        // padding and gets 56 as the second of its four padding values.
                        Modifier sidebarModifier = FlagsAndMapUtils.sidePadding(ListUtils.insetsPadding(ModifierWrappers.fillMaxSize(ModifierWrappers.fillMaxWidth(arrangement6, 0.4f), 1.0f)), 0.0f, 56.0f, 0.0f, 0.0f, 13);
                        boolean changed6 = composer13.changedInstance(navController);
                        Object remembered11 = composer13.rememberedValue();
                        if (changed6 || remembered11 == Composer.Companion.getEmpty()) {
                            // The menu's selection callback is rebuilt only when the navController
                            // instance changes.
                            remembered11 = new EmptyLambda2(navController, (byte) 2);
                            composer13.updateRememberedValue(remembered11);
                        }
                        UtilityHelpers.settingsMenu(sidebarModifier, selectedSection, (Function1) remembered11, composer13, 384);
                        Divider.render(MathUtils.background(ModifierWrappers.fillMaxSize(ModifierWrappers.width(arrangement6, 4.0f), 1.0f), ((TypographyHolder) composer13.consume(ThemeTokens.localTypography)).dividerColor, StationListKt.defaultShape), composer13, 0);
                        composer13.endReplaceGroup();
                    } else {
                        composer13.startReplaceGroup(2119547629);
                        composer13.endReplaceGroup();
                    }
                    // The host takes the remaining width through weight 1 and full size, with the
                    // offset lambda attached for nested scrolling.
                    Modifier fillMaxSize$default2 = HighlightedModifierKt.nestedScroll(ModifierWrappers.fillMaxSize(new LayoutWeightElement(1.0f, true), 1.0f), offsetLambda, null);
                    // The start destination is the given section's key if there is one. With no
                    // section, a wide screen starts at "appearance" and a narrow one at "menu".
                    String str3 = isWideScreen ? currentSection != null ? currentSection.key : "appearance" : currentSection != null ? currentSection.key : "menu";
                    Object remembered12 = composer13.rememberedValue();
                    if (remembered12 == Composer.Companion.getEmpty()) {
                        remembered12 = new ComposeLambda((byte) 14);
                        composer13.updateRememberedValue(remembered12);
                    }
                    Function1 callback = (Function1) remembered12;
                    Object remembered13 = composer13.rememberedValue();
                    if (remembered13 == Composer.Companion.getEmpty()) {
                        remembered13 = new ComposeLambda((byte) 15);
                        composer13.updateRememberedValue(remembered13);
                    }
                    Function1 callback2 = (Function1) remembered13;
                    // The bitwise | makes both change checks run every time, so the composer
                    // visits the same slots on each pass; a || would skip the second check
                    // whenever the first is true.
                    boolean changed7 = composer13.changedInstance(navController) | composer13.changedBoolean(isWideScreen);
                    Object remembered14 = composer13.rememberedValue();
                    if (changed7 || remembered14 == Composer.Companion.getEmpty()) {
                        remembered14 = new MultiLambda(navController, isWideScreen, (byte) 3);
                        composer13.updateRememberedValue(remembered14);
                    }
                    AppUtilsKt.NavHostWithGraph(navController, str3, fillMaxSize$default2, null, callback, callback2, null, null, null, null, (Function1) remembered14, composer13, 1769472);
                    composer13.endNode();
                    String title;
                    // Narrow screens title the bar after the selected section. A null or unlisted
                    // section falls back to the same resource that wide screens always use.
                    if (!isWideScreen) {
                        if (selectedSection == SettingsSection.APPEARANCE) {
                            title = Strings.groupString(composer13, 133316647, 2131821588, composer13, false);
                        } else if (selectedSection == SettingsSection.CUSTOMIZATION) {
                            title = Strings.groupString(composer13, 133320612, 2131821589, composer13, false);
                        } else if (selectedSection == SettingsSection.UPDATES) {
                            title = Strings.groupString(composer13, 133324292, 2131821593, composer13, false);
                        } else if (selectedSection == SettingsSection.NOTIFICATIONS) {
                            title = Strings.groupString(composer13, 133328170, 2131821590, composer13, false);
                        } else if (selectedSection == SettingsSection.DIRECTIONS) {
                            title = Strings.groupString(composer13, 133332132, 2131821591, composer13, false);
                        } else if (selectedSection != SettingsSection.PRIVACY) {
                            title = Strings.groupString(composer13, 133338487, 2131821288, composer13, false);
                        } else {
                            title = Strings.groupString(composer13, 133335812, 2131821592, composer13, false);
                        }
                    } else {
                        title = Strings.groupString(composer13, 133313271, 2131821288, composer13, false);
                    }
                    float f;
                    // The third top-bar argument is 1 on wide screens. On narrow ones it is minus
                    // the offset in dp over 36, clamped to 0..1: an offset of -18 dp gives 0.5,
                    // -72 dp gives 1 and any positive offset gives 0.
                    if (isWideScreen) {
                        composer13.startReplaceGroup(904018827);
                        composer13.endReplaceGroup();
                        f = 1.0f;
                    } else {
                        composer13.startReplaceGroup(133346149);
                        f = ListUtils.coerceIn(-((UnitConverter) composer13.consume(LocalDensityHolder.localDensity)).toDp(scrollOffset.getOffset()) / 36.0f, 0.0f, 1.0f);
                        composer13.endReplaceGroup();
                    }
                    boolean changed8 = composer13.changedInstance(navController) | composer13.changed(navigateToSettings);
                    Object remembered15 = composer13.rememberedValue();
                    if (changed8 || remembered15 == Composer.Companion.getEmpty()) {
                        // The back action is rebuilt when the navController instance or the
                        // navigateToSettings lambda changes.
                        remembered15 = new DeferredAction(navController, navigateToSettings, (byte) 4);
                        composer13.updateRememberedValue(remembered15);
                    }
                    ComposeUiUtils.topBar(null, title, f, null, (Function0) remembered15, 0, 0L, composer13, 0, 105);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                // Resolves the span's font and applies it as a typeface span
                Spannable text = (Spannable) first;
                TypefaceHolder resolveTypeface = (TypefaceHolder) second;
                FontSpec span = (FontSpec) p1;
                // p1 is the font description, and p2 and p3 are the start and end of the range in
                // text.
                int start = ((Number) p2).intValue();
                int end = ((Number) p3).intValue();
                TypefaceLoader typefaceLoader = (TypefaceLoader) resolveTypeface.first;
                FontFamilyValue fontFamilyValue = span.family;
                FontWeightValue fontWeightValue = span.weight;
                // Missing parts fall back: no weight means FontWeightValue.DEFAULT, no style means
                // 0 and no synthesis means 65535.
                if (fontWeightValue == null) {
                    fontWeightValue = FontWeightValue.DEFAULT;
                }
                FontStyle fontStyle = span.style;
                int beansPath = fontStyle != null ? fontStyle.value : 0;
                StretchValue stretchValue = span.synthesis;
                int fontSynthesisInt = stretchValue != null ? stretchValue.value : 65535;
                TypefaceResult result = ((FontResolver) typefaceLoader.resolver).resolve(fontFamilyValue, fontWeightValue, beansPath, fontSynthesisInt);
                Typeface typeface;
                if (!(result instanceof TypefaceResult)) {
                    ResourceHolder resourceHolder = typefaceLoader.cache;
                    typefaceLoader.cache = new ResourceHolder(result, resourceHolder);
                    typeface = (Typeface) typefaceLoader.cache.tertiary;
                } else {
                    typeface = (Typeface) result.value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take the typeface.
                text.setSpan(new TypefaceSpan(typeface, (byte) 1), start, end, 33);
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 and 18 go to the private helpers above with the same three arguments.
                return renderCounterLabel(p1, p2, p3);
            case 18:
                return renderContent(p1, p2, p3);
        }
        // Any other kind, such as 0, 5 to 9, 15 or 16, reaches here and throws with the kind in
        // the message.
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
}
