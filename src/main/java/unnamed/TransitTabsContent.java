/*
 * Compose content for a transit options sheet, packed into one Function2 whose version byte picks
 * one of three bodies. Version 0 draws a rounded surface whose remembered content is a version-2
 * copy of this object. Version 1 calls TransitTabs.ToggleGroup again with the stored fields. Any
 * other version emits the scrolling column itself: a handle bar, a top bar, three option lists
 * (tab, stations count, lines count), two clickable switch rows and a bottom spacer. Every node
 * opened with startReusableNode is closed by a matching endNode, innermost first.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

public final class TransitTabsContent implements Function2 {
    /**
     * Selects the body that invoke runs: 0 for the surface wrapper, 1 for the ToggleGroup call,
     * and any other value for the full sheet column.
     */
    public final byte version;
    /**
     * Passed as the top bar's callback in the sheet body, and forwarded to ToggleGroup in version
     * 1.
     */
    public final Function0 onSelect;
    /**
     * Captured together with stationsEnabled by the remembered ActionNegator that clicks on the
     * stations row invoke.
     */
    public final Function1 stationsState;
    /**
     * Current state shown by the stations switch; a change to it rebuilds the remembered stations
     * toggle.
     */
    public final boolean stationsEnabled;
    /**
     * Captured together with linesEnabled by the remembered ActionNegator that clicks on the lines
     * row invoke.
     */
    public final Function1 linesState;
    public final boolean linesEnabled;
    /**
     * The selected entry passed to the two-item list of NearbyItem.STATIONS and NearbyItem.LINES.
     */
    public final NearbyItem tab;
    /**
     * Callback given to renderItems for the STATIONS/LINES tab list.
     */
    public final Function1 onStationsClick;
    /**
     * Selected value among the stations-count options 1, 2 and 3.
     */
    public final int stationsCount;
    /**
     * Callback given to renderItems for the stations-count options 1, 2 and 3.
     */
    public final Function1 onLinesClick;
    /**
     * Selected value among the lines-count options 1, 3 and 6.
     */
    public final int linesCount;
    /**
     * Callback given to renderItems for the lines-count options 1, 3 and 6.
     */
    public final Function1 onDetailClick;

    /**
     * Always builds a version-1 instance, whose invoke forwards these values to ToggleGroup.
     */
    public TransitTabsContent(
            NearbyItem tab,
            int stationsCount,
            int linesCount,
            boolean stationsEnabled,
            boolean linesEnabled,
            Function1 stationsState,
            Function1 linesState,
            Function1 onStationsClick,
            Function1 onLinesClick,
            Function1 onDetailClick,
            Function0 onSelect,
            int changed) {
        this.version = 1;
        this.tab = tab;
        this.stationsCount = stationsCount;
        this.linesCount = linesCount;
        this.stationsEnabled = stationsEnabled;
        this.linesEnabled = linesEnabled;
        this.stationsState = stationsState;
        this.linesState = linesState;
        this.onStationsClick = onStationsClick;
        this.onLinesClick = onLinesClick;
        this.onDetailClick = onDetailClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte version = this.version;
        Unit unit = Unit.INSTANCE;
        // Versions 0 and 1 have their own cases; 2, which the surface branch creates, falls to
        // default, as would any other byte.
        switch (version) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // arg2 must be a non-null Integer, or the cast and unboxing throw.
                    int flags = (Integer) arg2;
                    // The first argument is false only when the low two bits equal exactly 2 (e.g.
                    // flags 2 or 6), which lets the composer skip; with flags 3 it is true and the
                    // body runs.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ViewRef viewRef = ComposeUtilsKt.rememberViewRef(composer);
                        Modifier modifier = AppUtils.appendModifier(Modifier.Companion, viewRef, null);
                        // The background colour is read from the LocalColorScheme composition
                        // local, so this surface follows the theme supplied above it.
                        long background = ((AppColorScheme) composer.consume(ThemeKt.LocalColorScheme)).background;
                        // The content is a remembered state holder, under a fixed key, that wraps
                        // a version-2 copy of this object, so the surface body runs the default
                        // branch; the arguments follow the second constructor's order.
                        Surfaces.surface(modifier, Shapes.roundedCornerShape(16.0F, 16.0F, 12), background, 0L, 0.0F,
                                UtilityHelpers.rememberStateHolder(-250039525,
                                new TransitTabsContent(this.onSelect, this.stationsState, this.stationsEnabled,
                                        this.linesState, this.linesEnabled, tab, this.onStationsClick, this.stationsCount,
                                        this.onLinesClick, linesCount, this.onDetailClick, (byte) 2), composer),
                                composer, 1572864, 56);
                    } else {
                        // Nothing needs to run, so the composer keeps what this group emitted last
                        // time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // arg2 is never read on this path.
                    Composer composer = (Composer) arg1;
                    // The changed flags come from the constant 1, not from arg2, so every call
                    // passes ToggleGroup the same flags.
                    int changedFlags = AppUtils.interleaveBits(1);
                    // Forwards every stored field to ToggleGroup in the first constructor's order,
                    // which recreates the version-0/version-2 content.
                    TransitTabs.ToggleGroup(tab, this.stationsCount, linesCount, this.stationsEnabled, this.linesEnabled,
                            this.stationsState, this.linesState, this.onStationsClick, this.onLinesClick,
                            this.onDetailClick, this.onSelect, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // Boxed 1 and 3 are shared by the two count option lists built below.
                    Integer one = 1;
                    Integer three = 3;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier companion = Modifier.Companion;
                        // A full-width, vertically scrollable root with symmetric padding; the
                        // scroll state is remembered, so the scroll position carries across
                        // recompositions.
                        Modifier scrollModifier = FlagsAndMapUtils.paddingSymmetricDefault(Scrolling.verticalScroll(
                                ModifierWrappers.fillMaxWidth(companion, 1.0F),
                                Scrolling.rememberScrollState(composer), false, true), 0.0F, 8.0F, 1);
                        VerticalArrangement top = StationListKt.top;
                        HorizontalAlignment start = CoroutineKeys.start;
                        // Column policy from the shared top arrangement and start alignment; the
                        // same pair also lays out the three option sections.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its halves,
                        // e.g. 0x1_00000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        // Snapshot of the current composition locals; it is set on the node below
                        // so the node can see them.
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before the node
                        // receives the modifier.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        // Opens the root node of the sheet. It stays open until the last endNode
                        // after the bottom spacer, and each section inside opens and closes its
                        // own node.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 constructor = NodeSetters.nodeFactory;
                        // On first composition a new node comes from nodeFactory; on later
                        // compositions the existing node in this slot is reused. One of the two
                        // must follow startReusableNode before any setter runs.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Every node below gets its setters in this order: measure policy,
                        // composition locals, composite key hash, then modifier.
                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        // The root applies the key hash with set followed by afterKeyHash; the
                        // child nodes use NodeUpdater.setCompositeKeyHash, which takes the setter
                        // directly.
                        NodeUpdater.afterKeyHash(composer);
                        Function2 setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        HorizontalAlignment centerHorizontally = CoroutineKeys.centerHorizontally;
                        // Handle bar centred horizontally above the top bar, with padding of its
                        // own.
                        HandleBar.draw(FlagsAndMapUtils.padding(new AlignmentModifier(centerHorizontally), 0.0F, 0.0F, 0.0F,
                                8.0F, 7), composer, 0);
                        // The top bar's title comes from a string resource, and onSelect is the
                        // only callback it receives.
                        TopBars.topBar(null, StringResources_androidKt.stringResource(2131821460, composer), null, null,
                                this.onSelect, composer, 0, 13);
                        // tab selector section
                        Modifier tabSection = FlagsAndMapUtils.paddingSymmetric(FlagsAndMapUtils.padding(
                                ModifierWrappers.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                16.0F, 4.0F);
                        // Node for the tab section; it is closed once the tab items have been
                        // rendered.
                        MeasurePolicy tabPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int tabKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap tabLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier tabMaterialized = ComposedModifierKt.materializeModifier(composer, tabSection);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, tabPolicy);
                        NodeUpdater.set(setLocalMap, composer, tabLocalMap);
                        // Combined form of applying the composite key hash, used for every child
                        // node.
                        NodeUpdater.setCompositeKeyHash(tabKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, tabMaterialized);
                        Modifier tabTitlePadding = FlagsAndMapUtils.padding(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        // Section titles use 16sp text with a 21sp line height in the theme's
                        // primary text colour; the count sections repeat this style.
                        String tabTitle = StringResources_androidKt.stringResource(2131821463, composer);
                        long tabTitleSize = ColorTokens.sp(16);
                        long tabTitleLineHeight = ColorTokens.sp(21);
                        Texts.text(tabTitle, tabTitlePadding, ThemeKt.colors(composer).textPrimary, tabTitleSize, null,
                                null, 0L, null, null, tabTitleLineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032);
                        Modifier tabItems = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                        // Two choices; tab is passed as the selected item, and onStationsClick is
                        // the callback for this list.
                        List tabs = ListUtils.listOf(new NearbyItem[]{NearbyItem.STATIONS, NearbyItem.LINES});
                        // Each list gets an ItemRenderer built with its own byte: 16 here, 17 for
                        // stations count, 18 for lines count.
                        ItemRenderer tabRenderer = new ItemRenderer((byte) 16);
                        CommonUtils.renderItems(tabItems, tabs, tab, this.onStationsClick, tabRenderer, composer, 54);
                        // Closes the tab section node.
                        composer.endNode();
                        // stations count section
                        Modifier stationsCountSection = FlagsAndMapUtils.paddingSymmetric(FlagsAndMapUtils.padding(
                                ModifierWrappers.fillMaxWidth(companion, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13),
                                16.0F, 4.0F);
                        // The stations-count section repeats the node pattern, with 24 of padding
                        // passed where the tab section used 4.
                        MeasurePolicy stationsCountPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int stationsCountKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap stationsCountLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier stationsCountMaterialized = ComposedModifierKt.materializeModifier(composer, stationsCountSection);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, stationsCountPolicy);
                        NodeUpdater.set(setLocalMap, composer, stationsCountLocalMap);
                        NodeUpdater.setCompositeKeyHash(stationsCountKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, stationsCountMaterialized);
                        Modifier stationsCountTitlePadding = FlagsAndMapUtils.padding(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        String stationsCountTitle = StringResources_androidKt.stringResource(2131821459, composer);
                        long stationsCountTitleSize = ColorTokens.sp(16);
                        long stationsCountTitleLineHeight = ColorTokens.sp(21);
                        Texts.text(stationsCountTitle, stationsCountTitlePadding, ThemeKt.colors(composer).textPrimary,
                                stationsCountTitleSize, null, null, 0L, null, null, stationsCountTitleLineHeight, 0, false,
                                0, 0, null, composer, 3120, 6, 130032);
                        Modifier stationsCountItems = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                        // Builds the options 1, 2, 3; firstOption keeps 1 and secondOption keeps 3
                        // for reuse in the lines list.
                        Integer[] stationsCountOptions = new Integer[3];
                        Integer two = 2;
                        Integer firstOption = stationsCountOptions[0] = one;
                        stationsCountOptions[1] = two;
                        Integer secondOption = stationsCountOptions[2] = three;
                        List stationsCountList = ListUtils.listOf(stationsCountOptions);
                        // The count is boxed before it is passed as the selected value, e.g. 2
                        // equals the middle option.
                        Integer selectedStationsCount = this.stationsCount;
                        ItemRenderer stationsCountRenderer = new ItemRenderer((byte) 17);
                        // The callback for this list is the onLinesClick field.
                        CommonUtils.renderItems(stationsCountItems, stationsCountList, selectedStationsCount,
                                this.onLinesClick, stationsCountRenderer, composer, 54);
                        // Closes the stations-count node.
                        composer.endNode();
                        // lines count section
                        Modifier linesCountSection = FlagsAndMapUtils.paddingSymmetric(FlagsAndMapUtils.padding(
                                ModifierWrappers.fillMaxWidth(companion, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13),
                                16.0F, 4.0F);
                        // The lines-count section uses the same padding and column policy as the
                        // stations-count one.
                        MeasurePolicy linesCountPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int linesCountKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap linesCountLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier linesCountMaterialized = ComposedModifierKt.materializeModifier(composer, linesCountSection);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, linesCountPolicy);
                        NodeUpdater.set(setLocalMap, composer, linesCountLocalMap);
                        NodeUpdater.setCompositeKeyHash(linesCountKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, linesCountMaterialized);
                        Modifier linesCountTitlePadding = FlagsAndMapUtils.padding(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        String linesCountTitle = StringResources_androidKt.stringResource(2131821458, composer);
                        long linesCountTitleSize = ColorTokens.sp(16);
                        long linesCountTitleLineHeight = ColorTokens.sp(21);
                        long linesCountTitleColor = ThemeKt.colors(composer).textPrimary;
                        // Filled in two steps around the title: slots 0 and 1 take 1 and 3 here,
                        // slot 2 takes 6 later, giving [1, 3, 6].
                        Integer[] linesCountOptions = new Integer[3];
                        linesCountOptions[0] = firstOption;
                        linesCountOptions[1] = secondOption;
                        Texts.text(linesCountTitle, linesCountTitlePadding, linesCountTitleColor, linesCountTitleSize, null,
                                null, 0L, null, null, linesCountTitleLineHeight, 0, false, 0, 0, null, composer, 3120, 6,
                                130032);
                        Modifier linesCountItems = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                        // Must be set before listOf below, or the list would hold null in its last
                        // slot.
                        linesCountOptions[2] = 6;
                        List linesCountList = ListUtils.listOf(linesCountOptions);
                        Integer selectedLinesCount = linesCount;
                        ItemRenderer linesCountRenderer = new ItemRenderer((byte) 18);
                        // The callback for this list is the onDetailClick field.
                        CommonUtils.renderItems(linesCountItems, linesCountList, selectedLinesCount, this.onDetailClick,
                                linesCountRenderer, composer, 54);
                        // Closes the lines-count node.
                        composer.endNode();
                        // stations switch row
                        Modifier stationsToggleBase = FlagsAndMapUtils.padding(
                                ModifierWrappers.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        // A new InteractionSource(1) is created on each composition and passed to
                        // clickable.
                        InteractionSource stationsRole = new InteractionSource(1);
                        Function1 stationsCallback = this.stationsState;
                        // The non-short-circuit | makes both changed() calls run every time, so
                        // the callback and the flag are both compared on every composition.
                        boolean stationsCallbackChanged = composer.changed(stationsCallback);
                        boolean stationsOn = this.stationsEnabled;
                        boolean stationsInvalid = stationsCallbackChanged | composer.changed(stationsOn);
                        // Reads the value remembered in this slot on the previous composition.
                        Object stationsToggle = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Rebuilt when the callback or the flag changed, or on first composition,
                        // when the slot still holds Composer's empty marker. For example, when
                        // stationsEnabled flips from false to true, a new ActionNegator holding
                        // true is stored.
                        if (stationsInvalid || stationsToggle == empty) {
                            stationsToggle = new ActionNegator(stationsCallback, stationsOn, (byte) 2);
                            composer.updateRememberedValue(stationsToggle);
                        }
                        // A click anywhere on the row runs the remembered toggle; here padding
                        // wraps the clickable and paddingSymmetric comes last, the reverse of the
                        // lines row.
                        Modifier stationsRow = FlagsAndMapUtils.paddingSymmetric(FlagsAndMapUtils.padding(
                                ModifierWrappers.clickable(stationsToggleBase, false, null, stationsRole,
                                        (Function0) stationsToggle, 11),
                                0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 4.0F);
                        VerticalAlignment centerVertically = CoroutineKeys.centerVertically;
                        HorizontalArrangement horizontalStart = StationListKt.start;
                        // Row policy: start arrangement with children centred vertically.
                        MeasurePolicy stationsRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically,
                                composer, 48);
                        int stationsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap stationsRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier stationsRowMaterialized = ComposedModifierKt.materializeModifier(composer, stationsRow);
                        // Node for the stations row, holding the switch, an 8-wide spacer and a
                        // text column; the second of the two endNode calls below closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, stationsRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, stationsRowLocalMap);
                        NodeUpdater.setCompositeKeyHash(stationsRowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, stationsRowMaterialized);
                        // The switch shows stationsOn; the toggle action sits on the row's
                        // clickable.
                        StationListKt.StationSwitch(stationsOn, null, false, null, composer, 48, 60);
                        // Fixed 8-wide spacer between the switch and the text.
                        UiComponents.drawContainer(composer, ModifierWrappers.width(companion, 8.0F));
                        Modifier stationsTextColumn = FlagsAndMapUtils.padding(
                                ModifierWrappers.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // The label and hint column uses its own spaced arrangement instead of the
                        // shared top arrangement.
                        MeasurePolicy stationsTextPolicy = ColumnKt.columnMeasurePolicy(
                                new SpacedAlignedArrangement(1.0F, true, new Logger3((byte) 3)), start, composer, 6);
                        int stationsTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap stationsTextLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier stationsTextMaterialized = ComposedModifierKt.materializeModifier(composer, stationsTextColumn);
                        // Text column node nested inside the row node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, stationsTextPolicy);
                        NodeUpdater.set(setLocalMap, composer, stationsTextLocalMap);
                        NodeUpdater.setCompositeKeyHash(stationsTextKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, stationsTextMaterialized);
                        String stationsLabel = StringResources_androidKt.stringResource(2131821281, composer);
                        long stationsLabelSize = ColorTokens.sp(16);
                        long stationsLabelLineHeight = ColorTokens.sp(21);
                        // Label in primary colour at 16sp with a 21sp line height.
                        Texts.text(stationsLabel, null, ThemeKt.colors(composer).textPrimary, stationsLabelSize, null, null,
                                0L, null, null, stationsLabelLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        String stationsHint = StringResources_androidKt.stringResource(2131821282, composer);
                        long stationsHintSize = ColorTokens.sp(13);
                        long stationsHintLineHeight = ColorTokens.sp(16);
                        // Hint in secondary colour at 13sp with a 16sp line height.
                        Texts.text(stationsHint, null, ThemeKt.colors(composer).textSecondary, stationsHintSize, null, null,
                                0L, null, null, stationsHintLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        // Closes the text column.
                        composer.endNode();
                        // Closes the stations row.
                        composer.endNode();
                        // lines switch row
                        Modifier linesToggleBase = FlagsAndMapUtils.padding(
                                ModifierWrappers.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        // The lines row mirrors the stations row but uses linesState and
                        // linesEnabled.
                        InteractionSource linesRole = new InteractionSource(1);
                        Function1 linesCallback = this.linesState;
                        boolean linesCallbackChanged = composer.changed(linesCallback);
                        boolean linesOn = this.linesEnabled;
                        boolean linesInvalid = linesCallbackChanged | composer.changed(linesOn);
                        Object linesToggle = composer.rememberedValue();
                        // Reuses the empty marker read for the stations row; the lines toggle is
                        // remembered in its own slot.
                        if (linesInvalid || linesToggle == empty) {
                            // Same ActionNegator shape as the stations row, built with byte 3 and
                            // the lines callback and flag.
                            linesToggle = new ActionNegator(linesCallback, linesOn, (byte) 3);
                            composer.updateRememberedValue(linesToggle);
                        }
                        // paddingSymmetric is applied to the clickable first and the other padding
                        // last, the reverse of the stations row.
                        Modifier linesRow = FlagsAndMapUtils.padding(FlagsAndMapUtils.paddingSymmetric(
                                ModifierWrappers.clickable(linesToggleBase, false, null, linesRole,
                                        (Function0) linesToggle, 11),
                                16.0F, 4.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        MeasurePolicy linesRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically,
                                composer, 48);
                        int linesRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap linesRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier linesRowMaterialized = ComposedModifierKt.materializeModifier(composer, linesRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, linesRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, linesRowLocalMap);
                        NodeUpdater.setCompositeKeyHash(linesRowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, linesRowMaterialized);
                        // The switch shows linesOn; clicking the row runs the remembered lines
                        // toggle.
                        StationListKt.StationSwitch(linesOn, null, false, null, composer, 48, 60);
                        UiComponents.drawContainer(composer, ModifierWrappers.width(companion, 8.0F));
                        Modifier linesTextColumn = FlagsAndMapUtils.padding(
                                ModifierWrappers.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy linesTextPolicy = ColumnKt.columnMeasurePolicy(
                                new SpacedAlignedArrangement(1.0F, true, new Logger3((byte) 3)), start, composer, 6);
                        int linesTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap linesTextLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier linesTextMaterialized = ComposedModifierKt.materializeModifier(composer, linesTextColumn);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, linesTextPolicy);
                        NodeUpdater.set(setLocalMap, composer, linesTextLocalMap);
                        NodeUpdater.setCompositeKeyHash(linesTextKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, linesTextMaterialized);
                        String linesLabel = StringResources_androidKt.stringResource(2131821251, composer);
                        long linesLabelSize = ColorTokens.sp(16);
                        long linesLabelLineHeight = ColorTokens.sp(21);
                        Texts.text(linesLabel, null, ThemeKt.colors(composer).textPrimary, linesLabelSize, null, null, 0L,
                                null, null, linesLabelLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        String linesHint = StringResources_androidKt.stringResource(2131821252, composer);
                        long linesHintSize = ColorTokens.sp(13);
                        long linesHintLineHeight = ColorTokens.sp(16);
                        Texts.text(linesHint, null, ThemeKt.colors(composer).textSecondary, linesHintSize, null, null, 0L,
                                null, null, linesHintLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        // Closes the lines text column.
                        composer.endNode();
                        // Closes the lines row.
                        composer.endNode();
                        // bottom spacer sized by the navigation bar insets
                        Modifier bottomSpacer = ModifierWrappers.fillMaxWidth(companion, 1.0F);
                        WeakHashMap viewMap = WindowInsetsHolder.viewMap;
                        // Full-width spacer whose height follows the navigation bar insets, so the
                        // column ends with that much space.
                        UiComponents.drawContainer(composer, InsetsModifiers.windowInsetsHeight(bottomSpacer,
                                WindowInsetsAccess.current(composer).navigationBars));
                        // Closes the root node opened before the handle bar; a missing or extra
                        // endNode here would leave the composer's node nesting unbalanced.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Used by the version-0 branch; it takes the version byte explicitly, and its parameter order
     * differs from the first constructor.
     */
    public TransitTabsContent(
            Function0 composableFunction0,
            Function1 composableFunction1,
            boolean z,
            Function1 composableFunction12,
            boolean z2,
            NearbyItem tab,
            Function1 composableFunction13,
            int i,
            Function1 composableFunction14,
            int i2,
            Function1 composableFunction15,
            byte b) {
        this.version = b;
        this.onSelect = composableFunction0;
        this.stationsState = composableFunction1;
        this.stationsEnabled = z;
        this.linesState = composableFunction12;
        this.linesEnabled = z2;
        this.tab = tab;
        this.onStationsClick = composableFunction13;
        this.stationsCount = i;
        this.onLinesClick = composableFunction14;
        this.linesCount = i2;
        this.onDetailClick = composableFunction15;
    }
}
