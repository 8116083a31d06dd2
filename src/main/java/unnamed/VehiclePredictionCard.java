/*
 * Composes a card as an outer box with a FillElement modifier holding three children. The first is
 * a 64-by-64 image box, the second a scrollable full-width column drawn by RegionUiUtils.draw from
 * the stored fields, and the third a footer row with a label, a spacer and two clickable icons.
 * The stored callbacks are split: onFirstAction goes to draw, while onSecondAction and
 * onThirdAction drive the two icons. Each node follows the sequence startNode, createNode or
 * useNode, the property setters, its children and then endNode, and the nested endNode calls close
 * the nodes in reverse order of opening.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Locale;
import androidx.compose.ui.ComposedModifierKt;

public final class VehiclePredictionCard implements Function2 {
    /**
     * Shows the image in the 64-by-64 box when true, and is also passed on to draw.
     */
    public final boolean showProgress;
    public final String title;
    public final StyleSpec style;
    public final Region shape;
    public final List items;
    public final boolean enabled;
    public final boolean expanded;
    public final String subtitle;
    public final boolean showIcon;
    public final boolean showBadge;
    public final boolean showDivider;
    public final Function1 onClick;
    public final Function2 content;
    public final TriInvoker trailing;
    /**
     * Passed to draw as its last callback; the other two actions are used by the footer icons.
     */
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;

    public VehiclePredictionCard(boolean showProgress, String title, StyleSpec style, Region shape,
                                 List items, boolean enabled, boolean expanded, String subtitle,
                                 boolean showIcon, boolean showBadge, boolean showDivider,
                                 Function1 onClick, Function2 content, TriInvoker trailing,
                                 Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction) {
        this.showProgress = showProgress;
        this.title = title;
        this.style = style;
        this.shape = shape;
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.showIcon = showIcon;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.content = content;
        this.trailing = trailing;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        // The body runs when the composer says so; otherwise skipToGroupEnd keeps the previous
        // card. The boolean is true unless the low two bits of flags equal 2: flags 6 gives 6 & 3
        // = 2 and therefore false.
        if (comp.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Outer box
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            BoxAlignment alignment = CoroutineKeys.defaultBoxAlignment;
            MeasurePolicy boxMeasure = CheckUtils.boxPolicy(alignment, false);
            // Long.hashCode XORs the two halves of the 64-bit key, giving an int for the key-hash
            // setter.
            int hashCode = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap density = comp.getCurrentCompositionLocalMap();
            Modifier boxMod = ComposedModifierKt.materializeModifier(comp, fillElement);
            UiNodeCompanion.INSTANCE.getClass();
            comp.startNode();
            boolean inserting = comp.getInserting();
            NodeFactory ctor = NodeSetters.nodeFactory;
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused via useNode.
            if (inserting) comp.createNode(ctor);
            else comp.useNode();
            // These setters are fetched once and reused for every node below, applied in the order
            // measure policy, locals, key hash, modifier.
            Function2 setMeasurePolicy = CoreHelpers.measurePolicySetter;
            AppCompositionUtils.apply(setMeasurePolicy, comp, boxMeasure);
            Function2 setDensity = CoreHelpers.localsSetter;
            AppCompositionUtils.apply(setDensity, comp, density);
            Integer hashCodeKey = hashCode;
            Function2 setHashCodeKey = CoreHelpers.keyHashSetter;
            AppCompositionUtils.apply(setHashCodeKey, comp, hashCodeKey);
            // Follows the key-hash apply and comes before the modifier is set.
            AppCompositionUtils.updateKeyHash(comp);
            Function2 setModifier = CoreHelpers.modifierSetter;
            AppCompositionUtils.apply(setModifier, comp, boxMod);
            // Image box
            BoxAlignment boxChainKey = CoroutineKeys.overlayAlignment;
            ModifierProvider mp = ModifierProvider.INSTANCE;
            Modifier mc = Modifier.Companion;
            // The image box is aligned inside the outer box by overlayAlignment and sized 64.0 by
            // 64.0.
            Modifier innerMod = ModifierExtensions.size(mp.align(mc, boxChainKey), 64.0f, 64.0f);
            // The semantics lambda is remembered. It is built on the first composition, when the
            // slot holds RememberMarker.EMPTY, or when changed reports a change, and is reused
            // otherwise.
            boolean dirty = comp.changed(true);
            Object lambda = comp.rememberedValue();
            if (dirty || lambda == RememberMarker.EMPTY) {
                lambda = new DispatchFunction2((byte) 22);
                comp.updateRememberedValue(lambda);
            }
            // The remembered lambda is attached as the image box's semantics block.
            Modifier withClick = ModifierExtensions.semantics(innerMod, (Function1) lambda);
            MeasurePolicy boxMeasure2 = CheckUtils.boxPolicy(alignment, false);
            int hashCodeBox2 = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap density2 = comp.getCurrentCompositionLocalMap();
            Modifier boxMod2 = ComposedModifierKt.materializeModifier(comp, withClick);
            comp.startNode();
            if (comp.getInserting()) comp.createNode(ctor);
            else comp.useNode();
            AppCompositionUtils.apply(setMeasurePolicy, comp, boxMeasure2);
            AppCompositionUtils.apply(setDensity, comp, density2);
            // Later nodes apply the key hash through ColorUtils.setKeyHash with the same setter,
            // instead of the apply-then-updateKeyHash pair used for the outer box.
            ColorUtils.setKeyHash(hashCodeBox2, comp, setHashCodeKey, comp);
            AppCompositionUtils.apply(setModifier, comp, boxMod2);
            Modifier inner2 = mc;
            // The two branches use distinct replace-group keys, so the composer can swap the image
            // in or out when showProgress changes; the false branch emits an empty group.
            if (showProgress) {
                comp.startReplaceGroup(-1241744706);
                Painter imagePainter = ParcelReader2.painter(2131165468, comp, 0);
                InitCallback.image(imagePainter, null, null, null, null, 0.0F, null, comp, 56, 124);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1241548662);
                comp.endReplaceGroup();
            }
            // Closes the image box; the outer box stays open for the column and the row.
            comp.endNode();
            // Column
            Modifier colMod = ComposeUtils3.scroll(ModifierWrappers.fillMaxWidth(inner2, 1.0f), ComposeUtils3.rememberScroll(comp), false, true);
            ColumnPolicy colP = ColumnKt.columnMeasurePolicy(StationListKt.columnArrangement, CoroutineKeys.columnAlignment, comp, 0);
            int hashCodeCol = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap colD = comp.getCurrentCompositionLocalMap();
            Modifier colM = ComposedModifierKt.materializeModifier(comp, colMod);
            comp.startNode();
            if (comp.getInserting()) comp.createNode(ctor);
            else comp.useNode();
            AppCompositionUtils.apply(setMeasurePolicy, comp, colP);
            AppCompositionUtils.apply(setDensity, comp, colD);
            ColorUtils.setKeyHash(hashCodeCol, comp, setHashCodeKey, comp);
            AppCompositionUtils.apply(setModifier, comp, colM);
            StyleSpec cardStyle = this.style;
            StyleSpecCompanion styleCompanion = StyleSpec.Companion;
            Region cardShape = this.shape;
            List cardItems = this.items;
            boolean cardEnabled = this.enabled;
            boolean cardExpanded = this.expanded;
            String cardSubtitle = this.subtitle;
            boolean cardShowIcon = this.showIcon;
            boolean cardShowBadge = this.showBadge;
            boolean cardShowDivider = this.showDivider;
            boolean cardShowProgress = this.showProgress;
            Function1 cardOnClick = this.onClick;
            Function2 cardContent = this.content;
            TriInvoker cardTrailing = this.trailing;
            Function0 cardAction = this.onFirstAction;
            // Changed mask for draw, combining 64 with Region.STABILITY shifted six bits left.
            int cardDirty = 64 | (Region.STABILITY << 6);
            // draw receives every stored field except onSecondAction and onThirdAction, with
            // onFirstAction as its callback.
            RegionUiUtils.draw(this.title, cardStyle, cardShape, cardItems, cardEnabled, cardExpanded, cardSubtitle, cardShowIcon, cardShowBadge, cardShowDivider, cardShowProgress, cardOnClick, cardContent, cardTrailing, cardAction, comp, cardDirty);
            // Closes the column node.
            comp.endNode();
            // Row
            comp.startReplaceGroup(1107827933);
            // The footer modifier is aligned by footerAlignment, fills the width and gets heightIn
            // with 48.0. A gradient follows whose GradientSpec gets two floats packed into one
            // long: 0.33 in the upper 32 bits and 0.5 in the lower 32 bits. The mask with
            // 4294967295L clears the sign-extended bits of the lower int.
            Modifier rowMod = ScaffoldUtils.gradient(ModifierWrappers.heightIn(ModifierWrappers.fillMaxWidth(mp.align(mc, CoroutineKeys.footerAlignment), 1.0f), 48.0f, 2), new GradientSpec(0, ColorValue.defaultColors, (long) Float.floatToRawIntBits(0.33f) << 32 | (long) Float.floatToRawIntBits(0.5f) & 4294967295L));
            LocalKey colorsLocal = ThemeTokens.colorsKey;
            // The background uses the theme barColor with the shared backgroundShape, and then
            // padding and insetsPadding are applied on top.
            Modifier rowM = ListUtils.insetsPadding(FlagsAndMapUtils.symmetricPadding(MathUtils.background(rowMod, ((Callbacks) comp.consume(colorsLocal)).barColor, StationListKt.backgroundShape), 4.0f, 0.0f, 2));
            VerticalBias rowAlignment = CoroutineKeys.rowAlignment;
            RowPolicy rowP = RowPolicies.create(StationListKt.rowArrangement, rowAlignment, comp, 48);
            int hashCodeRow = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap rowD = comp.getCurrentCompositionLocalMap();
            Modifier rowMod2 = ComposedModifierKt.materializeModifier(comp, rowM);
            comp.startNode();
            if (comp.getInserting()) comp.createNode(ctor);
            else comp.useNode();
            AppCompositionUtils.apply(setMeasurePolicy, comp, rowP);
            AppCompositionUtils.apply(setDensity, comp, rowD);
            ColorUtils.setKeyHash(hashCodeRow, comp, setHashCodeKey, comp);
            AppCompositionUtils.apply(setModifier, comp, rowMod2);
            // Label text
            Modifier labelMod = FlagsAndMapUtils.padding(mc, 8.0f, 12.0f, 8.0f, 12.0f);
            // The label comes from a string resource uppercased with Locale.ROOT, so the result
            // does not depend on the device locale.
            String labelText = StringResources.string(2131820907, comp).toUpperCase(Locale.ROOT);
            long tokenTextSize = ColorTokens.fromInt(12);
            long condition = ColorTokens.fromInt(15);
            // The label color is the theme labelColor at alpha 0.4.
            long colorValue = ColorValue.withAlpha(0.4f, ((Callbacks) comp.consume(colorsLocal)).labelColor);
            CardKt.text(labelText, labelMod, colorValue, tokenTextSize, null, null, 0L, null, null, condition, 0, false, 0, 0, null, comp, 3072, 6, 130032);
            // A weight-1 spacer pushes the two icon boxes to the row's end.
            LayoutWeight spacerWeight = new LayoutWeight(1.0f, true);
            SpacerViews.spacer(comp, spacerWeight);
            // First clickable icon
            Modifier spacer2Mod = ModifierExtensions.symmetricPadding(mc, 8.0f, 0.0f, 2);
            ShapeSpec clickShape = ShapeDefaults.DEFAULT;
            // The first icon box is clipped to ShapeDefaults.DEFAULT and made clickable, calling
            // onSecondAction; RoleSpec(0) is passed as its role.
            Modifier clickMod = ModifierWrappers.clickable(AppUtilsKt.clip(spacer2Mod, clickShape), false, null, new RoleSpec(0), onSecondAction, 11);
            MeasurePolicy boxMeasure3 = CheckUtils.boxPolicy(alignment, false);
            int hashCodeBox3 = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap boxDensity3 = comp.getCurrentCompositionLocalMap();
            Modifier boxMod3 = ComposedModifierKt.materializeModifier(comp, clickMod);
            comp.startNode();
            if (comp.getInserting()) comp.createNode(ctor);
            else comp.useNode();
            AppCompositionUtils.apply(setMeasurePolicy, comp, boxMeasure3);
            AppCompositionUtils.apply(setDensity, comp, boxDensity3);
            ColorUtils.setKeyHash(hashCodeBox3, comp, setHashCodeKey, comp);
            AppCompositionUtils.apply(setModifier, comp, boxMod3);
            Modifier iconMod = FlagsAndMapUtils.paddingAll(mc, 12.0f);
            Painter iconIp1 = ParcelReader2.painter(2131165718, comp, 0);
            IconKt.icon(iconIp1, null, iconMod, ((Callbacks) comp.consume(colorsLocal)).iconColor, comp, 440, 0);
            comp.endNode();
            // Second clickable icon
            Modifier clickMod2 = ModifierWrappers.clickable(AppUtilsKt.clip(mc, clickShape), false, null, new RoleSpec(0), onThirdAction, 11);
            MeasurePolicy boxMeasure4 = CheckUtils.boxPolicy(alignment, false);
            int hashCodeBox4 = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap boxDensity4 = comp.getCurrentCompositionLocalMap();
            Modifier boxMod4 = ComposedModifierKt.materializeModifier(comp, clickMod2);
            comp.startNode();
            if (comp.getInserting()) comp.createNode(ctor);
            else comp.useNode();
            AppCompositionUtils.apply(setMeasurePolicy, comp, boxMeasure4);
            AppCompositionUtils.apply(setDensity, comp, boxDensity4);
            ColorUtils.setKeyHash(hashCodeBox4, comp, setHashCodeKey, comp);
            AppCompositionUtils.apply(setModifier, comp, boxMod4);
            Modifier iconMod2 = FlagsAndMapUtils.paddingAll(mc, 12.0f);
            Painter iconIp2 = ParcelReader2.painter(2131165721, comp, 0);
            IconKt.icon(iconIp2, null, iconMod2, ((Callbacks) comp.consume(colorsLocal)).iconColor, comp, 440, 0);
            comp.endNode();
            // This endNode ends the row, endReplaceGroup then closes the footer group, and the
            // last endNode ends the outer box opened at the top.
            comp.endNode();
            comp.endReplaceGroup();
            comp.endNode();
        } else {
            // Skipping keeps the whole previously composed card.
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
