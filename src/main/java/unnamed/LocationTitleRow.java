/*
 * Composes a full-width row with a leading icon, a title with the location's name in emphasized
 * text, and a trailing icon button that runs the stored action. The kind byte picks only the
 * trailing icon: 0 uses IconContents.primary and any other value uses
 * FlagsAndMapUtils.secondaryIcon; the two branches are otherwise identical. Each branch emits one
 * layout node and composes its three children between startNode and endNode, so those calls must
 * stay paired.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import transit.model.Location;
import transit.model.Place;
import androidx.compose.ui.ComposedModifierKt;

public final class LocationTitleRow implements Function2 {
    public final byte kind;
    public final Function0 action;
    public final Location location;

    public LocationTitleRow(Function0 action, Location location, byte kind) {
        this.kind = kind;
        this.action = action;
        this.location = location;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Factory handed to createNode when the composer is inserting rather than reusing a node.
        NodeFactory nodeFactory = NodeSetters.nodeFactory;
        ModifierChain modifier = Modifier.Companion;
        Location location = this.location;

        switch (kind) {
            case 0: {
                Composer comp = (Composer) composer;
                int flags = (Integer) changed;
                // The second argument is true unless the low two bits of flags equal 2. For flags
                // 3 it is true (3 & 3 = 3); for flags 2 it is false and the composer may skip, in
                // which case skipToGroupEnd keeps the earlier output.
                if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier mod = ModifierWrappers.fillMaxWidth(modifier, 1.0f);
                    Modifier mod2 = FlagsAndMapUtils.startPadding(mod, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                    VerticalBias alignment = CoroutineKeys.rowAlignment;
                    RowPolicy policy = RowPolicies.create(new SpacedArrangement(6.0f, true, new AlignmentFunction((byte) 3)), alignment, comp, 54);
                    // Folds the 64-bit composite key into an int with Long.hashCode, which XORs
                    // the high and low halves; for 0x100000002 the result is 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(comp.getCompositeKeyHashCode());
                    PersistentKeyMap density = comp.currentLocals();
                    Modifier anchor = ComposedModifierKt.materializeModifier(comp, mod2);
                    UiNodeCompanion.INSTANCE.getClass();
                    // startNode opens the row and the endNode after the trailing button closes it;
                    // every child emitted below sits between the two.
                    comp.startNode();
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused and the setters below update it.
                    if (comp.getInserting()) comp.createNode(nodeFactory);
                    else comp.reuseNode();
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    // Each NodeUpdater.set applies one property to the current node, in the order
                    // measure policy, locals, key hash, then modifier.
                    NodeUpdater.set(setMeasurePolicy, comp, policy);
                    Function2 setDensity = NodeSetters.setLocals;
                    NodeUpdater.set(setDensity, comp, density);
                    Integer hashCodeKey = hashCode;
                    Function2 setHashCodeKey = NodeSetters.setKeyHash;
                    NodeUpdater.set(setHashCodeKey, comp, hashCodeKey);
                    NodeUpdater.afterKeyHash(comp);
                    Function2 setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, comp, anchor);
                    // Leading icon
                    Modifier iconMod = ModifierWrappers.size(modifier, 18.0f);
                    Painter placeIcon = ParcelReader2.painter(2131165887, comp, 0);
                    LocalKey colors = ThemeTokens.colorsKey;
                    // The icon is tinted with the accentColor read from the theme colors local.
                    IconKt.icon(placeIcon, null, iconMod, ((Callbacks) comp.consume(colors)).accentColor, comp, 440, 0);
                    // Weight 1.0 lets the title take the width left over by the two icons.
                    LayoutWeight w = new LayoutWeight(1.0f, true);
                    // Title with the location name in its own style
                    ContentWriter wr = new ContentWriter();
                    // A Place shows its own name; any other location is described by
                    // DistanceUtils.describe.
                    String locName = location instanceof Place place 
                        ? place.getName() 
                        : DistanceUtils.describe(location);
                    // The string resource is formatted with the literal "%s" as its argument, so
                    // the result still holds a %s marker where the name belongs.
                    String fmt = StringResources.formatted(2131821452, new Object[]{"%s"}, comp);
                    // The text is split around that marker: for a format of "Go to %s now", prefix
                    // is "Go to " and the suffix taken below is " now".
                    String prefix = StringSearch.substringBefore(fmt, "%s");
                    wr.append(prefix);
                    // Pushes an emphasized-weight span style; everything appended until the pop
                    // gets that style, so only locName is emphasized.
                    int pushIdx = wr.pushStyle(new TextSpanStyle(0, 0, FontWeights.emphasized, null, null, null, null, 0, null, null, null, 0, null, null, 65531));
                    // Popping in finally closes the span on every path, so the style cannot extend
                    // past locName.
                    try {
                        wr.append(locName);
                    } finally {
                        wr.pop(pushIdx);
                    }
                    String suffix = StringSearch.substringAfter(fmt, "%s", fmt);
                    wr.append(suffix);
                    // The built AnnotatedString holds prefix, emphasized name and suffix in that
                    // order.
                    AnnotatedString locAnnotated = wr.build();
                    // Two theme-scaled values and a zero-valued third are passed to styledText
                    // below along with the accent color.
                    long color1 = ThemeTokens.scaled(ColorTokens.fromInt(15), comp);
                    long color2 = ThemeTokens.scaled(ColorTokens.fromInt(19), comp);
                    long color3 = ColorTokens.fromDouble(0.0);
                    CardKt.styledText(locAnnotated, w, ((Callbacks) comp.consume(colors)).accentColor, color1, null, color3, null, color2, 0, false, 0, 0, null, null, null, comp, 12582912, 0, 260976);
                    // Trailing icon button
                    Modifier editMod = ModifierExtensions.symmetricPadding(modifier, 4.0f, 0.0f, 2);
                    ComposableLambda editIcon = IconContents.primary;
                    // The trailing button is where the stored action is wired in; it runs when the
                    // button is activated.
                    GeoUtils.iconButton(this.action, editMod, false, editIcon, comp, 24624, 12);
                    // Closes the row node opened by startNode above.
                    comp.endNode();
                } else comp.skipToGroupEnd();
                break;
            }
            // Same row as kind 0; only the trailing icon differs.
            default: {
                Composer comp = (Composer) composer;
                int flags = (Integer) changed;
                if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier mod = ModifierWrappers.fillMaxWidth(modifier, 1.0f);
                    Modifier mod2 = FlagsAndMapUtils.startPadding(mod, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                    VerticalBias alignment = CoroutineKeys.rowAlignment;
                    RowPolicy policy = RowPolicies.create(new SpacedArrangement(6.0f, true, new AlignmentFunction((byte) 3)), alignment, comp, 54);
                    int hashCode = Long.hashCode(comp.getCompositeKeyHashCode());
                    PersistentKeyMap density = comp.currentLocals();
                    Modifier anchor = ComposedModifierKt.materializeModifier(comp, mod2);
                    UiNodeCompanion.INSTANCE.getClass();
                    comp.startNode();
                    if (comp.getInserting()) comp.createNode(nodeFactory);
                    else comp.reuseNode();
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, comp, policy);
                    Function2 setDensity = NodeSetters.setLocals;
                    NodeUpdater.set(setDensity, comp, density);
                    Integer hashCodeKey = hashCode;
                    Function2 setHashCodeKey = NodeSetters.setKeyHash;
                    NodeUpdater.set(setHashCodeKey, comp, hashCodeKey);
                    NodeUpdater.afterKeyHash(comp);
                    Function2 setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, comp, anchor);
                    // Leading icon
                    Modifier iconMod = ModifierWrappers.size(modifier, 18.0f);
                    Painter placeIcon = ParcelReader2.painter(2131165887, comp, 0);
                    LocalKey colors = ThemeTokens.colorsKey;
                    IconKt.icon(placeIcon, null, iconMod, ((Callbacks) comp.consume(colors)).accentColor, comp, 440, 0);
                    LayoutWeight w = new LayoutWeight(1.0f, true);
                    // Title with the location name in its own style
                    ContentWriter wr = new ContentWriter();
                    String locName = location instanceof Place place 
                        ? place.getName() 
                        : DistanceUtils.describe(location);
                    String fmt = StringResources.formatted(2131821452, new Object[]{"%s"}, comp);
                    String prefix = StringSearch.substringBefore(fmt, "%s");
                    wr.append(prefix);
                    int pushIdx = wr.pushStyle(new TextSpanStyle(0, 0, FontWeights.emphasized, null, null, null, null, 0, null, null, null, 0, null, null, 65531));
                    try {
                        wr.append(locName);
                    } finally {
                        wr.pop(pushIdx);
                    }
                    String suffix = StringSearch.substringAfter(fmt, "%s", fmt);
                    wr.append(suffix);
                    AnnotatedString locAnnotated = wr.build();
                    long color1 = ThemeTokens.scaled(ColorTokens.fromInt(15), comp);
                    long color2 = ThemeTokens.scaled(ColorTokens.fromInt(19), comp);
                    long color3 = ColorTokens.fromDouble(0.0);
                    CardKt.styledText(locAnnotated, w, ((Callbacks) comp.consume(colors)).accentColor, color1, null, color3, null, color2, 0, false, 0, 0, null, null, null, comp, 12582912, 0, 260976);
                    // Trailing icon button
                    Modifier editMod = ModifierExtensions.symmetricPadding(modifier, 4.0f, 0.0f, 2);
                    // This is the only difference from kind 0: the trailing button shows
                    // FlagsAndMapUtils.secondaryIcon.
                    ComposableLambda editIcon = FlagsAndMapUtils.secondaryIcon;
                    GeoUtils.iconButton(this.action, editMod, false, editIcon, comp, 24624, 12);
                    comp.endNode();
                } else comp.skipToGroupEnd();
                break;
            }
        }
        // Both branches return Unit, because Function2 requires an Object result.
        return unit;
    }
}
