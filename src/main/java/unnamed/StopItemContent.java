/*
 * Composes one list row for a stop departure group inside a full-width clickable column. A header
 * row shows the route badge and an optional headsign. An optional second row shows a pin icon with
 * the stop name and a route label, followed by a details area and an expandable action section.
 * Each callback passed down is wrapped in a small lambda object cached with remember and rebuilt
 * only when its keys change. Layout nodes are emitted by hand in a fixed start, create-or-reuse,
 * update, endNode sequence. A non-empty query highlights matches in the route name, headsign and
 * stop name.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.text.SimpleDateFormat;

import transit.model.Location;
import transit.model.Stop;

public final class StopItemContent implements Function2 {
    /**
     * Caller's modifier, used only by the outer column; every inner element starts from
     * Arrangement.BASE instead.
     */
    public final Modifier config;
    public final ClickHandler clickHandler;
    public final Function1 selectCallback;
    /**
     * Provides the route, stop, headsign and showStopName flag, and is a remember key for the
     * callback wrappers built from it.
     */
    public final StopDepartureGroup group;
    /**
     * Read during composition for the expanded flag, and handed to SetTrueLambda and
     * ExpandedSetter.
     */
    public final MutableState expandedState;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final Function1 tertiaryCallback;
    public final Function2 extraContent;
    /**
     * Search text; null or empty turns highlighting off in all three text parts.
     */
    public final String query;
    public final Location location;
    public final boolean primaryFlag;
    public final TriInvoker detailsInvoker;
    public final boolean secondaryFlag;
    public final SimpleDateFormat dateFormat;

    public StopItemContent(Modifier config, ClickHandler clickHandler, Function1 selectCallback, StopDepartureGroup group, MutableState expandedState, Function1 primaryCallback, Function1 secondaryCallback, Function1 tertiaryCallback, Function2 extraContent, String query, Location location, boolean primaryFlag, TriInvoker detailsInvoker, boolean secondaryFlag, SimpleDateFormat dateFormat) {
        this.config = config;
        this.clickHandler = clickHandler;
        this.selectCallback = selectCallback;
        this.group = group;
        this.expandedState = expandedState;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
        this.extraContent = extraContent;
        this.query = query;
        this.location = location;
        this.primaryFlag = primaryFlag;
        this.detailsInvoker = detailsInvoker;
        this.secondaryFlag = secondaryFlag;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The first argument is true unless the low two bits of the changed mask are exactly 2
        // (mask 6 gives false, mask 3 gives true). shouldExecute uses it and bit 0 to decide
        // between composing and skipping the group.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            Modifier configFillWidth = ModifierWrappers.fillMaxWidth(this.config, 1.0f);
            ClickHandler clickHandler = this.clickHandler;
            // With the empty sentinel check, the SetTrueLambda is built on first composition and
            // rebuilt only when clickHandler changes. expandedState is not a key, so a new state
            // object alone does not rebuild it.
            boolean zI = composer.changed(clickHandler);
            Object objL = composer.rememberedValue();
            MutableState expandedState = this.expandedState;
            EmptyComposerState emptyComposerState = Composer.Companion.getEmpty();
            if (zI || objL == emptyComposerState) {
                objL = new SetTrueLambda(clickHandler, expandedState, (byte) 6);
                composer.updateRememberedValue(objL);
            }
            Function0 action = (Function0) objL;
            Function1 callback = this.selectCallback;
            // Non-short-circuit | makes every changed call run on each pass, because these calls
            // read composer slots and must happen in the same order every time.
            boolean zG = composer.changedInstance(callback);
            StopDepartureGroup stopDepartureGroup = this.group;
            boolean zI2 = zG | composer.changed(stopDepartureGroup);
            Object objL2 = composer.rememberedValue();
            if (zI2 || objL2 == emptyComposerState) {
                objL2 = new CallbackWrapper(callback, stopDepartureGroup, (byte) 0);
                composer.updateRememberedValue(objL2);
            }
            // The tap action and the kind-0 wrapper are attached before padding is applied, so the
            // padding lies inside the clickable area.
            Modifier configPaddingXy = FlagsAndMapUtils.paddingXy(ModifierWrappers.combinedClickable(configFillWidth, action, (Function0) objL2), 8.0f, 3.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(StationListKt.columnArrangement, CoroutineKeys.columnAlignment, composer, 0);
            // Captured before the node starts and written into the node later by the key-hash
            // updater.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier configMaterialized = Checks.materialize(composer, configPaddingXy);
            ComposerInternals.Companion.getClass();
            // Node sequence: start a reusable node, then create it when inserting or reuse the
            // existing one. Next come the measure policy, composition locals, key hash and
            // materialized modifier, each written only when changed. The column stays open until
            // the final endNode.
            composer.startReusableNode();
            boolean z = composer.getInserting();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            if (z) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = CoreHelpers.bytesNine;
            AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeUpdater setLocals = CoreHelpers.bytesEight;
            AppCompositionUtils.updateIfChanged(setLocals, composer, localMap);
            Integer hashKey = iHashCode;
            NodeUpdater setKeyHash = CoreHelpers.bytesTen;
            AppCompositionUtils.updateIfChanged(setKeyHash, composer, hashKey);
            AppCompositionUtils.finishKeyHash(composer);
            NodeUpdater setModifier = CoreHelpers.bytesSeven;
            AppCompositionUtils.updateIfChanged(setModifier, composer, configMaterialized);
            Arrangement base = Arrangement.BASE;
            // The header row starts from the base modifier, so it carries only full width and
            // 4/6/4/0 padding, not the caller's config.
            Modifier rowModifier = FlagsAndMapUtils.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0f), 4.0f, 6.0f, 4.0f, 0.0f, 8);
            VerticalAlignment rowAlignment = CoroutineKeys.rowAlignment;
            RowMeasurePolicy rowMeasurePolicy = MeasurePolicies.rowPolicy(StationListKt.rowArrangement, rowAlignment, composer, 48);
            int iHashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Checks.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, rowMeasurePolicy);
            AppCompositionUtils.updateIfChanged(setLocals, composer, localMap1);
            ColorUtils.setKeyHash(iHashCode1, composer, setKeyHash, composer);
            AppCompositionUtils.updateIfChanged(setModifier, composer, rowMaterialized);
            String str = this.query;
            Modifier2 modifier2HighlightSubstrings;
            // Each branch opens a replace group with its own key, so switching between highlighted
            // and plain text keeps the slot table consistent. The plain branch opens an empty
            // group and builds the text outside it.
            if (str != null && str.length() != 0) {
                composer.startReplaceGroup(1478290377);
                String routeName = stopDepartureGroup.route.getName();
                modifier2HighlightSubstrings = ComposeUtilsKt.highlightSubstrings(((Callbacks) composer.consume(ThemeTokens.localColors)).highlightColor, routeName, str);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1478294853);
                composer.endReplaceGroup();
                modifier2HighlightSubstrings = new Modifier2(stopDepartureGroup.route.getName());
            }
            RouteInfo route = stopDepartureGroup.route;
            Stop stop = stopDepartureGroup.stop;
            String headsign = stopDepartureGroup.headsign;
            // Route badge: the route's color as background with rounded corners of radius 4, then
            // 4/3/4/3 padding inside that background.
            Modifier badgeModifier = FlagsAndMapUtils.paddingFromEdges(MathUtils.withBackground(base, ComposeUtils2.colorOf(route.getColor()), CornerDefaults.rounded(4.0f)), 4.0f, 3.0f, 4.0f, 3.0f);
            // Size and line height are both 13 units passed through scaleSp, and the text color
            // comes from the route's getVisibility value via colorOf.
            long routeTextSize = ThemeTokens.scaleSp(ColorTokens.textUnit(13), composer);
            long routeLineHeight = ThemeTokens.scaleSp(ColorTokens.textUnit(13), composer);
            FontWeight routeWeight = FontWeight.emphasized;
            CardKt.annotatedText(modifier2HighlightSubstrings, badgeModifier, ComposeUtils2.colorOf(stopDepartureGroup.route.getVisibility()), routeTextSize, routeWeight, 0L, null, routeLineHeight, 0, false, 0, 0, null, null, null, composer, 196608, 0, 261072);
            // The headsign part renders only when the headsign is non-empty. It first draws an
            // empty plainText with left padding 5, shifted up by 1.5, then the headsign text.
            if (headsign != null && headsign.length() != 0) {
                composer.startReplaceGroup(-1416863443);
                Modifier configH = ComposeRenderer.offsetBy(FlagsAndMapUtils.paddingWithDefaults(base, 5.0f, 0.0f, 1.0f, 0.0f, 10), 0.0f, -1.5f, 1);
                long j = ((ContentColorProvider) composer.consume(LocalContentColor.key)).color();
                long jD = ThemeTokens.scaleSp(ColorTokens.textUnit(15), composer);
                long jD2 = ThemeTokens.scaleSp(ColorTokens.textUnit(19), composer);
                CardKt.plainText("", configH, j, jD, null, null, ColorTokens.textUnit(0), null, null, jD2, 0, false, 0, 0, null, composer, 12582918, 0, 129904);
                Modifier2 headsignText;
                if (str != null && str.length() != 0) {
                    composer.startReplaceGroup(1478332295);
                    headsignText = ComposeUtilsKt.highlightSubstrings(((Callbacks) composer.consume(ThemeTokens.localColors)).highlightColor, headsign, str);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1478336963);
                    composer.endReplaceGroup();
                    headsignText = new Modifier2(headsign);
                }
                Modifier configPaddingFromEdges = FlagsAndMapUtils.paddingWithDefaults(base, 2.0f, 0.0f, 2.0f, 0.0f, 10);
                long jD3 = ThemeTokens.scaleSp(ColorTokens.textUnit(15), composer);
                long jD4 = ThemeTokens.scaleSp(ColorTokens.textUnit(19), composer);
                long jL2 = ColorTokens.textUnit(0);
                // Headsign uses size 15 and line height 19 in the theme's headsignColor, with
                // horizontal padding 2.
                CardKt.annotatedText(headsignText, configPaddingFromEdges, ((Callbacks) composer.consume(ThemeTokens.localColors)).headsignColor, jD3, null, jL2, null, jD4, 5, false, 1, 0, null, null, null, composer, 12582960, 3120, 250736);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1415648739);
                composer.endReplaceGroup();
            }
            // Closes the header row node; the outer column stays open for the rows that follow.
            composer.endNode();
            // The stop row appears only when showStopName is set. It holds a pin icon and "name
            // (label)" spaced 2 units apart, both in stopColor.
            if (stopDepartureGroup.showStopName) {
                composer.startReplaceGroup(-1407329250);
                Modifier configPaddingFromEdges2 = FlagsAndMapUtils.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0f), 4.0f, 3.0f, 4.0f, 0.0f, 8);
                RowMeasurePolicy measurePolicyA = MeasurePolicies.rowPolicy(new SpacedAlignedArrangement(2.0f, true, new Logger3((byte) 3)), rowAlignment, composer, 54);
                int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier configJ2 = Checks.materialize(composer, configPaddingFromEdges2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicyA);
                AppCompositionUtils.updateIfChanged(setLocals, composer, localMap2);
                ColorUtils.setKeyHash(iHashCode2, composer, setKeyHash, composer);
                AppCompositionUtils.updateIfChanged(setModifier, composer, configJ2);
                // The icon side of 12 is converted through ThemeTokens.scaleDp before use.
                Modifier iconModifier = ModifierWrappers.size(base, ThemeTokens.scaleDp(12.0f, composer));
                IconPainter pinPainter = ParcelReader2.loadPainter(2131165975, composer, 0);
                CompositionLocalKey colorsKey = ThemeTokens.localColors;
                IconKt.Icon(pinPainter, null, iconModifier, ((Callbacks) composer.consume(colorsKey)).stopColor, composer, 56, 0);
                Modifier2 modifier2HighlightSubstrings2;
                if (str != null && str.length() != 0) {
                    composer.startReplaceGroup(1651594285);
                    String stopName = stop.getName();
                    modifier2HighlightSubstrings2 = ComposeUtilsKt.highlightSubstrings(((Callbacks) composer.consume(colorsKey)).highlightColor, stopName, str);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1651598985);
                    composer.endReplaceGroup();
                    modifier2HighlightSubstrings2 = new Modifier2(stop.getName());
                }
                // The label is derived from the current location and the group's stop. E.g. stop
                // "Main St" with label "L" produces "Main St (L)", where only the name part keeps
                // the highlight spans.
                String routeLabel = ComposeRuntimeKt.rememberRouteLabel(this.location, stopDepartureGroup.stop, null, composer, 0, 4);
                ContentWriter writer = new ContentWriter();
                writer.appendAnnotated(modifier2HighlightSubstrings2);
                writer.appendPlain(" (");
                writer.appendLabel(routeLabel);
                writer.appendPlain(")");
                Modifier2 modifier2I = writer.build();
                long jD5 = ThemeTokens.scaleSp(ColorTokens.textUnit(14), composer);
                long jD6 = ThemeTokens.scaleSp(ColorTokens.textUnit(17), composer);
                long jL3 = ColorTokens.textUnit(0);
                CardKt.annotatedText(modifier2I, null, ((Callbacks) composer.consume(colorsKey)).stopColor, jD5, null, jL3, null, jD6, 0, false, 0, 0, null, null, null, composer, 12582912, 0, 260978);
                // The row node is closed before its replace group ends, keeping node and group
                // nesting balanced.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1405765703);
                composer.endReplaceGroup();
            }
            Function1 primaryCallback = this.primaryCallback;
            Function1 secondaryCallback = this.secondaryCallback;
            Function1 tertiaryCallback = this.tertiaryCallback;
            Function2 extraContent = this.extraContent;
            Modifier configPaddingFromEdges3 = FlagsAndMapUtils.paddingWithDefaults(ModifierWrappers.fillMaxWidth(base, 1.0f), 0.0f, 2.0f, 0.0f, 2.0f, 5);
            // Details content is held under a fixed key by rememberStateHolder. It captures the
            // group, both flags, the details invoker, the date format and all callbacks in a
            // StopItemDetailsLambda.
            Function2 rememberStateHolder2 = ComposeRuntimeKt.rememberStateHolder(739677820, new StopItemDetailsLambda(stopDepartureGroup, this.primaryFlag, this.detailsInvoker, callback, this.secondaryFlag, this.dateFormat, primaryCallback, secondaryCallback, tertiaryCallback, extraContent, (byte) 0), composer);
            ComposeUtilsKt.IconWithBackground(configPaddingFromEdges3, 8.0f, null, rowAlignment, rememberStateHolder2, composer, 199734);
            // Reading the state here during composition means a change to expandedState causes
            // this content to recompose.
            boolean zBooleanValue = (Boolean) expandedState.getValue();
            // Wrapper kinds 1 to 4 pair selectCallback, primaryCallback, secondaryCallback and
            // tertiaryCallback with the group. Each is rebuilt only when its own callback instance
            // or the group changes.
            boolean zI3 = composer.changedInstance(callback) | composer.changed(stopDepartureGroup);
            Object objL3 = composer.rememberedValue();
            if (zI3 || objL3 == emptyComposerState) {
                objL3 = new CallbackWrapper(callback, stopDepartureGroup, (byte) 1);
                composer.updateRememberedValue(objL3);
            }
            Function0 action2 = (Function0) objL3;
            boolean zPrimary = composer.changedInstance(primaryCallback) | composer.changed(stopDepartureGroup);
            Object objPrimary = composer.rememberedValue();
            if (zPrimary || objPrimary == emptyComposerState) {
                objPrimary = new CallbackWrapper(primaryCallback, stopDepartureGroup, (byte) 2);
                composer.updateRememberedValue(objPrimary);
            }
            Function0 action3 = (Function0) objPrimary;
            boolean zSecondary = composer.changedInstance(secondaryCallback) | composer.changed(stopDepartureGroup);
            Object objSecondary = composer.rememberedValue();
            if (zSecondary || objSecondary == emptyComposerState) {
                objSecondary = new CallbackWrapper(secondaryCallback, stopDepartureGroup, (byte) 3);
                composer.updateRememberedValue(objSecondary);
            }
            Function0 action4 = (Function0) objSecondary;
            boolean zTertiary = composer.changedInstance(tertiaryCallback) | composer.changed(stopDepartureGroup);
            Object objTertiary = composer.rememberedValue();
            if (zTertiary || objTertiary == emptyComposerState) {
                objTertiary = new CallbackWrapper(tertiaryCallback, stopDepartureGroup, (byte) 4);
                composer.updateRememberedValue(objTertiary);
            }
            Function0 action5 = (Function0) objTertiary;
            Object objL4 = composer.rememberedValue();
            // ResourceLookup and ExpandedSetter have no keys. They are built once on first
            // composition and kept afterwards, so ExpandedSetter keeps the expandedState it first
            // received.
            if (objL4 == emptyComposerState) {
                objL4 = new ResourceLookup((byte) 2);
                composer.updateRememberedValue(objL4);
            }
            Function0 action6 = (Function0) objL4;
            boolean zI4 = composer.changedInstance(extraContent) | composer.changed(stopDepartureGroup);
            Object objL5 = composer.rememberedValue();
            if (zI4 || objL5 == emptyComposerState) {
                // ExtraContentLambda binds extraContent to the group and is keyed on both.
                objL5 = new ExtraContentLambda(extraContent, stopDepartureGroup, (byte) 0);
                composer.updateRememberedValue(objL5);
            }
            Function0 action7 = (Function0) objL5;
            Object objL6 = composer.rememberedValue();
            if (objL6 == emptyComposerState) {
                objL6 = new ExpandedSetter(expandedState, (byte) 4);
                composer.updateRememberedValue(objL6);
            }
            // render gets the expanded flag, the group and seven actions in positional order;
            // swapping two arguments would send events to the wrong callback.
            InitCallback.render(zBooleanValue, stopDepartureGroup, null, action2, action3, action4, action5, action6, action7, (Function0) objL6, composer, 817889664);
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
        } else {
            // Skipping leaves the previously composed output in place for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
