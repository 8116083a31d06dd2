/*
 * Composable Function2 lambda that takes a Composer and an Integer of change flags; its kind byte
 * picks one of three bodies. Kind 0 passes a rounded shape from Shapes.rounded, the theme
 * container color and a wrapped kind 2 instance to SurfaceCalls.a. Kind 1, set by the first
 * constructor, calls ButtonUtils.optionsSheet again with the same fields. Kind 2 lays out the
 * sheet body: a scrolling column with a close button, a checkbox row driven by enabled, and three
 * icon rows wired to onFirst, onSecond and onThird. Every instance carries all seven values so
 * kind 0 can pass them to the kind 2 instance it creates.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import unnamed.outlined.AppCompositionUtils;
import unnamed.outlined.CoreHelpers;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.WeakHashMap;

public final class OptionsSheetContent implements Function2 {
    /**
     * Given, together with enabled, to the NegatingInvoker that the checkbox row's click runs in
     * kind 2; a change in either one rebuilds that invoker.
     */
    public final Function1 content;
    /**
     * Shown as the checkbox state in kind 2 and captured by the cached NegatingInvoker.
     */
    public final boolean enabled;
    /**
     * Passed as the boolean argument of clickable for the onFirst and onSecond rows; the header
     * row and the onThird row pass false there instead.
     */
    public final boolean selected;
    /**
     * Run by the close button in kind 2.
     */
    public final Function0 onDismiss;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    /**
     * 0, 1 or 2 selects the body of invoke; any value other than 0 or 1 falls through to the kind
     * 2 sheet body.
     */
    public final byte kind;

    /**
     * Fixes kind to 1 and ignores its last int; its parameters start with the two booleans, unlike
     * the byte constructor at the end of the class.
     */
    public OptionsSheetContent(boolean enabled, boolean selected, Function0 onDismiss, Function1 content,
            Function0 onFirst, Function0 onSecond, Function0 onThird, int unused) {
        this.kind = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.kind;
        Composer composer = (Composer) p1;
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                int flags = ((Integer) p2).intValue();
                // shouldExecute gets (flags & 3) != 2 and flags & 1; when it returns false nothing
                // is emitted, and skipToGroupEnd keeps the composer's position matched with the
                // previous pass.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The surface modifier is built from a NestedScrollConnection remembered for
                    // this composer and appended to an empty Modifier.
                    NestedScrollConnection state = ComposeUtilsKt.rememberViewRef(composer);
                    Modifier m = AppUtils.appendModifier(
                            Modifier.Companion, state, null);
                    // Read from the ThemeTokens.colorsLocal composition local, so a theme change
                    // recomposes this call.
                    long containerColor =
                            ((AppColors) composer.consume(ThemeTokens.colorsLocal)).containerColor;
                    // The kind 2 instance is built with the byte constructor and wrapped by
                    // UtilityHelpers.rememberStateHolder with a fixed int, so the sheet body sees
                    // every field of this instance.
                    SurfaceCalls.a(m, Shapes.rounded(
                                    16.0F, 16.0F, 12),
                            containerColor, 0L, 0.0F,
                            UtilityHelpers.rememberStateHolder(-201648792,
                                    new OptionsSheetContent(onDismiss,
                                            this.content, this.enabled,
                                            this.selected, onFirst,
                                            this.onSecond, this.onThird,
                                            (byte) 2),
                                    composer),
                            composer, 1572864,
                            56);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            case 1:
                ((Integer) p2).intValue();
                // Kind 1 ignores the passed flags value and uses AppUtils.interleaveBits(1)
                // instead, re-entering optionsSheet with this instance's fields each time it runs.
                int changedFlags =
                        AppUtils.interleaveBits(1);
                ButtonUtils.optionsSheet(this.enabled, this.selected, onDismiss, this.content,
                        onFirst, this.onSecond, this.onThird, composer,
                        changedFlags);
                return result;
            default:
                int flags2 = ((Integer) p2).intValue();
                if (composer.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // The outer column spans the full width and takes the scrolling modifier from
                    // ComposeUtils3 with its remembered argument, then padding from
                    // paddingXyOrDefaults with 0 and 8.
                    Modifier scrollable = ComposeUtils3.scrollingModifier(
                            ModifierWrappers.fillMaxWidth(
                                    Modifier.Companion, 1.0F),
                            ComposeUtils3.rememberEmptyArgs(composer), false, true);
                    Modifier scrollPadding =
                            FlagsAndMapUtils.paddingXyOrDefaults(scrollable,
                                    0.0F, 8.0F, 1);
                    Arrangement.Vertical vertArrangement =
                            StationListKt.topArrangement;
                    Alignment.Horizontal horizontal =
                            CoroutineKeys.alignStart;
                    // Top arrangement with start alignment; horizontal is reused by the title
                    // column further down.
                    MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(
                            vertArrangement, horizontal, composer, 0);
                    // Every node in this body follows the same order: read the composite key hash
                    // and current CompositionLocalMap, resolve the modifier, start a reusable
                    // node, then set measure policy, local map, key hash and modifier. Each
                    // startReusableNode must be matched by one endNode.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compState =
                            composer.getCurrentCompositionLocalMap();
                    Modifier scrollModifier =
                            Checks.resolveModifier(composer, scrollPadding);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // createNode builds a new layout node on the first pass, while the composer is
                    // inserting; later passes pick up the existing node with useNode, and the
                    // updateIfChanged calls then apply the values to it.
                    if (composer.getInserting()) {
                        composer.createNode(
                                ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.measurePolicySetter, composer, colPolicy);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.localMapSetter, composer, compState);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.keyHashSetter,
                            composer, Integer.valueOf(hash));
                    // Only the outer column calls initCompositionState here; the nested nodes set
                    // their key hash through ColorUtils.setKeyHash instead.
                    AppCompositionUtils.initCompositionState(composer);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.modifierSetter, composer, scrollModifier);
                    // MapContent.drawDivider is placed with end alignment and padding, ahead of
                    // the close button, whose label is the options_sheet_close string and whose
                    // click runs onDismiss.
                    Modifier dismissAlign =
                            ColumnScopeInstance.INSTANCE.align(Modifier.Companion,
                                    CoroutineKeys.alignEnd);
                    Modifier dismissPadding =
                            FlagsAndMapUtils.paddingFromEdgesOrDefaults(
                                    dismissAlign, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    MapContent.drawDivider(dismissPadding, composer, 0);
                    TrustManagerBase.closeButton(null,
                            StringResources.getString(R.string.options_sheet_close, composer), null, null,
                            onDismiss, composer, 0, 13);
                    Modifier startPadding =
                            ModifierWrappers.fillMaxWidth(
                                    Modifier.Companion, 1.0F);
                    ClickOptions clickHelper =
                            new ClickOptions(1);
                    // The click handler is cached. A new NegatingInvoker is built and stored only
                    // when a check on content or enabled reports true, or the slot holds
                    // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    boolean keyChanged =
                            composer.changed(this.content);
                    boolean enabledChanged =
                            composer.changed(this.enabled);
                    Object clickHandler = composer.rememberedValue();
                    if (keyChanged || enabledChanged || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new NegatingInvoker(this.content,
                                this.enabled, (byte) 0);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Function0 actionLambda =
                            (Function0) clickHandler;
                    Modifier clickableModifier =
                            ModifierWrappers.clickable(startPadding, false,
                                    null, clickHelper, actionLambda, 11);
                    // Padding is added after the click modifier, so the 16 by 16 padded area lies
                    // inside the click target; every clickable row here uses this order.
                    Modifier itemPadding =
                            FlagsAndMapUtils.paddingXy(clickableModifier, 16.0F,
                                    16.0F);
                    Alignment.Vertical verticalAlign =
                            CoroutineKeys.alignCenterVertically;
                    Arrangement.Horizontal rowArrangement =
                            StationListKt.startArrangement;
                    // Start arrangement with vertical centering; the same two values are reused by
                    // the three option rows.
                    MeasurePolicy boxArrangement =
                            RowKt.rowMeasurePolicy(rowArrangement,
                                    verticalAlign, composer, 48);
                    int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compState2 =
                            composer.getCurrentCompositionLocalMap();
                    Modifier paddingExtras =
                            Checks.resolveModifier(composer, itemPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(
                                ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.measurePolicySetter, composer, boxArrangement);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.localMapSetter, composer, compState2);
                    ColorUtils.setKeyHash(hash2, composer, CoreHelpers.keyHashSetter, composer);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.modifierSetter, composer, paddingExtras);
                    // The checkbox shows enabled; an 8-wide Spacer follows, then a column holding
                    // title and subtitle, spaced by 1.
                    StationListKt.checkbox(this.enabled, null, false, null, composer, 48,
                            60);
                    Modifier columnPadding =
                            ModifierWrappers.width(
                                    Modifier.Companion, 8.0F);
                    UiComponents.Spacer(composer, columnPadding);
                    Arrangement.Vertical spacedArrangement =
                            SpacedArrangements.spacedBy(1.0F);
                    Modifier fillModifier =
                            Modifier.Companion;
                    MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(
                            spacedArrangement, horizontal, composer, 6);
                    int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compState3 =
                            composer.getCurrentCompositionLocalMap();
                    Modifier rowPadding =
                            Checks.resolveModifier(composer, fillModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(
                                ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.measurePolicySetter, composer, rowPolicy);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.localMapSetter, composer, compState3);
                    ColorUtils.setKeyHash(hash3, composer, CoreHelpers.keyHashSetter, composer);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.modifierSetter, composer, rowPadding);
                    String title = StringResources.getString(R.string.options_sheet_title, composer);
                    // The title uses 16 font size and 21 line height through
                    // StatementEvaluator.toSp in the primary text color; the subtitle below uses
                    // 13 and 16 in the secondary color.
                    long fontSize = StatementEvaluator.toSp(16);
                    long lineHeight = StatementEvaluator.toSp(21);
                    TextComposables.Text(title, null, ThemeTokens.textColors(composer).primaryText, fontSize,
                            null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                            null, composer, 3072, 6, 130034);
                    String subtitle = StringResources.getString(R.string.options_sheet_subtitle, composer);
                    long subFontSize = StatementEvaluator.toSp(13);
                    long subLineHeight = StatementEvaluator.toSp(16);
                    TextComposables.Text(subtitle, null, ThemeTokens.textColors(composer).secondaryText, subFontSize,
                            null, null, 0L, null, null, subLineHeight, 0, false, 0,
                            0, null, composer, 3072, 6, 130034);
                    // The first endNode closes the title column and the second closes the header
                    // row.
                    composer.endNode();
                    composer.endNode();
                    // Divider between the header row and the option rows, padded with the same 0
                    // and 8 values as the outer column.
                    Dividers.divider(FlagsAndMapUtils.paddingXyOrDefaults(
                                    Modifier.Companion, 0.0F, 8.0F, 1), 0L,
                            0.0F, composer, 6, 14);
                    Modifier middlePadding =
                            ModifierWrappers.fillMaxWidth(
                                    Modifier.Companion, 1.0F);
                    ClickOptions middleHelper =
                            new ClickOptions(0);
                    // First option row: its click runs onFirst and it passes selected to
                    // clickable. The icon, padding and text steps below repeat in the other two
                    // option rows.
                    Modifier middleModifier =
                            ModifierWrappers.clickable(middlePadding,
                                    this.selected, null, middleHelper, onFirst, 10);
                    Modifier middleItemPadding =
                            FlagsAndMapUtils.paddingXy(middleModifier, 16.0F,
                                    16.0F);
                    MeasurePolicy middleBox = RowKt.rowMeasurePolicy(
                            rowArrangement, verticalAlign, composer, 48);
                    int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compState4 =
                            composer.getCurrentCompositionLocalMap();
                    Modifier middleExtras =
                            Checks.resolveModifier(composer, middleItemPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(
                                ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.measurePolicySetter, composer, middleBox);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.localMapSetter, composer, compState4);
                    ColorUtils.setKeyHash(hash4, composer, CoreHelpers.keyHashSetter, composer);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.modifierSetter, composer, middleExtras);
                    // All three option icons use this padding call and the primary text color, and
                    // are followed by a 16/21 label.
                    Modifier iconPadding =
                            FlagsAndMapUtils.paddingFromEdgesOrDefaults(
                                    Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    IconViews.icon(ParcelReader2.loadPainter(R.drawable.ic_options_sheet_option_1, composer, 0),
                            null, iconPadding, ThemeTokens.textColors(composer).primaryText, composer,
                            440, 0);
                    String option2 = StringResources.getString(R.string.options_sheet_option_2, composer);
                    long opt2FontSize = StatementEvaluator.toSp(16);
                    long opt2LineHeight = StatementEvaluator.toSp(21);
                    TextComposables.Text(option2, null, ThemeTokens.textColors(composer).primaryText,
                            opt2FontSize, null, null, 0L, null, null, opt2LineHeight,
                            0, false, 0, 0, null, composer, 3072, 6, 130034);
                    // Closes the onFirst row; the onSecond and onThird rows below repeat this
                    // build with their own callback, icon and string.
                    composer.endNode();
                    Modifier thirdPadding =
                            ModifierWrappers.fillMaxWidth(
                                    Modifier.Companion, 1.0F);
                    ClickOptions thirdHelper =
                            new ClickOptions(0);
                    // Passes selected, like the onFirst row.
                    Modifier thirdModifier =
                            ModifierWrappers.clickable(thirdPadding,
                                    this.selected, null, thirdHelper, this.onSecond, 10);
                    Modifier thirdItemPadding =
                            FlagsAndMapUtils.paddingXy(thirdModifier, 16.0F,
                                    16.0F);
                    MeasurePolicy thirdBox = RowKt.rowMeasurePolicy(
                            rowArrangement, verticalAlign, composer, 48);
                    int hash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compState5 =
                            composer.getCurrentCompositionLocalMap();
                    Modifier thirdExtras =
                            Checks.resolveModifier(composer, thirdItemPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(
                                ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.measurePolicySetter, composer, thirdBox);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.localMapSetter, composer, compState5);
                    ColorUtils.setKeyHash(hash5, composer, CoreHelpers.keyHashSetter, composer);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.modifierSetter, composer, thirdExtras);
                    Modifier iconPadding2 =
                            FlagsAndMapUtils.paddingFromEdgesOrDefaults(
                                    Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    IconViews.icon(ParcelReader2.loadPainter(R.drawable.ic_options_sheet_option_2, composer, 0),
                            null, iconPadding2, ThemeTokens.textColors(composer).primaryText, composer,
                            440, 0);
                    String option3 = StringResources.getString(R.string.options_sheet_option_3, composer);
                    long opt3FontSize = StatementEvaluator.toSp(16);
                    long opt3LineHeight = StatementEvaluator.toSp(21);
                    TextComposables.Text(option3, null, ThemeTokens.textColors(composer).primaryText,
                            opt3FontSize, null, null, 0L, null, null, opt3LineHeight,
                            0, false, 0, 0, null, composer, 3072, 6, 130034);
                    composer.endNode();
                    Modifier fourthPadding =
                            ModifierWrappers.fillMaxWidth(
                                    Modifier.Companion, 1.0F);
                    ClickOptions fourthHelper =
                            new ClickOptions(0);
                    // Passes false with 11, as the header row does, so selected is not passed to
                    // this row.
                    Modifier fourthModifier =
                            ModifierWrappers.clickable(fourthPadding,
                                    false, null, fourthHelper, this.onThird, 11);
                    Modifier fourthItemPadding =
                            FlagsAndMapUtils.paddingXy(fourthModifier, 16.0F,
                                    16.0F);
                    MeasurePolicy fourthBox = RowKt.rowMeasurePolicy(
                            rowArrangement, verticalAlign, composer, 48);
                    int hash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compState6 =
                            composer.getCurrentCompositionLocalMap();
                    Modifier fourthExtras =
                            Checks.resolveModifier(composer, fourthItemPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(
                                ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.measurePolicySetter, composer, fourthBox);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.localMapSetter, composer, compState6);
                    ColorUtils.setKeyHash(hash6, composer, CoreHelpers.keyHashSetter, composer);
                    AppCompositionUtils.updateIfChanged(
                            CoreHelpers.modifierSetter, composer, fourthExtras);
                    Modifier iconPadding3 =
                            FlagsAndMapUtils.paddingFromEdgesOrDefaults(
                                    Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    IconViews.icon(ParcelReader2.loadPainter(R.drawable.ic_options_sheet_option_3, composer, 0),
                            null, iconPadding3, ThemeTokens.textColors(composer).primaryText, composer,
                            440, 0);
                    String option4 = StringResources.getString(R.string.options_sheet_option_4, composer);
                    long opt4FontSize = StatementEvaluator.toSp(16);
                    long opt4LineHeight = StatementEvaluator.toSp(21);
                    TextComposables.Text(option4, null, ThemeTokens.textColors(composer).primaryText,
                            opt4FontSize, null, null, 0L, null, null, opt4LineHeight,
                            0, false, 0, 0, null, composer, 3072, 6, 130034);
                    composer.endNode();
                    Modifier dividerPadding =
                            ModifierWrappers.fillMaxWidth(
                                    Modifier.Companion, 1.0F);
                    WeakHashMap cache =
                            WeakCacheHolder.cache;
                    // Bottom spacer whose height follows the navigation bar inset, so the last
                    // option row stays above the system navigation bar.
                    Modifier colored =
                            WindowInsetsSizeKt.windowInsetsBottomHeight(dividerPadding, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0));
                    UiComponents.Spacer(composer, colored);
                    // Closes the outer column opened before the close button.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
        }
    }

    /**
     * Byte constructor used by kind 0: it takes onDismiss and content first and sets kind from its
     * last argument.
     */
    public OptionsSheetContent(Function0 onDismiss, Function1 content, boolean enabled, boolean selected,
            Function0 onFirst, Function0 onSecond, Function0 onThird, byte kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }
}
