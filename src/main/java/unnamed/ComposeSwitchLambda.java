/*
 * Runs one of thirty composable bodies, picked by the byte index fixed at construction. Each body
 * casts the first argument to the scope type it expects and takes the Composer from the second
 * argument and an Integer of change flags from the third. It then asks composer.shouldExecute
 * whether to emit. If so, it emits spacers, text, icons, a separator, a caption, a container or a
 * hand-built row layout node; if not, it calls skipToGroupEnd. Every path returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.Locale;
import java.util.WeakHashMap;

// Holds the bodies of several composable lambdas; the one to run is chosen by index.
public final class ComposeSwitchLambda implements TriInvoker {

    /**
     * Selects the switch branch on every invoke. Cases 0 to 28 are explicit, and any other byte
     * value, negatives included, runs the default body.
     */
    public final byte index;

    public ComposeSwitchLambda(byte index) {
        this.index = index;
    }

    /**
     * All three arguments arrive untyped. A first argument of the wrong scope type throws
     * ClassCastException, and a null one throws NullPointerException from getClass. The third
     * argument must be an Integer, or the cast or intValue fails before anything is emitted.
     */
    @Override
    public final Object invoke(Object block, Object ComposerDef, Object setNode) {
        byte i = index;
        // Modifier.Companion is the empty modifier that most branches start their modifier chains
        // from.
        Modifier.Companion config = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Starting value for needToRecompose in the later branches. Those branches set it to true
        // only when the masked flags differ from 16.
        boolean oddFlags = false;
        switch (i) {
            case 0:
                {
                    ((Boolean) block).getClass();
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    // Masking with 0x11 keeps bits 0 and 4, and the body may be skipped only when
                    // the result is exactly 16. Flags 16 give false, while flags 17 (0x11) or 0
                    // give true. Bit 0 is passed to shouldExecute as its own argument.
                    var needToRecompose = (flags & 0x11) != 16;
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // The whole body is one spacer whose modifier sets width and height to 24.
                        AppUtils.spacer(composer, SizeKt.size(config, 24));
                    } else {
                        // When shouldExecute returns false, the composer jumps to the end of the
                        // current group instead of running the body, so the earlier output stays
                        // in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ((Boolean) block).getClass();
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = (flags & 0x11) != 16;
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Text showing one resource string; every other style argument is null,
                        // zero or false here.
                        TextComposable.text(StringResources.get(2131821749,
                                        (Composer) ComposerDef), null, 0, 0, null, null,
                                0, null, null, 0, 0, false, 0, 0, null,
                                (Composer) ComposerDef, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ((ListItemScope) block).getClass();
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = (flags & 0x11) != 16;
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Two full-width spacers are emitted in order. The first is also sized 24
                        // through ComposeUtils2.withSize, and the second gets its modifier from
                        // applyModifier with the current theme's background.
                        AppUtils.spacer(composer, ComposeUtils2.withSize(SizeKt.fillMaxWidth(config, 1), 24));
                        var temp = SizeKt.fillMaxWidth(config, 1);
                        WeakHashMap shared = ResourceCache.cache;
                        AppUtils.spacer(composer, ModifierExtensions.applyModifier(temp, Theme.current(composer).background));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ((ColumnContentScope) block).getClass();
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = (flags & 0x11) != 16;
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Text in ColorPalette.primary with sp(17) and sp(21) in the slots that
                        // case 4 names fontSize and lineHeight. No modifier is passed.
                        TextComposable.text(StringResources.get(2131820737,
                                        (Composer) ComposerDef), null,
                                0L, StatementEvaluator.sp(17),
                                null, ColorPalette.primary, StatementEvaluator.sp(0), null,
                                null, StatementEvaluator.sp(21), 0, false, 0, 0, null,
                                (Composer) ComposerDef, 12782592, 6, 129878);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ((ColumnContentScope) block).getClass();
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    // Unlike the other branches, this body reads block, so when neither bit 1 nor
                    // bit 2 is set it fills one of them first: 4 if composer.changed reports block
                    // changed, otherwise 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(block) ? 4 : 2;
                    }
                    // The mask 0x13 is compared against 18. Flags 16 with an unchanged block
                    // become 18 and may be skipped, flags 0 become 2 and must run, and any flags
                    // with bit 2 set also run.
                    boolean forceRecompose = composer.shouldExecute(flags & 1, (flags & 0x13) != 18);
                    if (forceRecompose) {
                        // align is called on the ColumnContentScope, which is why block must be
                        // that type here. The icon is emitted before the text and so comes first
                        // in the column.
                        var modifier1 = ((ColumnContentScope) block).align(
                                FlagsAndMapUtils.paddingWithDefaults(Modifier.Companion, 0, 0, 4, 0, 11));
                        IconComposable.icon(ParcelReader2.painterResource(2131165980, composer, 0), null,
                                modifier1, 0L, composer, 56, 8);
                        var label = StringResources.get(2131821523,
                                (Composer) ComposerDef);
                        // Both measurements pass through ThemeTokens.resolve with the composer
                        // before use, unlike the fixed sp values of case 3.
                        var fontSize = ThemeTokens.resolve(StatementEvaluator.sp(15),
                                (Composer) ComposerDef);
                        var lineHeight = ThemeTokens.resolve(StatementEvaluator.sp(19),
                                (Composer) ComposerDef);
                        TextComposable.text(label, null, 0L, fontSize, null,
                                ColorPalette.secondary, StatementEvaluator.sp(0), null, null,
                                lineHeight, 0, false, 0, 0, null,
                                (Composer) ComposerDef, 12779520, 0, 129878);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ((ColumnContentScope) block).getClass();
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = (flags & 0x11) != 16;
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Same styling and resolved sizes as the label in case 4, with a different
                        // string and no icon.
                        TextComposable.text(StringResources.get(2131821524,
                                        (Composer) ComposerDef), null, 0L,
                                ThemeTokens.resolve(StatementEvaluator.sp(15),
                                        (Composer) ComposerDef),
                                null, ColorPalette.secondary, StatementEvaluator.sp(0), null,
                                null, ThemeTokens.resolve(StatementEvaluator.sp(19),
                                        (Composer) ComposerDef),
                                0, false, 0, 0, null,
                                (Composer) ComposerDef, 12779520, 0, 129878);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // Padding is 24 on every side. The text color is read by consuming
                        // ColorTokens.localColors and converting it with toColor, and new
                        // TextAlignment(3) is passed unchanged.
                        TextComposable.text(StringResources.get(2131821934,
                                        (Composer) ComposerDef),
                                FlagsAndMapUtils.padding(config, 24, 24, 24, 24),
                                ((ThemeColors) composer.consume(ColorTokens.localColors)).toColor(),
                                StatementEvaluator.sp(17), null, null, 0,
                                null, new TextAlignment(3), StatementEvaluator.sp(21), 0, false, 0,
                                0, null, (Composer) ComposerDef, 3072, 6, 129520);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // Cases 7 and 9 share this padding of 16, 12, 16, 4 and the sp(14) and
                        // sp(17) values, and differ only in the string resource.
                        TextComposable.text(StringResources.get(2131821672,
                                        (Composer) ComposerDef),
                                FlagsAndMapUtils.padding(config, 16, 12, 16, 4), 0, StatementEvaluator.sp(14),
                                null, null, StatementEvaluator.sp(0), null, null, StatementEvaluator.sp(17), 0, false, 0,
                                0, null, (Composer) ComposerDef,
                                12585984, 6, 129908);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // A spacer of height 16; case 10 is the same with height 24 and case 22
                        // with height 4.
                        AppUtils.spacer(composer, SizeKt.height(config, 16));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        TextComposable.text(StringResources.get(2131821674,
                                        (Composer) ComposerDef),
                                FlagsAndMapUtils.padding(config, 16, 12, 16, 4), 0, StatementEvaluator.sp(14),
                                null, null, StatementEvaluator.sp(0), null, null, StatementEvaluator.sp(17), 0, false, 0,
                                0, null, (Composer) ComposerDef,
                                12585984, 6, 129908);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        AppUtils.spacer(composer, SizeKt.height(config, 24));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ColumnContentScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // Upper-casing uses Locale.ROOT, so the result does not change with the
                        // device locale. This branch passes em(0.09) where the others pass sp(0).
                        TextComposable.text(StringResources.get(2131820712,
                                        (Composer) ComposerDef).toUpperCase(Locale.ROOT),
                                FlagsAndMapUtils.paddingSymmetricWithDefaults(config, 12, 0, 2),
                                0, StatementEvaluator.sp(15),
                                null, ColorPalette.secondary,
                                StatementEvaluator.em(0.09), null, null,
                                StatementEvaluator.sp(19), 0, false, 0, 0,
                                null, (Composer) ComposerDef,
                                12782640, 6, 129876);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // A single spacer filling the full width, with no height set in this
                        // chain.
                        AppUtils.spacer(composer, SizeKt.fillMaxWidth(config, 1));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // Separator with 24.0f as its third argument; the trailing 0x180 and 0x3
                        // go to ButtonUtils unchanged.
                        ButtonUtils.separator(
                                null, 0.0f, 24.0f, composer, 0x180, 0x3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // The full-width modifier is passed through ListUtils.fillWidth before
                        // reaching the spacer.
                        AppUtils.spacer(composer,
                                ListUtils.fillWidth(SizeKt.fillMaxWidth(config, 1)));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // Cases 15, 16 and 17 share this style and color, taken from the textColor
                        // of the consumed ThemeTokens.localCallbacks. Case 15 has top padding 24,
                        // while cases 16 and 17 use 12 and show the strings of cases 7 and 9
                        // upper-cased.
                        TextComposable.text(StringResources.get(2131821673,
                                        (Composer) ComposerDef).toUpperCase(Locale.ROOT),
                                FlagsAndMapUtils.paddingWithDefaults(Modifier.Companion, 16, 24, 16, 0, 8),
                                ((AppColors) composer.consume(ThemeTokens.localCallbacks)).textColor,
                                StatementEvaluator.sp(12), null, null, (byte)0,
                                null, null, StatementEvaluator.sp(15), 0, false, 0, 0,
                                null, (Composer) ComposerDef,
                                3120, 6, 130032);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        TextComposable.text(StringResources.get(2131821672,
                                        (Composer) ComposerDef).toUpperCase(Locale.ROOT),
                                FlagsAndMapUtils.paddingWithDefaults(Modifier.Companion, 16, 12, 16, 0, 8),
                                ((AppColors) composer.consume(ThemeTokens.localCallbacks)).textColor,
                                StatementEvaluator.sp(12), null, null, (byte)0,
                                null, null, StatementEvaluator.sp(15), 0, false, 0, 0,
                                null, (Composer) ComposerDef,
                                3120, 6, 130032);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    // needToRecompose first takes the shared false default and is then overwritten
                    // by the mask test, so the outcome equals the one-line form of the other
                    // branches.
                    var needToRecompose = oddFlags;
                    var modMask_4 = flags & 0x11;
                    needToRecompose = modMask_4 != 16;
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        TextComposable.text(StringResources.get(2131821674,
                                        (Composer) ComposerDef).toUpperCase(Locale.ROOT),
                                FlagsAndMapUtils.paddingWithDefaults(Modifier.Companion, 16, 12, 16, 0, 8),
                                ((AppColors) composer.consume(ThemeTokens.localCallbacks)).textColor,
                                StatementEvaluator.sp(12), null, null, (byte)0,
                                null, null, StatementEvaluator.sp(15), 0, false, 0, 0,
                                null, (Composer) ComposerDef,
                                3120, 6, 130032);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    var modMask_4 = flags & 0x11;
                    needToRecompose = modMask_4 != 16;
                    ((ColumnContentScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Cases 18 and 19 are identical except for the string resource; both take
                        // their color from localCallbacks.textColor.
                        TextComposable.text(StringResources.get(2131820572,
                                        (Composer) ComposerDef), null,
                                ((AppColors) composer.consume(ThemeTokens.localCallbacks)).textColor,
                                StatementEvaluator.sp(13), null, null, StatementEvaluator.sp(0), null,
                                null, StatementEvaluator.sp(16), 0, false, 0, 0,
                                null, (Composer) ComposerDef,
                                12585984, 6, 129906);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    // Turns needToRecompose on only when the masked flags differ from 16, which
                    // matches the direct comparison used elsewhere.
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((ColumnContentScope) block).getClass();
                    boolean modMask = composer.shouldExecute(flags & 1, needToRecompose);
                    // modMask holds the result of shouldExecute, so comparing it with true is the
                    // same test as in the other branches.
                    if (modMask == true) {
                        TextComposable.text(StringResources.get(2131820707,
                                        (Composer) ComposerDef), null,
                                ((AppColors) composer.consume(ThemeTokens.localCallbacks)).textColor,
                                StatementEvaluator.sp(13), null, null, StatementEvaluator.sp(0), null,
                                null, StatementEvaluator.sp(16), 0, false, 0, 0,
                                null, (Composer) ComposerDef,
                                12585984, 6, 129906);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((RowContentScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Builds the row's modifier in a fixed order: padding, heightIn with 48,
                        // clipWithShape with roundedCorner(8), background with
                        // localCallbacks.backgroundColor, then inner padding of 12 and 8.
                        // Modifiers apply in chain order, so reordering them changes which area is
                        // clipped and colored.
                        var temp = FlagsAndMapUtils.padding(config, 16, 8, 16, 4);
                        var temp2 = SizeKt.heightIn(temp, 48, 2);
                        var temp3 = ChainUtils.clipWithShape(temp2,
                                ShapeFactory.roundedCorner(8));
                        var temp4 = MathUtils.background(temp3,
                                ((AppColors) composer.consume(ThemeTokens.localCallbacks)).backgroundColor,
                                StationListKt.defaultShape);
                        var temp6 = FlagsAndMapUtils.padding(temp4, 12, 8, 12, 8);
                        var decoyMask = CoroutineKeys.centerVertically;
                        var temp7 = StationListKt.rowArrangement;
                        var decoyMask_6 = 48;
                        // The row measure policy is derived from rowArrangement and
                        // centerVertically. The same centerVertically value later aligns the icon.
                        var rowMeasurePolicy = RowPolicies.measure(temp7, decoyMask, composer, decoyMask_6);
                        // The key hash, the current local map and the materialized modifier are
                        // all captured before startNode so that they can be written onto the node
                        // once it is open.
                        int skipConstructValue = Long.hashCode(composer.compositeKeyHash);
                        var skipMeasureValue = composer.getCurrentCompositionLocalMap();
                        var localModifier = Checks.materialize(composer, temp6);
                        UiNodeFactory.COMPANION.getClass();
                        // Opens the layout node. While the composer is inserting, a new node is
                        // built from LayoutNode.Constructor; otherwise the node from the earlier
                        // composition is used again.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNode.Constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters run after the node is open and before its children, in this
                        // order: measure policy, local map, key hash, initCompositionState, and
                        // then the modifier.
                        CoreHelpers.updateIfChanged(NodeSetters.setMeasurePolicy, composer, rowMeasurePolicy);
                        CoreHelpers.updateIfChanged(NodeSetters.setLocalMap, composer, skipMeasureValue);
                        Integer skipConstructAlternative = skipConstructValue;
                        CoreHelpers.updateIfChanged(NodeSetters.setCompositeKeyHash, composer, skipConstructAlternative);
                        CoreHelpers.initCompositionState(composer);
                        CoreHelpers.updateIfChanged(NodeSetters.setModifier, composer, localModifier);
                        var temp8 = FlagsAndMapUtils.paddingAll(config, 4);
                        var modifier2 = ColorUtils.align(decoyMask, temp8);
                        IconComposable.icon(ParcelReader2.painterResource(2131165512,
                                        (Composer) ComposerDef, 0), null,
                                modifier2, 0L, composer, 56, 8);
                        // The text's modifier starts from WeightModifier(1, true) instead of the
                        // empty modifier and then gets horizontal padding of 6.
                        var weightModifier = new WeightModifier(1, true);
                        var modifier3 = FlagsAndMapUtils.paddingWithDefaults(weightModifier, 6, 0, 6, 0, 10);
                        var skipMeasureValue2 = StringResources.get(2131821485,
                                (Composer) ComposerDef);
                        var temp11 = StatementEvaluator.sp(14);
                        var temp12 = StatementEvaluator.sp(17);
                        TextComposable.text(skipMeasureValue2, modifier3, 0,
                                temp11, null, null, 0, null, null, temp12, 0, false, 0, 0, null,
                                (Composer) ComposerDef, 3072, 6, 130036);
                        // Closes the node opened by startNode, so the icon and text emitted in
                        // between become its children; leaving out this call would leave the node
                        // open.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((ColumnContentScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    // Emits nothing when shouldExecute returns true; the composer is only called
                    // on the skip path.
                    if (!forceRecompose) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        AppUtils.spacer(composer,
                                SizeKt.height(config, 4));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // Full-width text with symmetric padding 24, localCallbacks.iconColor,
                        // resolved sp sizes and new TextAlignment(3). Its string resource is the
                        // same one used by the captions in cases 25 and 26.
                        TextComposable.text(StringResources.get(2131821490,
                                        (Composer) ComposerDef),
                                FlagsAndMapUtils.paddingSymmetric(SizeKt.fillMaxWidth(config, 1), 24, 24),
                                ((AppColors) composer.consume(ThemeTokens.localCallbacks)).iconColor,
                                ThemeTokens.resolve(StatementEvaluator.sp(15),
                                        (Composer) ComposerDef),
                                null, null, StatementEvaluator.sp(0),
                                null, new TextAlignment(3), ThemeTokens.resolve(
                                        StatementEvaluator.sp(19),
                                        (Composer) ComposerDef),
                                0, false, 0, 0, null,
                                (Composer) ComposerDef,
                                12582960, 0, 129392);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Same pair of spacers as case 2, except the first one sets only height 4.
                        AppUtils.spacer(composer,
                                SizeKt.height(config, 4));
                        var temp = SizeKt.fillMaxWidth(config, 1);
                        WeakHashMap shared = ResourceCache.cache;
                        AppUtils.spacer(composer, ModifierExtensions.applyModifier(temp, Theme.current(composer).background));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((ListItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Cases 25 and 26 make the same caption call and differ only in requiring
                        // a ListItemScope or an ItemScope as the first argument.
                        ButtonUtils.caption(null,
                                StringResources.get(2131821490, composer), 0, 0,
                                0, composer, 0, 0x1D);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((ItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        ButtonUtils.caption(null,
                                StringResources.get(2131821490, composer), 0, 0,
                                0, composer, 0, 0x1D);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((ItemScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        // Container built with InitCallback.configure(config, false, 3), with
                        // EmptyList.INSTANCE as its list argument.
                        ContentContainers.container(
                                InitCallback.configure(config, false, 3),
                                EmptyList.INSTANCE, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    ((ColumnContentScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, ((flags & 0x11) != 16));
                    if (forceRecompose) {
                        // Text whose only style argument is TextDefaults.textStyle.
                        TextComposable.text(StringResources.get(2131821715,
                                        (Composer) ComposerDef), null,
                                0, 0, null, null, 0,
                                TextDefaults.textStyle, null, 0, 0, false, 0, 0,
                                null, (Composer) ComposerDef,
                                0x6000000, 0, 130814);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for index 29 and above and for negative index values. It shows one
                    // string with every style argument left null, zero or false.
                    var composer = (Composer) ComposerDef;
                    var flags = ((Integer) setNode).intValue();
                    var needToRecompose = oddFlags;
                    if ((flags & 0x11) != 16) {
                        needToRecompose = true;
                    }
                    ((ColumnContentScope) block).getClass();
                    boolean forceRecompose = composer.shouldExecute(flags & 1, needToRecompose);
                    if (forceRecompose) {
                        TextComposable.text(StringResources.get(2131820720,
                                        (Composer) ComposerDef), null,
                                0, 0, null, null, 0, null, null,
                                0, 0, false, 0, 0, null,
                                (Composer) ComposerDef, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
