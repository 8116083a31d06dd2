/*
 * Compose helpers written directly against the Composer API: an action row framed by dividers with
 * a content column and a trailing icon, a bold "label: value" text row, and a themed wrapper for
 * the timetable screen. ShowActionRow, ShowLabeledValue and ShowScaffoldContent each open a
 * restart group and build a changed mask from per-argument change bits. They then either emit
 * their nodes or skip to the group end, and register a lambda that calls them again with the same
 * arguments. Each node is emitted the same way: start a reusable node, create or reuse it, set
 * measure policy, locals, key hash and modifier, emit children, then end it. ShowDetailRow and
 * drawTextLayout only forward to other helpers.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ComposeHelpers2 {
    /**
     * Shows a clickable row between two dividers, with the given content and a trailing arrow icon.
     */
    public static final void ShowActionRow(Modifier config, Function0 onClick, Function3 content, Composer composer, int i) {
        composer.startRestartGroup(-1644675892);
        // Each argument has three bits in the mask: for onClick 32 means changed and 16 means
        // unchanged, and the OR with 6 always marks config with a fixed state no matter what the
        // caller passed.
        int changed = i | 6 | (composer.changedInstance(onClick) ? 32 : 16);
        Modifier config2;
        // Mask 0x93 keeps the force bit plus the "unchanged" bit of each of the three arguments
        // (2, 16, 128), and 146 is those three bits with force clear. For example, an unchanged
        // onClick gives 16, config gives 2 through the 6, and a caller i carrying 128 without bit
        // 1 yields 146, so the body may be skipped. A changed onClick gives 32 instead of 16, so
        // the body runs. content is never checked here, so its bit comes only from the caller.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // The 64-bit composite key hash is folded to an int because the key-hash setter takes
            // an Integer.
            int restartGroupHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentLocals = composer.getCurrentCompositionLocalMap();
            // The outer column uses Modifier.Companion, not config; config is carried only through the
            // skip path.
            Modifier modifier = Modifier.Companion;
            // Resolves any composed parts of the modifier against this composer before the node is
            // opened.
            Modifier existingModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The same node factory is reused for all three nodes this method emits.
            Function0 constructor = NodeSetters.nodeFactory;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and only changed properties are set again.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, parentLocals);
            Integer keyHash = restartGroupHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, existingModifier);

            // Top divider of the frame, emitted as the first child of the outer column.
            Dividers.divider(null, 0L, 0.0F, composer, 0, 15);

            // clickable is applied before padding, so the padded area (0, 10, 0, 10) is still
            // inside the click target that calls onClick, and fillMaxWidth makes the whole row
            // width clickable.
            Modifier clickablePadded = FlagsAndMapUtils.padding(
                ModifierWrappers.clickable(ModifierWrappers.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15),
                0.0F, 10.0F, 0.0F, 10.0F, 5
            );
            Alignment.Vertical alignVertical = Alignment.Companion.getCenterVertically();
            // The row centres its children vertically, so the icon lines up with the middle of a
            // content column of any height.
            MeasurePolicy rowMeasure2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignVertical, composer, 48);
            int restartGroupHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier existingModifier2 = ComposedModifierKt.materializeModifier(composer, clickablePadded);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowMeasure2);
            NodeUpdater.set(setLocals, composer, parentLocals2);
            // The second and third nodes set their key hash through this combined helper instead
            // of the separate set and afterKeyHash calls used for the outer column.
            NodeUpdater.setCompositeKeyHash(restartGroupHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, existingModifier2);

            // A weight of 1 with fill set lets the content column take all the row width the
            // fixed-size icon leaves over.
            Modifier weightedRow = new LayoutWeightElement(1.0F, true);
            // Children that content emits are spaced 6 apart vertically.
            MeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(6.0F), start, composer, 6);
            int restartGroupHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier existingModifier3 = ComposedModifierKt.materializeModifier(composer, weightedRow);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnMeasure2);
            NodeUpdater.set(setLocals, composer, parentLocals3);
            NodeUpdater.setCompositeKeyHash(restartGroupHash3, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, existingModifier3);

            // content runs with the column scope instance so it can use column-only modifiers; 6
            // is passed as its changed flags.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            // Closes the weighted content column; the next endNode closes the row and the third
            // closes the outer column, so the three start/end pairs must stay matched.
            composer.endNode();

            // After the body runs, config2 is Modifier.Companion, so the restart lambda replays with
            // Modifier.Companion rather than the caller's config.
            config2 = modifier;
            // The icon gets 8 of horizontal padding and a 24 by 24 size.
            Modifier arrowModifier = ModifierWrappers.size(FlagsAndMapUtils.symmetricPaddingDefault(config2, 8.0F, 0.0F, 2), 24.0F);
            // The icon has no content description and is tinted with the theme's text colour at
            // 60% alpha, read from ThemeTokens.localColors.
            IconViews.icon(Compose.painterResource(R.drawable.ic_seat_map_tint, composer, 0), null, arrowModifier,
                ColorValue.withAlpha(0.6F, ((AppColors) composer.consume(ThemeTokens.localColors)).textColor), composer, 440, 0);

            composer.endNode();

            // Bottom divider, emitted after the row closes so it sits under it inside the outer
            // column.
            Dividers.divider(null, 0L, 0.0F, composer, 0, 15);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            config2 = config;
        }
        // endRestartGroup returns null when this group cannot be recomposed on its own; otherwise
        // the lambda re-invokes the method with the captured arguments and the caller's original
        // i, not the computed mask.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeLambda5(config2, onClick, content, i));
        }
    }

    /**
     * Shows a simple "label: value" pair in one row, with the label in a heavier weight.
     */
    public static final void ShowLabeledValue(String label, String value, Composer composer, int i) {
        composer.startRestartGroup(-572739166);
        // label's bits are 4 for changed and 2 for unchanged, value's are 32 and 16.
        int changed = i | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        // Mask 0x13 keeps force and both "unchanged" bits, so with 18 the body is skipped only
        // when label and value are both unchanged and force is clear. For example, a new label
        // gives 4 instead of 2, the masked value is 16, and the row is emitted again.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier modifier = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int restartGroupHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentLocals = composer.getCurrentCompositionLocalMap();
            Modifier existingModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowMeasure);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, parentLocals);
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(restartGroupHash));
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, existingModifier);

            // For label "Stop" and value "12" the row shows "Stop: " in bold followed by "12" in
            // normal weight, both 15 sp with a 19 sp line height passed through
            // ThemeTokens.scaledSize.
            String labelWithColon = label + ": ";
            CompositionLocal localContent = ThemeTokens.localColors;
            long textColor = ((AppColors) composer.consume(localContent)).textColor;
            long fontSize = ThemeTokens.scaledSize(TextUnits.sp(15), composer);
            long lineHeight = ThemeTokens.scaledSize(TextUnits.sp(19), composer);
            TextViews.text(labelWithColon, null, textColor, fontSize, null, FontWeight.Companion.getBold(), 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 196608, 0, 130002);

            long valueTextColor = ((AppColors) composer.consume(localContent)).textColor;
            long valueFontSize = ThemeTokens.scaledSize(TextUnits.sp(15), composer);
            long valueLineHeight = ThemeTokens.scaledSize(TextUnits.sp(19), composer);
            // Shifting right by 3 and masking with 14 moves value's change bits from the second
            // argument's slot into the first slot of the text call, so the text can skip when
            // value is unchanged.
            TextViews.text(value, null, valueTextColor, valueFontSize, null, null, 0L, null, null, valueLineHeight, 0, false, 0, 0, null, composer, (changed >> 3) & 14, 0, 130034);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeLambda(label, value, i, (byte) 1));
        }
    }

    /**
     * Shows the timetable screen content inside the app theme.
     */
    public static final void ShowScaffoldContent(EventChannel currentTime, StopDetailsData mainState, List secondaryRows,
                                                boolean isFirstTimetableSelected, Function0 onRefresh, Function0 onFirstTimetableClick,
                                                Function0 onSecondTimetableClick, Function0 onUpdateAllClick,
                                                Function0 onUpdateFirstTimetableClick, Function0 onUpdateSecondTimetableClick,
                                                Composer composer, int i) {
        composer.startRestartGroup(-1003049364);
        // Ten arguments each get a pair of bits, for example 536870912 for a changed
        // onUpdateSecondTimetableClick and 268435456 for an unchanged one.
        int changed = i | (composer.changed(currentTime) ? 4 : 2) | (composer.changedInstance(mainState) ? 32 : 16)
                | (composer.changed(secondaryRows) ? 256 : 128) | (composer.changed(isFirstTimetableSelected) ? 2048 : 1024)
                | (composer.changedInstance(onRefresh) ? 16384 : 8192)
                | (composer.changedInstance(onFirstTimetableClick) ? 131072 : 65536)
                | (composer.changedInstance(onSecondTimetableClick) ? 1048576 : 524288)
                | (composer.changedInstance(onUpdateAllClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onUpdateFirstTimetableClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onUpdateSecondTimetableClick) ? 536870912 : 268435456);
        // 0x12492493 keeps force plus the "unchanged" bit of all ten arguments, and 306783378 is
        // that mask with force clear, so the themed content is skipped only when every argument is
        // unchanged.
        if (composer.shouldExecute((0x12492493 & changed) != 306783378, changed & 1)) {
            // The screen body is wrapped in a composable lambda with a fixed key, so the theme can
            // invoke it as its content. Its constructor takes the arguments in a different order
            // from the restart lambda below.
            ThemeTokens.themed(false, ComposeRuntimeKt.composableLambda(-448601258, new MessageItemLambda(currentTime, mainState, onRefresh, onFirstTimetableClick, secondaryRows, isFirstTimetableSelected, onUpdateFirstTimetableClick, onUpdateSecondTimetableClick, onUpdateAllClick, onSecondTimetableClick, (byte) 0), composer), composer, 48,
                    1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageItemLambda(currentTime, mainState, secondaryRows, isFirstTimetableSelected, onRefresh, onFirstTimetableClick, onSecondTimetableClick, onUpdateAllClick, onUpdateFirstTimetableClick, onUpdateSecondTimetableClick, i));
        }
    }

    /** MessageItemLambda's name for ShowLabeledValue (the "label: value" row). */
    public static final void ShowDetailRow(String label, String value, Composer composer, int i) {
        // Forwards the call unchanged, including the caller's flags.
        ShowLabeledValue(label, value, composer, i);
    }

    /** DrawScope.drawText(layout, topLeft = offset): the served text drawing (R8's copy of it is in ComposeHelpers2Unreached). */
    public static void drawTextLayout(DrawScope scope, TextLayoutResult layout, long offset) {
        // offset is a packed long passed through unchanged.
        TextDrawing.drawTextAt(scope, layout, offset);
    }
}
