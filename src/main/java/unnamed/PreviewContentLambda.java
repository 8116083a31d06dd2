/*
 * Compose content lambda with four variants picked by switchId, storing their arguments in shared
 * fields whose types depend on the constructor used. Variant 0 draws a surface in the palette
 * background and nests a variant 2 copy of itself as its content. Variant 1 shows
 * ComposeHelpers.bundleDialog. Variant 2 lays out a full-size column: a thin top surface, then a
 * weighted box that holds either an inspection-mode placeholder or an embedded map fragment, with
 * a settings row along its bottom. Any other switchId draws RegionUiUtils.regionPanel.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.platform.InspectionModeKt;
import unnamed.outlined.AppCompositionUtils;
import unnamed.outlined.CoreHelpers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

public final class PreviewContentLambda implements Function2 {
    public final byte switchId;
    public final boolean flag;
    public final Object content;
    public final Function0 first;
    public final Function state;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;

    /**
     * Always variant 1: content holds the Bundle and state holds the Function1 callback.
     */
    public PreviewContentLambda(Bundle bundle, Function1 callback, boolean flag, Function0 action, Function0 action2, Function0 action3, Function0 action4, int flags) {
        this.switchId = 1;
        this.content = bundle;
        this.state = callback;
        this.flag = flag;
        this.first = action;
        this.second = action2;
        this.third = action3;
        this.fourth = action4;
    }

    /**
     * The caller picks switchId; variants 0 and 2 read the field layout set here, and case 0 uses
     * this constructor to create variant 2.
     */
    public PreviewContentLambda(Function0 action, Bundle bundle, Function1 callback, boolean flag, Function0 action2, Function0 action3, Function0 action4, byte switchId) {
        this.switchId = switchId;
        this.first = action;
        this.content = bundle;
        this.state = callback;
        this.flag = flag;
        this.second = action2;
        this.third = action3;
        this.fourth = action4;
    }

    /**
     * Always variant 3: content holds a ComposeState and state holds a Function0, the layout that
     * regionPanel needs.
     */
    public PreviewContentLambda(boolean flag, ComposeState composeState, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, int flags) {
        this.switchId = 3;
        this.flag = flag;
        this.content = composeState;
        this.first = action;
        this.second = action2;
        this.third = action3;
        this.fourth = action4;
        this.state = action5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;

        // Every branch casts obj to the Composer and obj2 to the Integer changed flags; the field
        // casts must match the variant's constructor or a ClassCastException follows.
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // Compose skip check: when the flags mark the inputs as unchanged and skipping is
                // allowed, the body is bypassed and skipToGroupEnd keeps the earlier output and
                // slot positions.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The nested variant 2 lambda is wrapped by rememberStateHolder under a fixed
                    // key and gets the same Bundle, callback and actions as this one.
                    SurfaceKit.surface(null, null, ((ColorPalette) composer.consume(LocalContentColor.key)).background(), 0L, 0.0f, UtilityHelpers.rememberStateHolder(155764181, new PreviewContentLambda(this.first, (Bundle) this.content, (Function1) this.state, this.flag, this.second, this.third, this.fourth, (byte) 2), composer), composer, 1572864, 59);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                num.getClass();
                // Passes the stored values straight through; AppUtils.interleaveBits(1) supplies
                // the flags argument.
                ComposeHelpers.bundleDialog((Bundle) this.content, (Function1) this.state, this.flag, this.first, this.second, this.third, this.fourth, composer, AppUtils.interleaveBits(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Outer column sized by the fillMax element, measured with
                    // StationListKt.topArrangement and CoroutineKeys.start.
                    Modifier modifierChain = Modifier.Companion;
                    FillElement fillMax = androidx.compose.foundation.layout.b.c;
                    ColumnMeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(StationListKt.topArrangement, CoroutineKeys.start, composer, 0);
                    // The composite key hash and the current composition locals are captured
                    // before the node starts and written to it below.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentKeyMap persistentKeyMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Checks.materializeModifier(composer, fillMax);
                    UiNode.Companion.getClass();
                    // Each startReusableNode here is closed by a later endNode; a node is created
                    // only while inserting and is reused on recomposition.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Each value goes to the node through its NodeUpdater via updateIfChanged, and
                    // the same four updaters serve the nested nodes.
                    NodeUpdater updater = CoreHelpers.bytesNine;
                    AppCompositionUtils.updateIfChanged(updater, composer, rowMeasurePolicy);
                    NodeUpdater localsUpdater = CoreHelpers.bytesEight;
                    AppCompositionUtils.updateIfChanged(localsUpdater, composer, persistentKeyMap);
                    NodeUpdater hashUpdater = CoreHelpers.bytesTen;
                    AppCompositionUtils.updateIfChanged(hashUpdater, composer, Integer.valueOf(hash));
                    AppCompositionUtils.initCompositionState(composer);
                    NodeUpdater modifierUpdater = CoreHelpers.bytesSeven;
                    AppCompositionUtils.updateIfChanged(modifierUpdater, composer, modifier);
                    // Full-width top surface, sized through SurfaceKit.height with 1.0 and colored
                    // with the palette divider, whose content is ComposeContentLambda4 built from
                    // first.
                    Modifier horizontalPadding = SurfaceKit.height(ModifierWrappers.fillMaxWidth(modifierChain, 1.0f), 1.0f);
                    CompositionKey localContentColor = LocalContentColor.key;
                    SurfaceKit.surface(horizontalPadding, null, ((ColorPalette) composer.consume(localContentColor)).divider(), 0L, 2.0f, UtilityHelpers.rememberStateHolder(-117762553, new ComposeContentLambda4(this.first, (byte) 7), composer), composer, 1769478, 26);
                    // Full-width box with a WeightModifier of 1.0 and fill on, holding the map
                    // area and the settings row; its children align top-start.
                    Modifier column = ModifierWrappers.fillMaxWidth(modifierChain, 1.0f).then(new WeightModifier(1.0f, true));
                    BoxMeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.topStart, false);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentKeyMap columnPersistentMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = Checks.materializeModifier(composer, column);
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(updater, composer, columnMeasurePolicy);
                    AppCompositionUtils.updateIfChanged(localsUpdater, composer, columnPersistentMap);
                    ColorUtils.updateCompositeKeyHash(columnHash, composer, hashUpdater, composer);
                    AppCompositionUtils.updateIfChanged(modifierUpdater, composer, columnModifier);

                    // In inspection mode, such as an IDE preview, a placeholder replaces the real
                    // map fragment.
                    if (((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()) {
                        // Distinct replace-group keys keep each branch's slots apart, so switching
                        // branches drops the other branch's state instead of mismatching it.
                        composer.startReplaceGroup(1923519151);
                        // Placeholder: full size, content color at 10% alpha behind
                        // StationListKt.defaultShape, with the message centered and drawn at 50%
                        // alpha.
                        Modifier previewContainer = MathUtils.background(fillMax, ColorValue.withAlpha(0.1f, ((ColorPalette) composer.consume(localContentColor)).content()), StationListKt.defaultShape);
                        BoxMeasurePolicy centerAlignMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.center, false);
                        int centerAlignHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        PersistentKeyMap centerAlignMap = composer.getCurrentCompositionLocalMap();
                        Modifier previewModifier = Checks.materializeModifier(composer, previewContainer);
                        composer.startReusableNode();

                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.updateIfChanged(updater, composer, centerAlignMeasurePolicy);
                        AppCompositionUtils.updateIfChanged(localsUpdater, composer, centerAlignMap);
                        ColorUtils.updateCompositeKeyHash(centerAlignHash, composer, hashUpdater, composer);
                        AppCompositionUtils.updateIfChanged(modifierUpdater, composer, previewModifier);

                        TextBlocks.text("Map preview is not available in Android Studio", null, ColorValue.withAlpha(0.5f, ((ColorPalette) composer.consume(localContentColor)).content()), 0L, null,
                                null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 130554);

                        // Closes the placeholder box before its replace group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1923107223);
                        // The CallbackLambda around state is rebuilt only on first composition or
                        // when state changes, so the fragment host gets the same callback across
                        // recompositions.
                        boolean isPanHeader = composer.changed(this.state);
                        Object headerItem = composer.rememberedValue();

                        if (isPanHeader || headerItem == Composer.Companion.getEmpty()) {
                            headerItem = new CallbackLambda((Function1) this.state, (byte) 7);
                            composer.updateRememberedValue(headerItem);
                        }
                        // Uses the same fillMax modifier as the placeholder, so both branches
                        // cover the same area.
                        ButtonUtils.androidFragment(EmbeddedMapFragment.class, fillMax, null, (Bundle) this.content, null, (Function1) headerItem, composer, 48);
                        composer.endReplaceGroup();
                    }

                    AlignmentValue alignment = CoroutineKeys.bottomCenter;

                    // Settings row placed at the box's bottom center through ModifierProvider,
                    // with insets from ListUtils and padding of 12 and 16.
                    Modifier settingsListModifier = FlagsAndMapUtils.padding(ListUtils.withInsets(ModifierProvider.INSTANCE.applyTo(modifierChain, alignment)), 12.0f, 16.0f);
                    // flag and the second, third and fourth actions feed the row.
                    ComposeHelpers.drawSettingsRow(this.flag, this.second, this.third, this.fourth, settingsListModifier, composer, 0);
                    // The first endNode closes the weighted box and the second closes the outer
                    // column, matching the two outer startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here state holds a Function0, not the Function1 that the other variants use.
                RegionUiUtils.regionPanel(this.flag, (ComposeState) this.content, this.first, this.second, this.third, this.fourth, (Function0) this.state, composer, AppUtils.interleaveBits(1572929));
                return unit;
            }
        }
    }
}
