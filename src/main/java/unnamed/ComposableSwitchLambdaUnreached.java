/*
 * Draws one of many small Compose pieces each time invoke is called with a receiver, a Composer
 * and an int of change flags, and the byte in index picks which piece. Every handled case first
 * null-checks its receiver. It then asks the Composer, through shouldExecute, whether to run: if
 * not, it calls skipToGroupEnd, and otherwise it emits icons, upper-cased or bold-marked text,
 * spacers, progress content, or a row or box node with children. The only state is index, which
 * must be set before invoke because each call reads it once to choose the case. Handled cases
 * return Unit, while index values with no case fall through to null.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import unnamed.outlined.CoreHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import java.util.Locale;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into ComposableSwitchLambda and that nothing the program runs reaches
 * (Compose foundation/material internals and app composables that nothing constructs; kinds 8 and 9 are only built into ColorTimeUtils ROUNDING_FIRST/ROUNDING_SECOND, which nothing reads: library internals and dead code); kept out of the build (build/excluded.txt, README).
 */
final class ComposableSwitchLambdaUnreached {
    /**
     * Chooses the case that invoke runs and is read at the switch, so changing it between calls
     * changes what the next call draws. Cases exist for 0 to 3, 5 to 21 and 23 to 28. The values 4
     * and 22, every value above 28 and every negative byte lead to a null result instead of Unit.
     */
    public byte index;

    /**
     * The three arguments are cast inside each case: f0 to that case's receiver type, f1 to
     * Composer and f2 to Integer. A wrong type therefore throws ClassCastException before anything
     * is emitted. f2 must not be null, because intValue is called on it at once.
     */
    public final Object invoke(Object f0, Object f1, Object f2) {
        // Returned by every handled case; unmatched index values return null instead.
        Unit unit = Unit.a;
        ComposableSwitchLambdaUnreached that = this;
        // Fetched on every call, but only cases 13, 18 and 24 use it. Those are the cases that
        // start their own layout node, and they pass it only while the Composer is inserting.
        LayoutNodeFactory factory = ComposeUiNode.Companion.getConstructor();
        // Used as the starting value of most of the modifier chains below, for example
        // ModifierWrappers.size(horizontal, 24.0f) in cases 26 and 28.
        Arrangement horizontal = Arrangement.a;
        // The switch is on a byte, so any value from -128 to 127 can arrive here; everything
        // without a case drops to the null return at the end.
        switch (that.index) {
            case 0: {
                String label = (String) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                // Calling getClass throws NullPointerException when the label is null, so a null
                // receiver fails here before the Composer is asked anything.
                label.getClass();
                // The first argument is true unless bit 16 is set while bit 1 is clear. With flags
                // 16, 16 & 17 = 16 gives false; with flags 0 or 17 the result is true. The low bit
                // is passed on its own as the second argument. Every case except 25 uses this same
                // pair of masks.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The icon size is 16 sp converted to Dp through the DensityScale obtained for
                    // KeysHolder.localDensity, rather than a fixed Dp value.
                    Modifier sizeModifier = ModifierWrappers.size(horizontal, ((DensityScale) composer.k(KeysHolder.localDensity)).toDp(StatementEvaluator.sp(16)));
                    int bitmap = 2131165715;
                    // Same drawable id as case 6. Here the tint is the theme Callbacks iconTint
                    // and the Modifier is the density-sized one, whereas case 6 fills its space
                    // instead.
                    IconKt.Icon(ParcelReader2.painterResource(bitmap, composer, 0), null, sizeModifier, ((Callbacks) composer.k(ThemeTokens.localColors)).iconTint, composer, 56, 0);
                } else {
                    // Taken when shouldExecute returns false. skipToGroupEnd leaves what this
                    // group emitted on an earlier pass in place instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820720;
                    // Upper-casing with Locale.ROOT makes the result independent of the device
                    // locale, so a Turkish locale, for instance, cannot turn i into a dotted
                    // capital.
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    // Case 2 makes the same call with another string id. Case 11 uses this same
                    // string id but passes StatementEvaluator.spFraction(0.25d) where this call
                    // passes sp(0).
                    CardKt.b(title, null, 0L, 0L, null, null, StatementEvaluator.sp(0), null, null, 0L, 0, false, 0, 0, null, composer, 12582912, 0, 130942);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820727;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    // Identical to case 1 except for the string id. Case 12 pairs its own id with
                    // spFraction(0.25d) instead of sp(0).
                    CardKt.b(title, null, 0L, 0L, null, null, StatementEvaluator.sp(0), null, null, 0L, 0, false, 0, 0, null, composer, 12582912, 0, 130942);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ItemScope itemScope = (ItemScope) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                itemScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The Context is read only so the drawable can be loaded when the remembered
                    // slot is still empty; once the slot holds a Drawable, it is not used.
                    Context context = (Context) composer.k(AndroidLocals.localContext);
                    // rememberedValue reads the slot at the Composer's current position, so this
                    // case must keep the same call order on every pass for the read to find its
                    // own Drawable.
                    Object remembered = composer.rememberedValue();

                    // The drawable is loaded only when the value read back equals
                    // Composer.Companion.getEmpty(). Any other value is cast to Drawable as is, so
                    // whatever is stored in that slot must be a Drawable or the cast on the next
                    // line throws.
                    if (remembered == Composer.Companion.getEmpty()) {
                        int drawableId = 2131623939;
                        remembered = context.getDrawable(drawableId);
                        // Storing the loaded Drawable in the slot lets later recompositions read
                        // it back and skip getDrawable. The drawable is therefore loaded once for
                        // this slot rather than on every pass.
                        composer.updateRememberedValue(remembered);
                    }
                    Drawable drawable = (Drawable) remembered;

                    Modifier imageModifier = FlagsAndMapUtils.paddingFromEdges(horizontal, 16.0f, 36.0f, 16.0f, 8.0f);
                    // The painter wraps the remembered Drawable, so each recomposition paints the
                    // same Drawable instance rather than a freshly loaded one.
                    InitCallback.image(DrawablePainters.painterOf(drawable, composer), null, imageModifier, null, null, 0.0f, null, composer, 56, 120);
                    Modifier textModifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(horizontal, 16.0f, 0.0f, 16.0f, 36.0f, 2);
                    int bitmap = 2131820573;
                    String message = StringResources.stringResource(bitmap, composer);
                    Callbacks callbacks2 = (Callbacks) composer.k(ThemeTokens.localColors);
                    // The message colour is the theme Callbacks textColor, read on each pass, so a
                    // different Callbacks value supplied for ThemeTokens.localColors changes it on
                    // the next recomposition.
                    long textColor = callbacks2.textColor;
                    FontWeights weight = FontWeights.MEDIUM;
                    long fontSize = StatementEvaluator.sp(16);
                    long lineHeight = StatementEvaluator.sp(21);
                    CardKt.b(message, textModifier, textColor, fontSize, null, weight, 0L, null, new DashPathEffect(3), lineHeight, 0, false, 0, 0, null, composer, 199728, 6, 129488);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String label = (String) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                label.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The icon fills its parent through the shared FillElement and gets a content
                    // description string. Case 7 draws the same icon with the same description but
                    // passes no Modifier.
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    int bitmap = 2131165527;
                    int content = 2131821052;
                    IconKt.Icon(ParcelReader2.painterResource(bitmap, composer, 0), StringResources.stringResource(content, composer), fill, ColorValue.defaultTint, composer, 3464, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String label = (String) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                label.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    // Same drawable id as case 0, but here the icon fills the available space
                    // instead of taking the density-based size.
                    int scale = 2131165715;
                    IconKt.Icon(ParcelReader2.painterResource(scale, composer, 0), null, fill, ((Callbacks) composer.k(ThemeTokens.localColors)).iconTint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String label = (String) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                label.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int scale = 2131165527;
                    int content = 2131821052;
                    // Unlike case 5, no Modifier is given and the last argument is 4 rather than
                    // 0.
                    IconKt.Icon(ParcelReader2.painterResource(scale, composer, 0), StringResources.stringResource(content, composer), null, ColorValue.defaultTint, composer, 3080, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Cases 8 and 9 differ only in their string id. Both pad through
                    // paddingXyOrDefaults with 8.0f and 0.0f, and both size the text by
                    // ThemeTokens.fixedSp of 15 sp and 19 sp.
                    Modifier textModifier = FlagsAndMapUtils.paddingXyOrDefaults(horizontal, 8.0f, 0.0f, 2);
                    int bitmap = 2131821059;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    // fixedSp receives the Composer along with the sp value; the plain sp values
                    // used in the other cases do not go through it.
                    long fontSize = ThemeTokens.fixedSp(StatementEvaluator.sp(15), composer);
                    long lineHeight = ThemeTokens.fixedSp(StatementEvaluator.sp(19), composer);
                    CardKt.b(title, textModifier, 0L, fontSize, null, null, 0L, null, new DashPathEffect(3), lineHeight, 0, false, 0, 0, null, composer, 48, 0, 129524);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Modifier textModifier = FlagsAndMapUtils.paddingXyOrDefaults(horizontal, 8.0f, 0.0f, 2);
                    int bitmap = 2131821058;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    long fontSize = ThemeTokens.fixedSp(StatementEvaluator.sp(15), composer);
                    long lineHeight = ThemeTokens.fixedSp(StatementEvaluator.sp(19), composer);
                    CardKt.b(title, textModifier, 0L, fontSize, null, null, 0L, null, new DashPathEffect(3), lineHeight, 0, false, 0, 0, null, composer, 48, 0, 129524);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820806;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    // Every optional argument is left at zero or null, with 131070 as the last
                    // value. Case 27 uses this same call shape for its message.
                    CardKt.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820720;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    // Same string id as case 1; only the sp(0) argument is replaced by
                    // spFraction(0.25d).
                    CardKt.b(title, null, 0L, 0L, null, null, StatementEvaluator.spFraction(0.25d), null, null, 0L, 0, false, 0, 0, null, composer, 12582912, 0, 130942);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820731;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    // Same shape as case 11 with the string id of case 12's own title, so cases 2
                    // and 12 stand in the same relation as cases 1 and 11.
                    CardKt.b(title, null, 0L, 0L, null, null, StatementEvaluator.spFraction(0.25d), null, null, 0L, 0, false, 0, 0, null, composer, 12582912, 0, 130942);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ScreenMetricsSource metrics = (ScreenMetricsSource) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                metrics.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The chain is built inside out. It starts with padding 16, 8, 16, 4 on
                    // horizontal, then applies heightIn with 48.0f, a clip to
                    // RoundedShapes.rounded(8.0f), and the theme surfaceColor background, and ends
                    // with padding 12, 8, 12, 8. Because modifiers apply in order, the first
                    // padding lies outside the clipped background and the last one inside it.
                    Modifier rowModifier = FlagsAndMapUtils.paddingFromEdges(MathUtils.background(SizeUtils.clip(ModifierWrappers.heightIn(FlagsAndMapUtils.paddingFromEdges(horizontal, 16.0f, 8.0f, 16.0f, 4.0f), 48.0f, 2), RoundedShapes.rounded(8.0f)), ((Callbacks) composer.k(ThemeTokens.localColors)).surfaceColor, StationListKt.rectangleShape), 12.0f, 8.0f, 12.0f, 8.0f);
                    BiasAlignment alignment = CoroutineKeys.rowAlignment;
                    // The measure policy combines the start arrangement with
                    // CoroutineKeys.rowAlignment. The same alignment value is reused for the icon
                    // modifier at the next emission, so both agree on it.
                    RowLayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(StationListKt.startArrangement, alignment, composer, 48);
                    // The long key hash is folded to an int by Long.hashCode, which XORs the high
                    // and low 32 bits. For example, 0x100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The Modifier is materialized against this Composer before the node is
                    // started, so it is ready to be stored once the node exists.
                    Modifier materialized = Checks.materializeModifier(composer, rowModifier);
                    ComposeNodes.Companion.getClass();
                    // emit the row node, then apply its policy, locals, key hash and modifier
                    composer.startReusableNode();
                    // While inserting, which is the first time this position is composed, the
                    // factory is handed over to create the node. Otherwise useNode keeps the node
                    // already in place, so the property sets below apply in both situations.
                    if (composer.getInserting()) composer.l(factory); else composer.useNode();
                    AppCompositionUtils.set(CoreHelpers.bytesNine, composer, rowPolicy);
                    AppCompositionUtils.set(CoreHelpers.bytesEight, composer, localMap);
                    AppCompositionUtils.set(CoreHelpers.bytesTen, composer, Integer.valueOf(keyHash));
                    // syncKeyHash comes after the key hash is set and before the Modifier is set;
                    // cases 13, 18 and 24 all keep this same order.
                    AppCompositionUtils.syncKeyHash(composer);
                    AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, materialized);
                    Modifier iconModifier = ColorUtils.align(alignment, FlagsAndMapUtils.paddingAll(horizontal, 4.0f));
                    int scale = 2131165512;
                    IconKt.Icon(ParcelReader2.painterResource(scale, composer, 0), null, iconModifier, 0L, composer, 56, 8);
                    // The text modifier starts from RowScopeWeight(1.0f, true) instead of
                    // horizontal, which makes the text the only child given a weight in this row.
                    Modifier textModifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(new RowScopeWeight(1.0f, true), 6.0f, 0.0f, 6.0f, 0.0f, 10);
                    int content = 2131821485;
                    String message = StringResources.stringResource(content, composer);
                    long fontSize = StatementEvaluator.sp(14);
                    CardKt.b(message, textModifier, 0L, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060);
                    // Closes the node opened by startReusableNode; the icon and text emitted in
                    // between become its children. The start and end calls must stay paired, or
                    // the Composer's node nesting is left unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820714;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    long stripWidth = StatementEvaluator.spFraction(0.09d);
                    long intervalOn = StatementEvaluator.sp(15);
                    long baslineShift = StatementEvaluator.sp(19);
                    // Cases 14 and 19 pass exactly the same string id and values, and cases 15 and
                    // 20 form the same pair with another id. A change to one of these title styles
                    // has to be made in both cases of its pair.
                    CardKt.b(title, null, 0L, intervalOn, null, FontWeights.MEDIUM, stripWidth, null, null, baslineShift, 0, false, 0, 0, null, composer, 12782592, 6, 129878);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820716;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    long stripWidth2 = StatementEvaluator.spFraction(0.09d);
                    long intervalOn2 = StatementEvaluator.sp(15);
                    long baslineShift2 = StatementEvaluator.sp(19);
                    CardKt.b(title, null, 0L, intervalOn2, null, FontWeights.MEDIUM, stripWidth2, null, null, baslineShift2, 0, false, 0, 0, null, composer, 12782592, 6, 129878);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                TextScope textScope = (TextScope) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                textScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    AnnotatedString.Builder builder = new ContentWriter();
                    int bitmap = 2131821941;
                    String template = StringResources.stringResource(bitmap, composer);
                    // {b} and {/b} markers switch a bold span on and off
                    MatchSequence found = PatternMatcher.findAll(new PatternMatcher("\\{[^}]+\\}"), template);
                    // Index of the first template character not yet copied; the text before each
                    // tag is appended just before that tag is handled.
                    int position = 0;
                    MatchIterator matches = new MatchIterator(found);
                    while (matches.hasNext()) {
                        MatchResultLike match = (MatchResultLike) matches.next();
                        // Take the template Tap {b}Save{/b} now, with range().last being the index
                        // of the closing brace, as the substring bounds treat it. The first match
                        // spans 4 to 6, so "Tap " is appended, the slice 5 to 6 is b, bold is
                        // pushed and position moves to 7. The second match spans 11 to 14, so Save
                        // is appended, /b pops the style, and position becomes 15.
                        if (position < match.range().first) {
                            int tagStart = match.range().first;
                            String strConcat = template.substring(position, tagStart);
                            builder.append(strConcat);
                        }
                        String strConcat2 = template.substring(match.range().first + 1, match.range().last);
                        byte easTraits = -1;
                        // command stays -1 unless the tag text equals b exactly. Any other tag,
                        // such as i or B, neither pushes nor pops a style. Its text is dropped
                        // anyway, because only text outside matches is ever appended.
                        byte command = (byte) easTraits;

                        if (strConcat2.equals("b")) {
                            command = 0;
                        }
                        if (command == 0) {
                            // The pushed style sets only the BOLD weight; the other arguments are
                            // zero or null, and 65531 is passed as the last value.
                            builder.pushStyle(new SpanStyleConfig(0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        } else {
                            byte closeCommand = -1;

                            if (strConcat2.equals("/b")) {
                                closeCommand = 0;
                            }
                            if (closeCommand == 0) {
                                // Each /b calls pop once, so two open b tags need two /b tags
                                // before all of the text stops being bold.
                                builder.pop();
                            }
                        }
                        // Moving one past the closing brace keeps the tag itself out of the
                        // appended text.
                        position = match.range().last + 1;
                    }
                    // Appends the text after the last tag, or the whole template when it has no
                    // tags. A template ending in a tag appends nothing here, and an empty template
                    // gives empty text.
                    if (position < template.length()) {
                        String strConcat3 = template.substring(position);
                        builder.append(strConcat3);
                    }
                    AnnotatedString text = builder.build();
                    // Sizes sp(17) and sp(21) and DashPathEffect(5) are the same in case 17, so
                    // the two marked-up texts look alike.
                    long fontSize = StatementEvaluator.sp(17);
                    long intervalOn3 = StatementEvaluator.sp(21);
                    CardKt.c(text, null, ((ColorProvider) composer.k(LocalContentColor.a)).c(), fontSize, null, 0L, new DashPathEffect(5), intervalOn3, 0, false, 0, 0, null, null, null, composer, 3072, 6, 260594);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                TextScope textScope = (TextScope) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                textScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    AnnotatedString.Builder builder = new ContentWriter();
                    int bitmap = 2131821942;
                    String repeat = StringResources.stringResource(bitmap, composer);
                    // {b} and {/b} markers switch a bold span on and off
                    MatchSequence found = PatternMatcher.findAll(new PatternMatcher("\\{[^}]+\\}"), repeat);
                    int target = 0;
                    MatchIterator matches = new MatchIterator(found);
                    while (matches.hasNext()) {
                        MatchResultLike match = (MatchResultLike) matches.next();
                        if (target < match.range().first) {
                            builder.append(repeat.substring(target, match.range().first));
                        }
                        String strConcat5 = repeat.substring(match.range().first + 1, match.range().last);
                        byte openCommand = -1;
                        if (strConcat5.equals("b")) openCommand = 0;
                        byte command = (byte) openCommand;
                        if (command == 0) {
                            FontWeights boldWeight = FontWeights.BOLD;
                            builder.pushStyle(new SpanStyleConfig(0L, 0L, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        } else {
                            byte closeCommand = -1;
                            if (strConcat5.equals("/b")) closeCommand = 0;
                            if (closeCommand == 0) {
                                builder.pop();
                            }
                        }
                        // As in case 16, the next copy starts just past the closing brace, which
                        // keeps the tag text out of the result.
                        target = match.range().last + 1;
                    }
                    if (target < repeat.length()) {
                        String strConcat6 = repeat.substring(target);
                        builder.append(strConcat6);
                    }
                    AnnotatedString text = builder.build();
                    long intervalOff = StatementEvaluator.sp(17);
                    long baslineShift3 = StatementEvaluator.sp(21);
                    CardKt.c(text, null, ((ColorProvider) composer.k(LocalContentColor.a)).c(), intervalOff, null, 0L, new DashPathEffect(5), baslineShift3, 0, false, 0, 0, null, null, null, composer, 3072, 6, 260594);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ScreenMetricsSource metrics = (ScreenMetricsSource) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                metrics.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Builds the same row, icon and message as case 13. The only difference is the
                    // text call, which adds sp(17) and passes different flag values.
                    Modifier badDigest = FlagsAndMapUtils.paddingFromEdges(MathUtils.background(SizeUtils.clip(ModifierWrappers.heightIn(FlagsAndMapUtils.paddingFromEdges(horizontal, 16.0f, 8.0f, 16.0f, 4.0f), 48.0f, 2), RoundedShapes.rounded(8.0f)), ((Callbacks) composer.k(ThemeTokens.localColors)).surfaceColor, StationListKt.rectangleShape), 12.0f, 8.0f, 12.0f, 8.0f);
                    BiasAlignment biasAlignment = CoroutineKeys.rowAlignment;
                    RowLayoutPolicy measurePolicy = RowKt.rowMeasurePolicy(StationListKt.startArrangement, biasAlignment, composer, 48);
                    int bytesSix = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap frequencyMap = composer.getCurrentCompositionLocalMap();
                    Modifier jobPath = Checks.materializeModifier(composer, badDigest);
                    ComposeNodes.Companion.getClass();
                    // emit the row node, then apply its policy, locals, key hash and modifier
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.l(factory); else composer.useNode();
                    AppCompositionUtils.set(CoreHelpers.bytesNine, composer, measurePolicy);
                    AppCompositionUtils.set(CoreHelpers.bytesEight, composer, frequencyMap);
                    AppCompositionUtils.set(CoreHelpers.bytesTen, composer, Integer.valueOf(bytesSix));
                    AppCompositionUtils.syncKeyHash(composer);
                    AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, jobPath);
                    Modifier buildIcon = ColorUtils.align(biasAlignment, FlagsAndMapUtils.paddingAll(horizontal, 4.0f));
                    int iconId = 2131165512;
                    Painter painter = ParcelReader2.painterResource(iconId, composer, 0);
                    IconKt.Icon(painter, null, buildIcon, 0L, composer, 56, 8);
                    Modifier textModifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(new RowScopeWeight(1.0f, true), 6.0f, 0.0f, 6.0f, 0.0f, 10);
                    int bitmap = 2131821485;
                    String message = StringResources.stringResource(bitmap, composer);
                    long fontSize = StatementEvaluator.sp(14);
                    long height = StatementEvaluator.sp(17);
                    CardKt.b(message, textModifier, 0L, fontSize, null, null, 0L, null, null, height, 0, false, 0, 0, null, composer, 3072, 6, 130036);
                    // Ends the row node started above, after its icon and text children, exactly
                    // as in case 13.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820714;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    long letterSpacing = StatementEvaluator.spFraction(0.09d);
                    long fontSize = StatementEvaluator.sp(15);
                    long height = StatementEvaluator.sp(19);
                    CardKt.b(title, null, 0L, fontSize, null, FontWeights.MEDIUM, letterSpacing, null, null, height, 0, false, 0, 0, null, composer, 12782592, 6, 129878);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int bitmap = 2131820716;
                    String title = StringResources.stringResource(bitmap, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    long tile = StatementEvaluator.spFraction(0.09d);
                    long relOffset = StatementEvaluator.sp(15);
                    long baslineShift4 = StatementEvaluator.sp(19);
                    CardKt.b(title, null, 0L, relOffset, null, FontWeights.MEDIUM, tile, null, null, baslineShift4, 0, false, 0, 0, null, composer, 12782592, 6, 129878);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ComposeParams scope = (ComposeParams) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Modifier iconModifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(horizontal, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    // The result of getValue is cast to VectorIcon, so a holder of any other type
                    // throws ClassCastException here.
                    VectorIcon icon = (VectorIcon) BadgeIcons.secondaryBadge.getValue();
                    Painter painter = VectorPainters.painterOf(icon, composer);
                    // The same accent colour tints the icon and the bold label, so the two always
                    // match.
                    long accentColor = ColorValue.accent;
                    IconKt.Icon(painter, null, iconModifier, accentColor, composer, 3512, 0);
                    // The label is looked up by casting the holder's value to StringResourceId and
                    // resolving it through ResourceStrings with this Composer.
                    String text = ResourceStrings.resolve((StringResourceId) BadgeLabels.secondaryBadge.getValue(), composer);
                    long width = StatementEvaluator.sp(15);
                    long baslineShift = StatementEvaluator.sp(19);
                    CardKt.b(text, null, accentColor, width, null, FontWeights.BOLD, StatementEvaluator.spFraction(0.25d), null, new DashPathEffect(3), baslineShift, 0, false, 0, 0, null, composer, 12782976, 6, 129362);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ItemScope itemScope = (ItemScope) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                itemScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    String title = StringResources.stringResource(2131821475, composer);
                    // Emits only a SectionTitle with the resolved string, passing null first and
                    // 0, 1 as the last values.
                    AppHelpers.SectionTitle(null, title, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ItemScope itemScope = (ItemScope) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                itemScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    // The box policy uses CoroutineKeys.boxAlignment, and the box fills its parent
                    // through the shared FillElement, so the progress content is laid out inside a
                    // full-size box.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap frequencyMap = composer.getCurrentCompositionLocalMap();
                    Modifier jobPath = Checks.materializeModifier(composer, fill);
                    ComposeNodes.Companion.getClass();
                    // emit the box node, then apply its policy, locals, key hash and modifier
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.l(factory); else composer.useNode();
                    AppCompositionUtils.set(CoreHelpers.bytesNine, composer, policy);
                    AppCompositionUtils.set(CoreHelpers.bytesEight, composer, frequencyMap);
                    AppCompositionUtils.set(CoreHelpers.bytesTen, composer, Integer.valueOf(keyHash));
                    AppCompositionUtils.syncKeyHash(composer);
                    AppCompositionUtils.set(CoreHelpers.bytesSeven, composer, jobPath);
                    String label = StringResources.stringResource(2131821474, composer);
                    // The labeled progress is emitted between startReusableNode and endNode, which
                    // makes it the box's only child.
                    ButtonUtils.labeledProgress(null, label, 0, 0.0f, 0.0f, composer, 0, 29);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ItemScope itemScope = (ItemScope) f0;
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();

                itemScope.getClass();
                if ((flags & 6) == 0) {
                    // When neither bit 2 nor bit 4 is set, one of them is filled in from
                    // composer.g(itemScope): 4 when it returns true, 2 otherwise. Flags that
                    // already carry either bit are left unchanged.
                    flags |= composer.g(itemScope) ? 4 : 2;
                }
                // The mask widens to 19, so bit 2 now counts. With flags 16, the 2 path gives 18,
                // and 18 & 19 = 18 yields false; the 4 path gives 20, and 20 & 19 = 16 yields
                // true.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // The progress icon's modifier comes from ItemScope.itemModifier with this
                    // scope and 7, so it is tied to the item scope passed in f0.
                    FlagsAndMapUtils.showProgressIcon(ItemScope.itemModifier(itemScope, 7), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ((Boolean) f0).getClass();
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();

                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // A spacer of size 24.0f; case 28 emits the same one.
                    Modifier spacerModifier = ModifierWrappers.size(horizontal, 24.0f);
                    UiComponents.spacer(composer, spacerModifier);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 27: {
                ((Boolean) f0).getClass();
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    String message = StringResources.stringResource(2131821758, composer);
                    // Same bare call shape as case 10, with every optional argument at zero or
                    // null and only the message changing.
                    CardKt.b(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 28: {
                ((Boolean) f0).getClass();
                Composer composer = (Composer) f1;
                int flags = ((Integer) f2).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Modifier spacerModifier = ModifierWrappers.size(horizontal, 24.0f);
                    // Identical to case 26, including the ignored Boolean and the 24.0f spacer.
                    UiComponents.spacer(composer, spacerModifier);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached for index 4, 22, any value above 28 and any negative byte; the method then
        // returns null instead of Unit.
        return null;
    }

}
