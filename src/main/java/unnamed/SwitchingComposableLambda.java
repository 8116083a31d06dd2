/*
 * Draws one of many small fixed Compose fragments, chosen by a byte tag set at construction,
 * through a single three-argument invoke. Each call casts the second argument to a Composer and
 * the third to an Integer of change flags, and reads the first as a Boolean, a String or an
 * ItemScope, or ignores it, depending on the branch. Most branches ask the composer whether to
 * run, and otherwise call skipToGroupEnd so that the last output stays in place. Four branches
 * build a layout node by hand in a fixed order: start, create or reuse, set properties, add
 * children, end. Every branch returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.outlined.AppCompositionUtils;
import unnamed.outlined.CoreHelpers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import java.util.Locale;

/**
 * One class serves many call sites, and only the tag decides which branch of invoke runs, so two
 * instances with equal tags draw the same fragment.
 */
public final class SwitchingComposableLambda implements TriInvoker {
    /**
     * Read once per invoke as the switch selector. Values 0 to 28 have their own cases, and any
     * other value, negative ones included, falls to the default branch. Because the field is
     * final, an instance never changes fragment after it is built.
     */
    public final byte type;

    /**
     * The byte is not checked here, so an out-of-range tag is accepted and later drawn by the
     * default branch.
     */
    public SwitchingComposableLambda(byte b) {
        this.type = b;
    }

    /**
     * p2 must be a Composer and p3 a non-null Integer, or the casts and the unboxing throw
     * ClassCastException or NullPointerException. p1 must be a Boolean for tags 0 to 4 and 6, a
     * String for 7 to 10, and an ItemScope for 19 to 21 and 23 to 28. Tags 5, 11 to 18 and 22, and
     * the default branch, never cast p1.
     */
    @Override // unnamed.TriInvoker
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object object;
        // The byte is widened to int for the switch, so a tag of -1 stays -1 and reaches the
        // default branch.
        int variant = this.type;
        // Fetched on every call, though only branches 12, 19, 23 and 24 use it, to create a new
        // layout node while the composer is inserting.
        NodeFactory factory = ComposeUiNode.Companion.getConstructor();
        // The empty modifier that each branch extends. Every branch builds its own chain from this
        // start, so the branches cannot affect one another.
        Modifier modifierChain = Modifier.Companion;
        // Every path returns this same value, whether it drew or skipped.
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // The second argument is false only when bits 4 and 0 of flags read exactly 16.
                // For example, flags 16 gives 16 & 17 = 16, so false, while flags 17 or 0 give
                // true. When shouldExecute returns false, the branch skips to the group end
                // instead of drawing.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Draws a container sized with 24.0f. Branches 2, 4 and 6, and the String
                    // branches 7 to 9, repeat this same call.
                    UiComponents.drawContainer(composer, ModifierWrappers.size(modifierChain, 24.0f));
                    object = result;
                } else {
                    // Skipping keeps what the group emitted on the previous run, rather than
                    // clearing it.
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 1: {
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // The branch asks the composer about the Boolean only when bits 1 and 2 are both
                // clear. A changed value ORs in 4 and an unchanged one ORs in 2, so the test below
                // always sees a known state.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(booleanValue) ? 4 : 2;
                }
                // Mask 19 brings the Boolean's state bits into the test. With flags 16 and an
                // unchanged value, flags becomes 18 and 18 & 19 = 18, so the second argument is
                // false. With a changed value, flags becomes 20 and 20 & 19 = 16, so it is true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Only bits 1 to 3 pass on, so ChoiceText gets the Boolean's change state
                    // without bit 0 or bit 4. For example, flags 21 passes 21 & 14 = 4. The two
                    // string resources are looked up through the composer on each run, before the
                    // call.
                    AppHelpers5.ChoiceText(booleanValue, StringResources.string(2131821753, composer), StringResources.string(2131821752, composer), composer, flags & 14);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            // Draws exactly what branch 0 draws.
            case 2: {
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiComponents.drawContainer(composer, ModifierWrappers.size(modifierChain, 24.0f));
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            // Follows the same flag steps as branch 1, but with a different pair of string
            // resources passed to ChoiceText.
            case 3: {
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(booleanValue) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    AppHelpers5.ChoiceText(booleanValue, StringResources.string(2131820902, composer), StringResources.string(2131820901, composer), composer, flags & 14);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 4: {
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiComponents.drawContainer(composer, ModifierWrappers.size(modifierChain, 24.0f));
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            // Returns at once without touching the composer, so for this tag neither drawing nor
            // skipToGroupEnd happens.
            case 5: {
                return result;
            }
            case 6: {
                boolean booleanValue = (Boolean) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiComponents.drawContainer(composer, ModifierWrappers.size(modifierChain, 24.0f));
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            // Branches 7, 8 and 9 cast p1 to String, and then draw the same fixed container as
            // branch 0.
            case 7: {
                String str = (String) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiComponents.drawContainer(composer, ModifierWrappers.size(modifierChain, 24.0f));
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 8: {
                String str = (String) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiComponents.drawContainer(composer, ModifierWrappers.size(modifierChain, 24.0f));
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 9: {
                String str = (String) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiComponents.drawContainer(composer, ModifierWrappers.size(modifierChain, 24.0f));
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 10: {
                String str = (String) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The modifier is built from the inside out. First comes a themed background
                    // with a rounded shape of 6.0f, then symmetric padding of 4.0f and 3.0f.
                    // Because the padding is chained after the background, the background covers
                    // the padded area around the text.
                    Modifier badgeModifier = FlagsAndMapUtils.symmetricPadding(Backgrounds.background(modifierChain, ((Callbacks) composer.consume(ThemeTokens.localColors)).badgeBackground, Dimens.roundedShape(6.0f)), 4.0f, 3.0f);
                    long fontSize = StatementEvaluator.sp(11);
                    long lineHeight = StatementEvaluator.sp(11);
                    // The font style comes from the typography read through composer.consume, so
                    // it follows whatever theme is in effect at this point of the tree.
                    TextFontStyle fontStyle = ((CardViewModel) composer.consume(StyleKeys.localTypography)).typography.labelStyle.fontStyle;
                    TextWeight fontWeight = TextWeight.SEMI_BOLD;
                    // Draws the literal text "PLUS" in the theme's badge content color, at 11 sp
                    // with 0.8 sp letter spacing.
                    TextViews.text("PLUS", badgeModifier, ((Callbacks) composer.consume(ThemeTokens.localColors)).badgeContent, fontSize, fontStyle, fontWeight, StatementEvaluator.decimalSp(0.8d), null, null, lineHeight, 0, false, 0, 0, null, composer, 12782598, 6, 129856);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 11: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Draws a title and then an icon, side by side in emission order.
                    String title = StringResources.string(2131820864, composer);
                    long fontSize = StatementEvaluator.sp(15);
                    TextWeight fontWeight = TextWeight.MEDIUM;
                    long lineHeight = StatementEvaluator.sp(19);
                    TextViews.text(title, null, 0L, fontSize, null, fontWeight, StatementEvaluator.decimalSp(0.4d), null, null, lineHeight, 0, false, 0, 0, null, composer, 12782592, 6, 129878);
                    // The icon tint is the current content color at alpha 0.8. It is read from the
                    // composition local, so it follows the enclosing content color.
                    IconViews.icon(ParcelReader2.painterResource(2131165659, composer, 0), null, null, ColorValue.withAlpha(0.8f, ((ColorValue) composer.consume(ContentColorKeys.localContentColor)).value), composer, 56, 4);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 12: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The modifier order matters here. Outer padding (16, 8, 16, 4) comes first,
                    // then a height bound of 48.0f, a clip to a rounded 8.0f shape, the card
                    // background and inner padding (12, 8, 12, 8). Since the clip comes before the
                    // background, the background is drawn inside the rounded shape.
                    Modifier rowModifier = FlagsAndMapUtils.padding(Backgrounds.background(AppUtilsKt.clipWithShape(ModifierWrappers.heightIn(FlagsAndMapUtils.padding(modifierChain, 16.0f, 8.0f, 16.0f, 4.0f), 48.0f, 2), Dimens.roundedShape(8.0f)), ((Callbacks) composer.consume(ThemeTokens.localColors)).cardBackground, StationListKt.rectangleShape), 12.0f, 8.0f, 12.0f, 8.0f);
                    VerticalBias verticalBias = CoroutineKeys.centerVertically;
                    // The row measure policy uses the start arrangement and the vertical bias. The
                    // same bias is reused below to align the icon.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(StationListKt.startArrangement, verticalBias, composer, 48);
                    // The key hash and the local map are captured before the node starts, so that
                    // they can be stored on it right after.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentKeyMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Checks.materializeModifier(composer, rowModifier);
                    ComposerHelpers.Companion.getClass();
                    // startReusableNode opens the node. createNode runs on first insertion, and
                    // useNode reuses the existing node on later runs. Properties are set next, and
                    // endNode closes the node, so everything emitted in between becomes its
                    // children. Each start must be paired with the endNode below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Four properties are written through AppCompositionUtils.set, using keys from
                    // CoreHelpers: the measure policy, the local map, the key hash and the
                    // materialized modifier. updateKeyHash runs after the hash is stored and
                    // before the modifier is stored.
                    AppCompositionUtils.set(CoreHelpers.bytesNine, composer, rowPolicy);
                    AppCompositionUtils.set(CoreHelpers.bytesEight, composer, localMap);
                    Integer num = keyHash;
                    AppCompositionUtils.set(CoreHelpers.bytesTen, composer, num);
                    AppCompositionUtils.updateKeyHash(composer);
                    AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, materialized);
                    Modifier iconModifier = ColorUtils.align(verticalBias, FlagsAndMapUtils.allPadding(modifierChain, 4.0f));
                    // The icon gets 4.0f padding on all sides and is aligned with the row's
                    // vertical bias.
                    IconViews.icon(ParcelReader2.painterResource(2131165512, composer, 0), null, iconModifier, 0L, composer, 56, 8);
                    // This modifier starts from a WeightSpec of 1.0f, not from modifierChain, and
                    // adds 6.0f padding values. The text therefore carries the row weight while
                    // the icon does not.
                    Modifier textModifier = FlagsAndMapUtils.paddingDefault(new WeightSpec(1.0f, true), 6.0f, 0.0f, 6.0f, 0.0f, 10);
                    TextViews.text(StringResources.string(2131821485, composer), textModifier, 0L, StatementEvaluator.sp(14), null, null, 0L, null, null, StatementEvaluator.sp(17), 0, false, 0, 0, null, composer, 3072, 6, 130036);
                    // Closes the row after the icon and the text, making both of them its
                    // children.
                    composer.endNode();
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 13: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Branches 13, 14 and 15 share this layout: 8.0f horizontal padding, 15 sp
                    // text with a 19 sp line height, and TextAlignment(3). Only the string
                    // differs.
                    Modifier textModifier = FlagsAndMapUtils.horizontalPadding(modifierChain, 8.0f, 0.0f, 2);
                    String title = StringResources.string(2131820735, composer);
                    long fontSize = StatementEvaluator.sp(15);
                    long lineHeight = StatementEvaluator.sp(19);
                    TextViews.text(title, textModifier, 0L, fontSize, null, null, StatementEvaluator.sp(0), null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 12586032, 6, 129396);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 14: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier textModifier = FlagsAndMapUtils.horizontalPadding(modifierChain, 8.0f, 0.0f, 2);
                    // Locale.ROOT makes the upper-casing the same on every device. With a
                    // locale-sensitive mapping such as Turkish, a lowercase i would become a
                    // dotted capital.
                    String upperCase = StringResources.string(2131820879, composer).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    long fontSize = StatementEvaluator.sp(15);
                    long lineHeight = StatementEvaluator.sp(19);
                    TextViews.text(upperCase, textModifier, 0L, fontSize, null, null, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129524);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 15: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier textModifier = FlagsAndMapUtils.horizontalPadding(modifierChain, 8.0f, 0.0f, 2);
                    String title = StringResources.string(2131820712, composer);
                    long fontSize = StatementEvaluator.sp(15);
                    long lineHeight = StatementEvaluator.sp(19);
                    TextViews.text(title, textModifier, 0L, fontSize, null, null, StatementEvaluator.sp(0), null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 12586032, 6, 129396);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 16: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier iconModifier = FlagsAndMapUtils.paddingDefault(modifierChain, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    // The icon and the label come from lazily held values through getValue. Both
                    // are tinted with the same fixed color, built twice through
                    // ComposeUtils2.color. Branch 22 has the same layout but uses
                    // ColorValue.DEFAULT.
                    IconViews.icon(VectorPainters.rememberPainter((IconResource) AppIcons.brandedIcon.getValue(), composer), null, iconModifier, ComposeUtils2.color(4282542002L), composer, 3512, 0);
                    String label = TextResources.resolve((TextResource) AppLabels.brandedLabel.getValue(), composer);
                    long brandColor = ComposeUtils2.color(4282542002L);
                    long fontSize = StatementEvaluator.sp(15);
                    long lineHeight = StatementEvaluator.sp(19);
                    TextViews.text(label, null, brandColor, fontSize, null, TextWeight.SEMI_BOLD, StatementEvaluator.decimalSp(0.25d), null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 12782976, 6, 129362);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 17: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // Draws nothing at all. It still skips to the group end when told not to execute,
                // and returns the shared value either way.
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 18: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier textModifier = FlagsAndMapUtils.padding(modifierChain, 16.0f, 16.0f, 16.0f, 24.0f);
                    // Text with padding of 16, 16, 16 and 24, and every style argument left at
                    // zero or null.
                    TextViews.text(StringResources.string(2131821953, composer), textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 19: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if ((flags & 6) == 0) {
                    // ItemScope is an object, so changedInstance compares it by identity rather
                    // than by equals. The same steps repeat in branches 23 and 24.
                    flags |= composer.changedInstance(itemScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The height comes from the item scope at 0.8 of the parent height. Branches
                    // 23 and 24 use fillParentDefault instead.
                    Modifier boxModifier = ListUtils.adjust(ObjectEncoderBase.withWidth(itemScope.fillParentHeight(ModifierWrappers.fillMaxWidth(modifierChain, 1.0f), 0.8f), 40.0f));
                    // The box measure policy uses the center alignment, so the single child sits
                    // in the middle of the box.
                    LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.center, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentKeyMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Checks.materializeModifier(composer, boxModifier);
                    ComposerHelpers.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.set(CoreHelpers.bytesNine, composer, boxPolicy);
                    AppCompositionUtils.set(CoreHelpers.bytesEight, composer, localMap);
                    Integer num = keyHash;
                    AppCompositionUtils.set(CoreHelpers.bytesTen, composer, num);
                    AppCompositionUtils.updateKeyHash(composer);
                    AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, materialized);
                    // The loading indicator is emitted between the property writes and endNode,
                    // which makes it the only child of the box.
                    ButtonUtils.loadingIndicator(null, 0.0f, 0.0f, composer, 0, 7);
                    composer.endNode();
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 20: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier dividerModifier = modifierChain;
                    // The divider color is read from the themed colors on each run, so a theme
                    // change recolors it.
                    long dividerColor = ((Callbacks) composer.consume(ThemeTokens.localColors)).dividerColor;
                    ScaffoldUtils.drawDivider(dividerModifier, dividerColor, 0.0f, composer, 6, 12);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 21: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Draws two stacked containers. The first is full width with 40.0f. The second
                    // is sized from the bottom system inset, which is read on each run so that it
                    // follows inset changes. Branch 28 repeats both calls.
                    UiComponents.drawContainer(composer, ObjectEncoderBase.withWidth(ModifierWrappers.fillMaxWidth(modifierChain, 1.0f), 40.0f));
                    UiComponents.drawContainer(composer, ComposeUtils2.applyModifier(ModifierWrappers.fillMaxWidth(modifierChain, 1.0f), SystemInsets.current(composer).bottomInset));
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 22: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier iconModifier = FlagsAndMapUtils.paddingDefault(modifierChain, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    IconViews.icon(VectorPainters.rememberPainter((IconResource) AppIcons.neutralIcon.getValue(), composer), null, iconModifier, ColorValue.DEFAULT, composer, 3512, 0);
                    String label = TextResources.resolve((TextResource) AppLabels.neutralLabel.getValue(), composer);
                    long textColor = ColorValue.DEFAULT;
                    long fontSize = StatementEvaluator.sp(15);
                    long lineHeight = StatementEvaluator.sp(19);
                    TextViews.text(label, null, textColor, fontSize, null, TextWeight.SEMI_BOLD, StatementEvaluator.decimalSp(0.25d), null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 12782976, 6, 129362);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 23: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(itemScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Builds the same node as branch 19, except that the height comes from
                    // fillParentDefault rather than from a 0.8 fraction.
                    Modifier boxModifier = ListUtils.adjust(ObjectEncoderBase.withWidth(ItemScope.fillParentDefault(itemScope, ModifierWrappers.fillMaxWidth(modifierChain, 1.0f)), 40.0f));
                    LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.center, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentKeyMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Checks.materializeModifier(composer, boxModifier);
                    ComposerHelpers.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.set(CoreHelpers.bytesNine, composer, boxPolicy);
                    AppCompositionUtils.set(CoreHelpers.bytesEight, composer, localMap);
                    Integer num = keyHash;
                    AppCompositionUtils.set(CoreHelpers.bytesTen, composer, num);
                    AppCompositionUtils.updateKeyHash(composer);
                    AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, materialized);
                    ButtonUtils.loadingIndicator(null, 0.0f, 0.0f, composer, 0, 7);
                    composer.endNode();
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 24: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(itemScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    Modifier boxModifier = ListUtils.adjust(ObjectEncoderBase.withWidth(ItemScope.fillParentDefault(itemScope, ModifierWrappers.fillMaxWidth(modifierChain, 1.0f)), 40.0f));
                    LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.center, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentKeyMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Checks.materializeModifier(composer, boxModifier);
                    ComposerHelpers.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.set(CoreHelpers.bytesNine, composer, boxPolicy);
                    AppCompositionUtils.set(CoreHelpers.bytesEight, composer, localMap);
                    Integer num = keyHash;
                    AppCompositionUtils.set(CoreHelpers.bytesTen, composer, num);
                    AppCompositionUtils.updateKeyHash(composer);
                    AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, materialized);
                    // Instead of a loading indicator, this box holds one text with 24.0f padding
                    // on all sides. It uses the same string resource as the row in branch 12.
                    Modifier textModifier = FlagsAndMapUtils.allPadding(modifierChain, 24.0f);
                    TextViews.text(StringResources.string(2131821485, composer), textModifier, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130556);
                    composer.endNode();
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 25: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier textModifier = FlagsAndMapUtils.padding(modifierChain, 16.0f, 16.0f, 16.0f, 8.0f);
                    // Text with padding of 16, 16, 16 and 8, and every style argument left at zero
                    // or null.
                    TextViews.text(StringResources.string(2131820949, composer), textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 26: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The label comes from AppContainer.instance's provider, using the Android
                    // Context read from the composition. It is computed again on every run in
                    // which the branch draws, and is then placed into a formatted string resource.
                    String label = AppContainer.instance.provider().describe((Context) composer.consume(AndroidLocals.localContext));
                    Modifier textModifier = FlagsAndMapUtils.padding(modifierChain, 16.0f, 16.0f, 16.0f, 20.0f);
                    TextViews.text(StringResources.formattedString(2131820950, new Object[]{label}, composer), textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 27: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Shows a status message built from a string resource, with 48.0f passed as a
                    // size argument.
                    ButtonUtils.statusMessage(null, StringResources.string(2131821490, composer), 0, 0.0f, 48.0f, composer, 24576, 13);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            case 28: {
                ItemScope itemScope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiComponents.drawContainer(composer, ObjectEncoderBase.withWidth(ModifierWrappers.fillMaxWidth(modifierChain, 1.0f), 40.0f));
                    UiComponents.drawContainer(composer, ComposeUtils2.applyModifier(ModifierWrappers.fillMaxWidth(modifierChain, 1.0f), SystemInsets.current(composer).bottomInset));
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
            default: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String title = StringResources.string(2131820735, composer);
                    // Any tag outside 0 to 28 lands here. Its 17 sp font size and 21 sp line
                    // height go through ThemeTokens.scaledTextUnit, so they follow the theme's
                    // text scaling. The other branches pass fixed sp values instead.
                    long fontSize = ThemeTokens.scaledTextUnit(StatementEvaluator.sp(17), composer);
                    long lineHeight = ThemeTokens.scaledTextUnit(StatementEvaluator.sp(21), composer);
                    TextViews.text(title, null, 0L, fontSize, null, TextWeight.SEMI_BOLD, StatementEvaluator.sp(0), null, null, lineHeight, 0, false, 0, 0, null, composer, 12779520, 0, 129878);
                    object = result;
                } else {
                    composer.skipToGroupEnd();
                    object = result;
                }
                return object;
            }
        }
    }
}
