/*
 * Compose function that draws a bottom-sheet card from fixed flags and callbacks; invoke takes the
 * composer and the changed-flag bits. The arity field picks a role: arity 0 wraps everything in a
 * rounded surface whose content is a second instance built with arity 2. Arity 1 hands every field
 * back to ComposeUtils3.linkCardSheet, and any other value emits the scrolling column itself. That
 * column holds a drag handle, a header wired to onSkip, clickable text wired to onSelect, a note,
 * an optional toggle row, an optional clickable card row, a close button and a bottom-inset
 * spacer. Callbacks are never called here directly; they go into remembered lambdas or click
 * modifiers.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.util.WeakHashMap;
import unnamed.outlined.AppCompositionUtils;
import androidx.compose.ui.ComposedModifierKt;

public final class LinkCardContent implements Function2 {
    // 0: sheet surface, 1: restarts the sheet with fresh flags, other values: sheet content
    public final byte arity;
    /**
     * When true, the content adds the toggle row with the check indicator and a title; it does not
     * affect the header drawn by SheetHeaders.header, which is always emitted.
     */
    public final boolean showHeader;
    /**
     * Passed to SheetHeaders.header as its action callback.
     */
    public final NoArgFunction onSkip;
    /**
     * Wrapped in a remembered ForwardingLambda that the clickable text receives.
     */
    public final NoArgFunction onSelect;
    /**
     * Wrapped together with checked in a ValueToggleLambda that the whole toggle row calls on
     * click.
     */
    public final OneArgFunction onValueChange;
    /**
     * Drives the check indicator and is captured by the toggle lambda, so a change of this value
     * rebuilds that lambda.
     */
    public final boolean checked;
    /**
     * When true, the clickable card row is shown, and the close button's enabled argument becomes
     * false.
     */
    public final boolean showAction;
    /**
     * Click handler of the card row shown when showAction is true.
     */
    public final NoArgFunction onClick;
    /**
     * Given to the close button's label lambda; the button's own enabled argument is true only
     * when this and showAction are both false.
     */
    public final boolean enabled;
    /**
     * Click handler of the close button at the bottom of the sheet.
     */
    public final NoArgFunction onClose;

    /**
     * Always builds the arity-1 form, which re-enters ComposeUtils3.linkCardSheet with these
     * values; its parameter order differs from the second constructor, so arguments must be
     * matched by name, not position.
     */
    public LinkCardContent(boolean showHeader, boolean checked, boolean showAction, boolean enabled, NoArgFunction onSkip, OneArgFunction onValueChange, NoArgFunction onSelect, NoArgFunction onClick, NoArgFunction onClose, int dummy) {
        this.arity = (byte) 1;
        this.onSkip = onSkip;
        this.onSelect = onSelect;
        this.showHeader = showHeader;
        this.onValueChange = onValueChange;
        this.checked = checked;
        this.showAction = showAction;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (this.arity != 0) {
            if (this.arity != 1) {
                AppComposer composer = (AppComposer) p1;
                int changedFlags = ((Integer) p2).intValue();
                Arrangement.Horizontal rowArrangement = MiscHelpers.startArrangement;
                VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
                // Passes whether the low two flag bits differ from 2, plus bit 0; e.g. flags 2
                // gives (false, 0) and flags 3 gives (true, 1). When it returns false, the whole
                // group is skipped via skipToGroupEnd.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ScrollPosition scrollState = ComposeUtils3.rememberScroll(composer);
                    Modifier fillModifier = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Full-width column scrolled by the remembered scroll state, so content taller
                    // than the sheet can scroll.
                    Modifier scrollableModifier = ComposeUtils3.verticalScroll(fillModifier, scrollState, false, true);
                    HorizontalAlignment column = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnMeasure = ColumnLayouts.columnMeasurePolicy(MiscHelpers.topArrangement, column, composer, 48);
                    // The composer's long key hash is folded to an int with Long.hashCode and
                    // stored on the node through the key-hash setter.
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap scope1 = composer.currentLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, scrollableModifier);
                    NodeProperties.COMPANION.getClass();
                    // Node emission sequence: start a reusable node, create one while inserting or
                    // reuse the existing one otherwise, then set measure policy, locals, key hash
                    // and modifier. Each later row and column repeats this and must be closed with
                    // composer.end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                    AppCompositionUtils.applySetter(measurePolicySetter, composer, columnMeasure);
                    NodeSetter localMapSetter = NodeSetters.localMapSetter;
                    AppCompositionUtils.applySetter(localMapSetter, composer, scope1);
                    NodeSetter keyHashSetter = NodeSetters.keyHashSetter;
                    AppCompositionUtils.applySetter(keyHashSetter, composer, Integer.valueOf(hashCode1));
                    AppCompositionUtils.syncNode(composer);
                    NodeSetter modifierSetter = NodeSetters.modifierSetter;
                    AppCompositionUtils.applySetter(modifierSetter, composer, composedModifier);
                    HorizontalAlignModifier verticalInsets = new HorizontalAlignModifier(column);
                    // Drag handle centered horizontally with 8 of padding above and below.
                    Modifier paddingModifier = PaddingModifiers.paddingWithDefaults(verticalInsets, 0.0f, 8.0f, 0.0f, 8.0f, 5);
                    SheetDecorations.dragHandle(paddingModifier, composer, 0);
                    SheetHeaders.header(PaddingModifiers.paddingWithDefaults(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4.0f, 7), Strings.stringResource(2131821447, composer), null, null, this.onSkip, composer, 6, 12);
                    String skipLabel = Strings.stringResource(2131821428, composer);
                    Modifier skipModifier = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier skipPaddingModifier = PaddingModifiers.padding(skipModifier, 16.0f, 8.0f, 16.0f, 12.0f);
                    long alpha1 = TextUnits.spOf(0.25d);
                    long fontSize = TextUnits.sp(16);
                    // Sizes for this text go through ThemeLocals.scaledTextUnit with the composer,
                    // unlike the toggle-row title below, which uses raw sp values.
                    long lineHeight = ThemeLocals.scaledTextUnit(fontSize, composer);
                    long textSize = TextUnits.sp(19);
                    long textSizePacked = ThemeLocals.scaledTextUnit(textSize, composer);
                    ProvidableCompositionLocal localsWrapper = ThemeLocals.localColors;
                    AppColors appColors1 = (AppColors) composer.consume(localsWrapper);
                    long skipTextColor = appColors1.linkColor;
                    NoArgFunction onSelectFn = this.onSelect;
                    // The remembered lambda is reused unless onSelect is a different instance or
                    // nothing is cached yet (the empty sentinel), so recomposition keeps the same
                    // callback object.
                    boolean selectChanged = composer.changedInstance(onSelectFn);
                    Object cachedLambda0 = composer.rememberedValue();
                    if (selectChanged || cachedLambda0 == ComposerConstants.empty) {
                        cachedLambda0 = new ForwardingLambda(onSelectFn, (byte) 6);
                        composer.updateRememberedValue(cachedLambda0);
                    }
                    ClickableTexts.clickableText(skipLabel, skipPaddingModifier, 0L, lineHeight, alpha1, null, textSizePacked, 0, false, 0, null, null, null, skipTextColor, null, null, null, StaticLambdas.textContent, (OneArgFunction) cachedLambda0, composer, 12582912, 0, 48, 1964916);
                    String skipNoteText = Strings.stringResource(2131821430, composer);
                    Modifier skipNoteModifier = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier skipNotePaddingModifier = PaddingModifiers.paddingWithDefaults(skipNoteModifier, 16.0f, 8.0f, 16.0f, 0.0f, 8);
                    long fontSize2 = TextUnits.sp(16);
                    long fontSizePacked = ThemeLocals.scaledTextUnit(fontSize2, composer);
                    long textSize2 = TextUnits.sp(19);
                    long textSizePacked2 = ThemeLocals.scaledTextUnit(textSize2, composer);
                    long alpha2 = TextUnits.spOf(0.25d);
                    Texts.text(skipNoteText, skipNotePaddingModifier, 0L, fontSizePacked, null, null, alpha2, null, null, textSizePacked2, 0, false, 0, 0, null, composer, 12582912, 0, 129908);
                    // Each branch opens a replace group with its own key, and the empty else group
                    // still opens and closes one, so the composer can tell which branch ran when
                    // showHeader flips.
                    if (this.showHeader) {
                        composer.startReplaceGroup(1520189429);
                        Modifier saveInfoModifier = PaddingModifiers.paddingWithDefaults(ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        SemanticRole toggleableRole = new SemanticRole(1);
                        OneArgFunction onValueChangeFn = this.onValueChange;
                        boolean keyChanged1 = composer.changedInstance(onValueChangeFn);
                        boolean currentValue1 = this.checked;
                        // The non-short-circuit | makes both changed checks run on every pass,
                        // keeping the composer's recorded values for onValueChange and checked in
                        // step.
                        boolean keyChanged2 = composer.changedBoolean(currentValue1) | keyChanged1;
                        Object cachedLambda1 = composer.rememberedValue();
                        if (keyChanged2 || cachedLambda1 == ComposerConstants.empty) {
                            cachedLambda1 = new ValueToggleLambda(onValueChangeFn, currentValue1, (byte) 1);
                            composer.updateRememberedValue(cachedLambda1);
                        }
                        // The whole padded row becomes clickable with the role object built above
                        // and fires the cached toggle lambda.
                        Modifier toggleableModifier = ModifierWrappers.clickable(saveInfoModifier, false, null, toggleableRole, (NoArgFunction) cachedLambda1, 11);

                        Modifier horizontalPaddingModifier = PaddingModifiers.paddingSymmetric(toggleableModifier, 16.0f, 4.0f);
                        Modifier verticalPaddingModifier = PaddingModifiers.paddingWithDefaults(horizontalPaddingModifier, 0.0f, 12.0f, 0.0f, 12.0f, 5);

                        MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(rowArrangement, alignment, composer, 48);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap scope2 = composer.currentLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, verticalPaddingModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.applySetter(measurePolicySetter, composer, rowMeasure);
                        AppCompositionUtils.applySetter(localMapSetter, composer, scope2);
                        ColorUtils.applyKeyHash(hashCode2, composer, keyHashSetter, composer);
                        AppCompositionUtils.applySetter(modifierSetter, composer, rowModifier);
                        // Row content in order: the check indicator showing checked, an 8-wide
                        // spacer, then a full-width column holding the title text.
                        MiscHelpers.checkIndicator(currentValue1, null, false, null, composer, 48, 60);
                        Spacers.spacer(composer, ModifierWrappers.width(Modifier.Companion, 8.0f));
                        Modifier weightColumn = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f);
                        MeasurePolicy columnMeasure2 = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(1.0f, true, new AlignmentLambda((byte) 3)), Alignment.Companion.getStart(), composer, 6);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap scope3 = composer.currentLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightColumn);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.applySetter(measurePolicySetter, composer, columnMeasure2);
                        AppCompositionUtils.applySetter(localMapSetter, composer, scope3);
                        ColorUtils.applyKeyHash(hashCode3, composer, keyHashSetter, composer);
                        AppCompositionUtils.applySetter(modifierSetter, composer, columnModifier);
                        String saveTitleText = Strings.stringResource(2131821442, composer);
                        long textSizePacked3 = TextUnits.sp(16);
                        AppColors appColors2 = (AppColors) composer.consume(localsWrapper);
                        long color = appColors2.titleColor;
                        long fontSizePacked2 = TextUnits.sp(21);
                        Texts.text(saveTitleText, null, color, textSizePacked3, null, null, 0L, null, null, fontSizePacked2, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        // Closes, in order, the title column node, the row node and the replace
                        // group; the boolean is true for node ends and false for plain group ends.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1521676096);
                        composer.end(false);
                    }
                    if (this.showAction) {
                        composer.startReplaceGroup(1521760323);
                        // Card modifiers: 16 of outer padding on three sides and a minimum height
                        // of 64. The card is clipped to 8-rounded corners before the background so
                        // the card color stays inside them. Padding is added after clickable, so
                        // the inner 12/8 padding is inside the click area.
                        Modifier actionModifier1 = PaddingModifiers.paddingWithDefaults(Modifier.Companion, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                        Modifier actionModifier2 = ModifierWrappers.heightIn(actionModifier1, 64.0f, 2);
                        RoundedShape shape = CornerShapes.rounded(8.0f);
                        Modifier actionModifier3 = ClipModifiers.clip(actionModifier2, shape);
                        AppColors appColors3 = (AppColors) composer.consume(localsWrapper);
                        long backgroundColor = appColors3.cardColor;
                        Modifier actionModifier4 = Backgrounds.background(actionModifier3, backgroundColor, MiscHelpers.rectangleShape);
                        NoArgFunction onClick1 = this.onClick;
                        Modifier actionModifier5 = ModifierWrappers.clickable(actionModifier4, false, null, null, onClick1, 15);
                        Modifier actionModifier6 = PaddingModifiers.padding(actionModifier5, 12.0f, 8.0f, 12.0f, 8.0f);
                        MeasurePolicy rowMeasure2 = RowLayouts.rowMeasurePolicy(rowArrangement, alignment, composer, 48);
                        int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap scope4 = composer.currentLocalMap();
                        Modifier arrowRowModifier = ComposedModifierKt.materializeModifier(composer, actionModifier6);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.applySetter(measurePolicySetter, composer, rowMeasure2);
                        AppCompositionUtils.applySetter(localMapSetter, composer, scope4);
                        ColorUtils.applyKeyHash(hashCode4, composer, keyHashSetter, composer);
                        AppCompositionUtils.applySetter(modifierSetter, composer, arrowRowModifier);
                        Modifier arrowModifier = PaddingModifiers.paddingAll(Modifier.Companion, 4.0f);
                        // The icon gets 4 of padding on every side and is centered vertically in
                        // the row.
                        Modifier arrowModifier2 = ColorUtils.alignInRow(alignment, arrowModifier);
                        Icons.icon(Painters.painterResource(2131165699, composer, 0), null, arrowModifier2, 0L, composer, 56, 8);
                        // The weight of 1 lets the label take the row width left after the icon.
                        Modifier buttonTextModifier = PaddingModifiers.paddingWithDefaults(new WeightModifier(1.0f, true), 6.0f, 2.0f, 6.0f, 0.0f, 8);
                        String buttonText = Strings.stringResource(2131821440, composer);
                        long lineHeight2 = TextUnits.spOf(0.25d);
                        Texts.text(buttonText, buttonTextModifier, 0L, 0L, null, null, lineHeight2, null, null, 0L, 0, false, 0, 0, null, composer, 12582912, 0, 130940);
                        // Closes the card row node and then its replace group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1523079776);
                        composer.end(false);
                    }
                    Modifier closeBarModifier1 = PaddingModifiers.padding(ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 24.0f, 16.0f, 24.0f);
                    // Close button: full width with 16 horizontal and 24 vertical padding,
                    // centered horizontally, at least 48 tall, with 16-rounded corners.
                    Modifier closeBarVerticalInsets = closeBarModifier1.then(new HorizontalAlignModifier(column));
                    Modifier closeBarHeightModifier = ModifierWrappers.heightIn(closeBarVerticalInsets, 48.0f, 2);
                    RoundedShape shape1 = CornerShapes.rounded(16.0f);
                    boolean closeBarEnabled = this.enabled;

                    // Enabled argument for the button: true only for enabled=false and
                    // showAction=false; e.g. enabled=true with showAction=false gives false.
                    boolean closeBarEnabled2 = !closeBarEnabled && !this.showAction;
                    ButtonDefaultValues colors1 = ButtonColorDefaults.defaults;
                    // Button and content colors are read from the theme colors consumed from the
                    // composition.
                    ButtonPalette closeBarColors1 = ButtonColorDefaults.colors(((AppColors) composer.consume(localsWrapper)).buttonColor, ((AppColors) composer.consume(localsWrapper)).buttonContentColor, composer, 24576, 12);
                    ComposableLambdaImpl closeBarBody1 = ComposeRuntimeKt.rememberLambda(-1462422382, new ButtonLabelLambda((byte) 6, this.enabled), composer);
                    NoArgFunction closeBarOnClick1 = this.onClose;
                    Buttons.button(closeBarOnClick1, closeBarHeightModifier, closeBarEnabled2, null, shape1, closeBarColors1, null, closeBarBody1, composer, 805330944, 328);
                    Modifier systemBarPaddingModifier1 = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0f);
                    WeakHashMap weakMap1 = InsetsHolder.viewMap;
                    // A spacer as tall as the current bottom insets keeps the button above the
                    // bottom system area.
                    Spacers.spacer(composer, InsetModifiers.bottomHeight(systemBarPaddingModifier1, InsetsAccess.current(composer).bottomInsets));
                    // Closes the scrolling column node opened at the top of this body.
                    composer.end(true);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            } else {
                AppComposer composer2 = (AppComposer) p1;
                ((Integer) p2).getClass();
                ComposeUtils3.linkCardSheet(this.showHeader, this.checked, this.showAction, this.enabled, this.onSkip, this.onValueChange, this.onSelect, this.onClick, this.onClose, composer2, AppUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        } else {
            AppComposer composer3 = (AppComposer) p1;
            int changedFlags = ((Integer) p2).intValue();
            if (composer3.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                ViewRef viewRef = ComposeUtilsKt.rememberViewRef(composer3);
                Modifier baseModifier = Modifier.Companion;
                Modifier modifier = AppUtils.appendModifier(baseModifier, viewRef, null);
                long backgroundColor = ((AppColors) composer3.consume(ThemeLocals.localColors)).sheetColor;
                RoundedShape shape = CornerShapes.roundedWithDefaults(16.0f, 16.0f, 12);
                // The surface uses the theme's sheet color and a 16-rounded shape. Its content is
                // a new instance with arity 2, remembered under a fixed key, so this same class
                // renders the sheet body inside the surface.
                SurfaceComposables.surface(modifier, shape, backgroundColor, 0L, 0.0f, ComposeRuntimeKt.rememberLambda(-1685296328, new LinkCardContent(this.onSkip, this.onSelect, this.showHeader, this.onValueChange, this.checked, this.showAction, this.onClick, this.enabled, this.onClose, (byte) 2), composer3), composer3, 1572864, 56);
            } else {
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets arity explicitly; invoke uses it with 2 to build the sheet body that goes inside the
     * surface.
     */
    public LinkCardContent(NoArgFunction onSkip, NoArgFunction onSelect, boolean showHeader, OneArgFunction onValueChange, boolean checked, boolean showAction, NoArgFunction onClick, boolean enabled, NoArgFunction onClose, byte arity) {
        this.arity = arity;
        this.onSkip = onSkip;
        this.onSelect = onSelect;
        this.showHeader = showHeader;
        this.onValueChange = onValueChange;
        this.checked = checked;
        this.showAction = showAction;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onClose = onClose;
    }
}
