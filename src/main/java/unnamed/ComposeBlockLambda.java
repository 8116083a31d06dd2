/*
 * A Compose content lambda taking a receiver scope, a Composer and changed flags, whose body is
 * chosen by the id byte given at construction. Inside each body the small flag picks between two
 * layouts. Ids 0, 1, 2, 8 and any other value cast the receiver to LazyItemScope and draw two
 * full-width containers. Ids 3 to 7 cast it to ColumnContentScope and draw a divider, pulsing dots
 * or upper-cased text. Each body asks the Composer whether to compose from the changed bits, calls
 * skipContent otherwise, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.Locale;
import java.util.WeakHashMap;

public final class ComposeBlockLambda implements Function3 {
    /**
     * Fixed at construction and read by every branch to choose its compact or wide layout.
     */
    public final boolean small;
    /**
     * Branch selector. Values outside 0 to 8, negatives included, reach the default body, which
     * draws like id 0.
     */
    public final byte id;

    public ComposeBlockLambda(byte id, boolean small) {
        this.id = id;
        this.small = small;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        String label2;
        byte id = this.id;
        // Every modifier chain in the branches starts from this empty Modifier.Companion.
        ModifierChain modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean isSmall = this.small;
        switch (id) {
            case 0:
                LazyItemScope cardScope = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean small = isSmall;
                // Calling getClass() on a null scope throws NullPointerException, so a missing
                // receiver fails before anything is drawn.
                cardScope.getClass();
                // The second argument is false only when bits 0x11 of changed are exactly 16. For
                // example, changed 16 gives false, while 17 or 0 give true. When shouldCompose
                // returns false, the else branch calls skipContent and nothing is drawn.
                if (composer2.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // Both layouts start from a full-width chain. The small one narrows it with
                    // withWidth 24, and the wide one sets height 24 instead.
                    if (small) {
                        // The two layouts sit in replace groups with distinct keys, so the
                        // Composer treats them as different content when small differs.
                        composer2.startReplaceGroup(-1163897612);
                        UiComponents.drawContainer(composer2, ObjectEncoderBase.withWidth(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        // Each startReplaceGroup must be closed by this endReplaceGroup on the
                        // same path to keep the Composer's group nesting balanced.
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1163633895);
                        UiComponents.drawContainer(composer2, ModifierWrappers.height(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer2.endReplaceGroup();
                    }
                    WeakHashMap views = WeakMapHolder.map;
                    // The second container spans the full width and takes its colours from
                    // ThemeProvider.current for this Composer.
                    Modifier modifier3 = ComposeUtils2.applyModifier(ModifierWrappers.fillMaxWidth(modifier, 1.0f), ThemeProvider.current(composer2).colors);
                    UiComponents.drawContainer(composer2, modifier3);
                } else {
                    composer2.skipContent();
                }
                return unit;
            // Draws exactly as id 0 does, with its own pair of group keys.
            case 1:
                LazyItemScope cardScope2 = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                boolean small2 = isSmall;
                cardScope2.getClass();
                // Same skip rule as id 0: changed2 of 16 skips, 17 composes.
                if (composer3.shouldCompose(changed2 & 1, (changed2 & 0x11) != 16)) {
                    if (small2) {
                        composer3.startReplaceGroup(-1855153293);
                        UiComponents.drawContainer(composer3, ObjectEncoderBase.withWidth(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1854889576);
                        UiComponents.drawContainer(composer3, ModifierWrappers.height(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer3.endReplaceGroup();
                    }
                    WeakHashMap views2 = WeakMapHolder.map;
                    Modifier modifier4 = ComposeUtils2.applyModifier(ModifierWrappers.fillMaxWidth(modifier, 1.0f), ThemeProvider.current(composer3).colors);
                    UiComponents.drawContainer(composer3, modifier4);
                } else {
                    composer3.skipContent();
                }
                return unit;
            // Again the id 0 drawing, under different group keys.
            case 2:
                LazyItemScope cardScope3 = (LazyItemScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                boolean small3 = isSmall;
                cardScope3.getClass();
                if (composer4.shouldCompose(changed3 & 1, (changed3 & 0x11) != 16)) {
                    if (small3) {
                        composer4.startReplaceGroup(1931673156);
                        UiComponents.drawContainer(composer4, ObjectEncoderBase.withWidth(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1931936873);
                        UiComponents.drawContainer(composer4, ModifierWrappers.height(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer4.endReplaceGroup();
                    }
                    WeakHashMap views3 = WeakMapHolder.map;
                    Modifier modifier6 = ComposeUtils2.applyModifier(ModifierWrappers.fillMaxWidth(modifier, 1.0f), ThemeProvider.current(composer4).colors);
                    UiComponents.drawContainer(composer4, modifier6);
                } else {
                    composer4.skipContent();
                }
                return unit;
            case 3:
                // From here through id 7 the receiver is a ColumnContentScope rather than a
                // LazyItemScope.
                ColumnContentScope cardScope4 = (ColumnContentScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                boolean small4 = isSmall;
                cardScope4.getClass();
                if (composer5.shouldCompose(changed4 & 1, (changed4 & 0x11) != 16)) {
                    // The padded modifier is built before the branch so both layouts share it. The
                    // padding values are 4.0f, 0.0f, 4.0f, 0.0f, and the trailing 10 is passed to
                    // paddingEach.
                    Modifier modifier7 = BannerKt.paddingEach(modifier, 4.0f, 0.0f, 4.0f, 0.0f, 10);
                    if (small4) {
                        composer5.startReplaceGroup(-1813612491);
                        // The small layout draws a divider sized 16 with 2.0f passed and zero
                        // colour longs. The wide layout below draws only an empty 16-sized
                        // container.
                        DividerComponents.drawDivider(ModifierWrappers.size(modifier7, 16.0f), 0L, 2.0f, 0L, 0, composer5, 390, 26);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-1813247776);
                        UiComponents.drawContainer(composer5, ModifierWrappers.size(modifier7, 16.0f));
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipContent();
                }
                return unit;
            case 4:
                ColumnContentScope cardScope5 = (ColumnContentScope) receiver;
                Composer composer6 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                boolean small5 = isSmall;
                cardScope5.getClass();
                if (composer6.shouldCompose(changed5 & 1, (changed5 & 0x11) != 16)) {
                    if (small5) {
                        composer6.startReplaceGroup(-162145220);
                        // The small layout shows PulsingDots tinted with the colour from
                        // ColorSchemeLocals.LOCAL at 0.4 alpha.
                        DistanceUtils.PulsingDots(null, ColorValue.withAlpha(0.4f, ((TypographyHolder) composer6.readLocal(ColorSchemeLocals.LOCAL)).colorValue), 0.0f, 0.0f, 0, composer6, 0);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-161971000);
                        // Locale.ROOT makes the upper-casing independent of the device locale, so
                        // an 'i' never turns into a dotted capital İ.
                        String stringResource = StringResources.get(2131820713, composer6).toUpperCase(Locale.ROOT);
                        // getClass() here throws NullPointerException if the resource lookup
                        // produced null.
                        stringResource.getClass();
                        label2 = stringResource;
                        // Letter spacing of 0.09 as a fraction, font size 15 and line height 19,
                        // each packed into a long by ColorTokens before being passed to drawText.
                        long letterSpacing = ColorTokens.ofFraction(0.09d);
                        long fontSize = ColorTokens.ofInt(15);
                        long textSize = fontSize;
                        long lineHeight = ColorTokens.ofInt(19);
                        long lineHeightValue = lineHeight;
                        TextComponents.drawText(label2, null, 0L, textSize, null, FontFamilies.Default, letterSpacing, null, null, lineHeightValue, 0, false, 0, 0, null, composer6, 12782592, 6, 129878);
                        composer6.endReplaceGroup();
                    }
                } else {
                    composer6.skipContent();
                }
                return unit;
            case 5:
                // Matches id 4 except that the wide text passes 0L for line height and uses
                // different trailing int flags.
                ColumnContentScope cardScope6 = (ColumnContentScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int changed6 = (Integer) changedArg;
                boolean small6 = isSmall;
                cardScope6.getClass();
                if (composer7.shouldCompose(changed6 & 1, (changed6 & 0x11) != 16)) {
                    if (small6) {
                        composer7.startReplaceGroup(-1774715939);
                        DistanceUtils.PulsingDots(null, ColorValue.withAlpha(0.4f, ((TypographyHolder) composer7.readLocal(ColorSchemeLocals.LOCAL)).colorValue), 0.0f, 0.0f, 0, composer7, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-1774542835);
                        String stringResource2 = StringResources.get(2131820713, composer7).toUpperCase(Locale.ROOT);
                        stringResource2.getClass();
                        label2 = stringResource2;
                        // Same 0.09 letter spacing and size 15 as id 4.
                        long letterSpacing2 = ColorTokens.ofFraction(0.09d);
                        long fontSize2 = ColorTokens.ofInt(15);
                        TextComponents.drawText(label2, null, 0L, fontSize2, null, FontFamilies.Default, letterSpacing2, null, null, 0L, 0, false, 0, 0, null, composer7, 12782592, 0, 130902);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipContent();
                }
                return unit;
            case 6:
                ColumnContentScope cardScope7 = (ColumnContentScope) receiver;
                Composer composer8 = (Composer) composerArg;
                int changed7 = (Integer) changedArg;
                boolean small7 = isSmall;
                cardScope7.getClass();
                if (composer8.shouldCompose(changed7 & 1, (changed7 & 0x11) != 16)) {
                    if (small7) {
                        composer8.startReplaceGroup(1123112639);
                        // The small layout draws a 24-sized divider in the accent colour from the
                        // scheme local.
                        DividerComponents.drawDivider(ModifierWrappers.size(modifier, 24.0f), ((TypographyHolder) composer8.readLocal(ColorSchemeLocals.LOCAL)).accentColor, 0.0f, 0L, 0, composer8, 6, 28);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(1123387547);
                        // The wide layout pads the text by 8.0f through paddingAxes.
                        Modifier hourlyModifier = BannerKt.paddingAxes(modifier, 8.0f, 0.0f, 2);
                        String stringResource3 = StringResources.get(2131821425, composer8).toUpperCase(Locale.ROOT);
                        stringResource3.getClass();
                        label2 = stringResource3;
                        // Sizes 15 and 19 go through ColorSchemeLocals.resolveUnit with this
                        // Composer before use, unlike ids 4 and 5, which pass them as built.
                        long scaledSize = ColorSchemeLocals.resolveUnit(ColorTokens.ofInt(15), composer8);
                        long scaledHeight = ColorSchemeLocals.resolveUnit(ColorTokens.ofInt(19), composer8);
                        // Unlike ids 4 and 5, no font family or letter spacing is given here, and
                        // DashStyle(3) is passed.
                        TextComponents.drawText(label2, hourlyModifier, 0L, scaledSize, null, null, 0L, null, new DashStyle(3), scaledHeight, 0, false, 0, 0, null, composer8, 48, 0, 129524);
                        composer8.endReplaceGroup();
                    }
                } else {
                    composer8.skipContent();
                }
                return unit;
            case 7:
                ColumnContentScope cardScope8 = (ColumnContentScope) receiver;
                Composer composer9 = (Composer) composerArg;
                int changed8 = (Integer) changedArg;
                boolean small8 = isSmall;
                cardScope8.getClass();
                if (composer9.shouldCompose(changed8 & 1, (changed8 & 0x11) != 16)) {
                    // small only changes which string resource is read, so one drawText call
                    // serves both cases and no replace group is opened.
                    String stringResource4 = StringResources.get(small8 ? 2131820712 : 2131820717, composer9).toUpperCase(Locale.ROOT);
                    stringResource4.getClass();
                    long fontSize3 = ColorTokens.ofInt(15);
                    // Letter spacing here is built from 0, not the 0.09 fraction used by ids 4 and
                    // 5.
                    long letterSpacing3 = ColorTokens.ofInt(0);
                    TextComponents.drawText(stringResource4, null, 0L, fontSize3, null, FontFamilies.Default, letterSpacing3, null, null, 0L, 0, false, 0, 0, null, composer9, 12782592, 0, 130902);
                } else {
                    composer9.skipContent();
                }
                return unit;
            // Repeats the id 0 drawing with its own group keys.
            case 8:
                LazyItemScope cardScope9 = (LazyItemScope) receiver;
                Composer composer10 = (Composer) composerArg;
                int changed9 = (Integer) changedArg;
                boolean small9 = isSmall;
                cardScope9.getClass();
                if (composer10.shouldCompose(changed9 & 1, (changed9 & 0x11) != 16)) {
                    if (small9) {
                        composer10.startReplaceGroup(1401054216);
                        UiComponents.drawContainer(composer10, ObjectEncoderBase.withWidth(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(1401317933);
                        UiComponents.drawContainer(composer10, ModifierWrappers.height(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer10.endReplaceGroup();
                    }
                    WeakHashMap views9 = WeakMapHolder.map;
                    Modifier modifier8 = ComposeUtils2.applyModifier(ModifierWrappers.fillMaxWidth(modifier, 1.0f), ThemeProvider.current(composer10).colors);
                    UiComponents.drawContainer(composer10, modifier8);
                } else {
                    composer10.skipContent();
                }
                return unit;
            // Every id not listed above lands here and draws like id 0.
            default:
                LazyItemScope cardScope10 = (LazyItemScope) receiver;
                Composer composer11 = (Composer) composerArg;
                int changed10 = (Integer) changedArg;
                boolean small10 = isSmall;
                cardScope10.getClass();
                if (composer11.shouldCompose(changed10 & 1, (changed10 & 0x11) != 16)) {
                    if (small10) {
                        composer11.startReplaceGroup(-357880694);
                        UiComponents.drawContainer(composer11, ObjectEncoderBase.withWidth(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer11.endReplaceGroup();
                    } else {
                        composer11.startReplaceGroup(-357616977);
                        UiComponents.drawContainer(composer11, ModifierWrappers.height(ModifierWrappers.fillMaxWidth(modifier, 1.0f), 24.0f));
                        composer11.endReplaceGroup();
                    }
                    WeakHashMap views10 = WeakMapHolder.map;
                    Modifier modifier10 = ComposeUtils2.applyModifier(ModifierWrappers.fillMaxWidth(modifier, 1.0f), ThemeProvider.current(composer11).colors);
                    UiComponents.drawContainer(composer11, modifier10);
                } else {
                    composer11.skipContent();
                }
                return unit;
        }
    }
}
