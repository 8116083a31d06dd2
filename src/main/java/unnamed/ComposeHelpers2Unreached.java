/*
 * Static Compose UI helpers, a text-drawing routine, a work-database file mover and small codecs.
 * Each composable follows the same Compose protocol: open a restart group, merge the caller's
 * change flags with its own changed() checks, and either emit content or skip to the group end. It
 * then registers a restart lambda that calls it again with the same arguments. The row-based
 * composables build their layout node inline. They set the measure policy, composition locals, key
 * hash and modifier in that order, emit their children, then close the node with endNode. The
 * other helpers are plain static functions that share no state.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.MapsKt;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;


/**
 * Members that the shrinker merged into ComposeHelpers2 and that nothing the program runs reaches (WorkManager database migration, Compose text layout and visibility helpers, URL and zig-zag codecs; composables no caller reaches);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class ComposeHelpers2Unreached {

    /**
     * Shows a small round status indicator followed by a text message.
     */
    public static final void ShowEmptyState(Modifier modifier, Composer composer, int i) {
        // The restart group pairs with endRestartGroup at the end; every path must reach that
        // call, including the skip path, or the composer's group stack goes out of balance.
        composer.startRestartGroup(-2027457002);
        // The body runs unless the change flags say the modifier is unchanged and the composer
        // allows skipping; otherwise skipToGroupEnd reuses the earlier output.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are laid out horizontally from the start edge and centred vertically, so
            // the dot and the text line up on one axis.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The composite key hash is folded to an int here and stored on the node below through
            // SET_KEY_HASH.
            int restartGroupHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentLocals = composer.getCurrentCompositionLocalMap();
            Modifier existingModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused, so the setters below only push values that changed.
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, then modifier,
            // with afterKeyHash called between the hash and the modifier.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowMeasure);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, parentLocals);
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(restartGroupHash));
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, existingModifier);

            // The status dot is an 8 dp square with 2 dp start and 5 dp end padding, clipped to a
            // circle and filled with the theme's muted indicator colour.
            Modifier iconModifier = FlagsAndMapUtils.padding(Modifier.Companion, 2.0F, 0.0F, 5.0F, 0.0F, 10);
            Modifier padded = ModifierWrappers.size(iconModifier, 8.0F);
            RoundedShape circle = RoundedShapes.CIRCLE;
            Modifier circleModifier = MathUtils.background(ClipKt.clip(padded, circle), ((StatusColors) composer.consume(ThemeTokens.STATUS_COLORS)).mutedIndicator, circle);
            SpacerKt.Spacer(circleModifier, composer, 0);

            // The message comes from a string resource resolved through the composer, so it
            // follows the current configuration.
            String message = StringResources.string(2131821894, composer);
            long fontSize = ThemeTokens.scaledSize(TextUnits.sp(14), composer);
            long lineHeight = ThemeTokens.scaledSize(TextUnits.sp(17), composer);
            // The text uses the theme text colour at 60% alpha with 14 sp type on a 17 sp line,
            // both scaled by the theme.
            TextViews.text(message, null,
                ColorValue.withAlpha(0.6F, ((ContentColor) composer.consume(ThemeColorLocals.COLORS)).getText()),
                fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 0, 0, 130034);
            // endNode closes the row node opened by startReusableNode; the dot and text become its
            // children only because they are emitted between these two calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the same modifier and flags, so a later recomposition of this
            // scope calls the function again with identical inputs.
            endRestartGroup.updateScope(new ScopeLambda2(modifier, i, (byte) 2));
        }
    }
    /**
     * Displays a coordinate pair in the format "[first, second]" with six decimals.
     */
    public static final void ShowCoordinates(Modifier config, double latitude, double longitude, Composer composer, int i) {
        composer.startRestartGroup(-244839998);
        // The caller's flags are merged with this call's own checks for each double, giving each
        // parameter a "changed" or "same" bit pattern that the mask test on the next line reads.
        int changed = i | (composer.changed(latitude) ? 32 : 16) | (composer.changed(longitude) ? 256 : 128);
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // Locale.ENGLISH keeps a dot as the decimal separator in every device locale; for
            // example, 37.5 and 127.0 give "[37.500000, 127.000000]".
            String coordText = String.format(Locale.ENGLISH, "[%.6f, %.6f]", Arrays.copyOf(new Object[]{Double.valueOf(latitude), Double.valueOf(longitude)}, 2));
            long fontSize = ThemeTokens.scaledSize(TextUnits.sp(14), composer);
            long lineHeight = ThemeTokens.scaledSize(TextUnits.sp(17), composer);
            // Unlike the status row, the caller's modifier is applied directly to the text, and no
            // row or dot is emitted.
            TextViews.text(coordText, config,
                ColorValue.withAlpha(0.6F, ((ContentColor) composer.consume(ThemeColorLocals.COLORS)).getText()),
                fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 48, 0, 130032);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures both coordinates, so a recomposition redraws the same
            // pair.
            endRestartGroup.updateScope(new ScopeLambda3(config, latitude, longitude, i));
        }
    }
    /**
     * Displays when something was last updated: a full date for an hour or more,
     * otherwise the minutes elapsed or a "just now" text.
     */
    public static final void ShowRelativeTime(Modifier config, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(-478665931);
        // changedInstance compares the Instant by identity or equality rather than as a primitive,
        // so a new but equal Instant can still count as unchanged.
        int changed = i | (composer.changedInstance(instant) ? 32 : 16);
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Determine relative time string
            long minutesAgo = ChronoUnit.MINUTES.between(instant, Instant.now());
            String str;
            // The minute count is truncated, so 59 min 59 s is 59 and takes the plural branch,
            // while exactly 60 takes the date branch; an instant in the future gives a negative
            // count and falls to the "just now" branch.
            if (minutesAgo >= 60L) {
                // Each branch has its own replaceable group key, so the composer can tell when the
                // displayed branch switches and replace only that slot.
                composer.startReplaceableGroup(-645116651);
                // The date is formatted in the device's default zone, so the same instant shows
                // different clock times on devices in different zones.
                String formattedTime = DateTimeFormatter.ofPattern("yyyy. MM. dd. HH:mm")
                        .format(instant.atZone(ZoneId.systemDefault()));
                Object[] args = new Object[1];
                args[0] = formattedTime;
                str = StringResources.formattedString(2131821895, args, composer);
                composer.endReplaceGroup();
            } else if (minutesAgo >= 1L) {
                composer.startReplaceableGroup(-644877610);
                Object[] innerArgs = new Object[1];
                innerArgs[0] = Long.valueOf(minutesAgo);
                // The count is cast to int to pick the plural form and is also passed as the
                // format argument; every branch then wraps its text in the same outer formatted
                // string.
                String minutesText = StringResources.plural(2131689485, (int) minutesAgo, innerArgs, composer);
                Object[] args2 = new Object[1];
                args2[0] = minutesText;
                str = StringResources.formattedString(2131821895, args2, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-644649171);
                Object[] args3 = new Object[1];
                String justNowText = StringResources.string(2131821318, composer);
                args3[0] = justNowText;
                str = StringResources.formattedString(2131821895, args3, composer);
                composer.endReplaceGroup();
            }

            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // From here the layout matches ShowEmptyState, except that the dot uses the
            // live-indicator colour and the text is the computed relative-time string.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int restartGroupHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentLocals = composer.getCurrentCompositionLocalMap();
            Modifier existingModifier = ComposedModifierKt.materializeModifier(composer, config);

            UiNodeFactory.Companion.getClass();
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

            Modifier iconModifier = FlagsAndMapUtils.padding(Modifier.Companion, 2.0F, 0.0F, 5.0F, 0.0F, 10);
            Modifier padded = ModifierWrappers.size(iconModifier, 8.0F);
            RoundedShape circle = RoundedShapes.CIRCLE;
            Modifier circleModifier = MathUtils.background(ClipKt.clip(padded, circle), ((StatusColors) composer.consume(ThemeTokens.STATUS_COLORS)).liveIndicator, circle);
            SpacerKt.Spacer(circleModifier, composer, 0);

            long fontSize = ThemeTokens.scaledSize(TextUnits.sp(14), composer);
            long lineHeight = ThemeTokens.scaledSize(TextUnits.sp(17), composer);
            TextViews.text(str, null,
                ColorValue.withAlpha(0.6F, ((ContentColor) composer.consume(ThemeColorLocals.COLORS)).getText()),
                fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 0, 0, 130034);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original Instant, so a recomposition computes the
            // elapsed minutes again against the current clock.
            endRestartGroup.updateScope(new ScopeLambda4(config, instant, i, (byte) 0));
        }
    }
    /**
     * Themed surface container; resolves its default shape and colors from the current theme.
     */
    public static final void ShowThemedSurface(Modifier config, SurfaceShape shape, long containerColor, long contentColor, long borderColor, float elevation, Composer composer, int i) {
        composer.startRestartGroup(258660814);
        int changedBase;
        // When the caller left the first parameter's flag bits unset, they are filled from a
        // changed check on null, giving 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            changedBase = (((i & 8) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 4 : 2) | i;
        } else {
            changedBase = i;
        }
        // The remaining parameters get fixed flag patterns OR-ed in whenever the caller left their
        // bits at zero, before the combined mask test below.
        int changed = changedBase | 0x1b0;
        if ((i & 0xc00) == 0) {
            changed = changedBase | 0x5b0;
        }
        if ((i & 0x6000) == 0) {
            changed |= 0x2000;
        }
        if ((0x30000 & i) == 0) {
            changed |= 0x10000;
        }
        int changedAll = 0xc00000 | ((0x180000 & i) == 0 ? changed | 0x80000 : changed);
        if (composer.shouldExecute((0x492493 & changedAll) != 4793490, changedAll & 1)) {
            // Default values are resolved between startDefaults and endDefaults; when the caller
            // marks defaults as supplied (bit 1) and the composer still holds valid defaults, that
            // work is skipped.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // The default shape is the theme's small shape, read through the SHAPES
                // composition local.
                RoundedShape themeShape = ((ShapeSet) composer.consume(ShapeLocals.SHAPES)).small;
                CompositionLocal localColors = ThemeColorLocals.COLORS;
                ColorPairs.of(ColorValue.withAlpha(0.8F, ((ContentColor) composer.consume(localColors)).getText()), ((ContentColor) composer.consume(localColors)).getBackground());
                ((ContentColor) composer.consume(localColors)).getBackground();
                ContentColor colors = (ContentColor) composer.consume(localColors);
                // The colour defaults depend on whether the theme is light: light themes pair a
                // 60% alpha background with the accent, dark themes read the surface colour.
                if (colors.isLight()) {
                    long accent = colors.getAccent();
                    ColorPairs.of(ColorValue.withAlpha(0.6F, colors.getBackground()), accent);
                } else {
                    colors.getSurface();
                }
            }
            composer.endDefaults();
            // The surface content is not reachable here; this path always throws.
            throw null;
        }
        composer.skipToGroupEnd();
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeLambda7(config, shape, containerColor, contentColor, borderColor, elevation, i));
        }
    }
    public static int combineHash(JsonObject json, int seedHash) {
        // The sum is computed in int arithmetic and wraps on overflow; for example, a JSON hash of
        // 1 and a seed of 2 give (1 + 2) × 31 = 93.
        return (json.hashCode() + seedHash) * 31;
    }
    /**
     * Returns a short reason string for why the view counts as not shown, or null when none of the
     * checks applies.
     */
    public static String getVisibilityReason(View view) {
        // The checks run in a fixed order: attachment first, then visibility, then alpha, so a
        // detached view always reports "notAttached" whatever its visibility.
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }

        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return "viewGone";
        }
        if (visibility == View.INVISIBLE) {
            return "viewInvisible";
        }
        // This branch covers any visibility value other than the three View constants.
        if (visibility != View.VISIBLE) {
            return "viewNotVisible";
        }

        // Only an alpha of exactly zero counts; a view at 0.01 alpha passes, and parent visibility
        // or alpha is never examined.
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }

        return null;
    }
    /**
     * Moves the work database and its companion files from the database folder to the no-backup folder.
     */
    public static final void migrateWorkDatabase(Context context) {
        // Nothing is done unless the database still exists in the regular database folder; after a
        // successful move this check stops the work from repeating.
        File file = context.getDatabasePath("androidx.work.workdb");
        if (file.exists()) {
            WorkLogger logger = WorkLogger.get();
            String tag = WorkDbPaths.TAG;
            logger.getClass();
            File databaseFile = context.getDatabasePath("androidx.work.workdb");
            // The target has the same file name inside the no-backup directory.
            File file2 = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] suffixes = WorkDbPaths.SUFFIXES;
            // The map starts with a capacity of at least 16, sized from the number of suffixes.
            int capacity = MapsKt.mapCapacity(suffixes.length);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // LinkedHashMap keeps insertion order, so the companion files are handled before the
            // main database file, which is added last.
            Map linkedHashMap = new LinkedHashMap<>(initialCapacity);
            for (String suffix : suffixes) {
                linkedHashMap.put(new File(databaseFile.getPath() + suffix), new File(file2.getPath() + suffix));
            }
            Map migrations;
            // With no suffixes the map holds only the main database file and its target.
            if (linkedHashMap.isEmpty()) {
                migrations = Collections.singletonMap(databaseFile, file2);
            } else {
                LinkedHashMap withDatabase = new LinkedHashMap<>(linkedHashMap);
                migrations = withDatabase;
                withDatabase.put(databaseFile, file2);
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrations.entrySet()) {
                File file3 = (File) entry.getKey();
                File file4 = (File) entry.getValue();
                if (file3.exists()) {
                    // A target that already exists is overwritten, and only a warning is logged
                    // first.
                    if (file4.exists()) {
                        WorkLogger.get().warning(WorkDbPaths.TAG, "Over-writing contents of " + file4);
                    }
                    // renameTo reports failure by returning false rather than throwing, so a
                    // failed move leaves the source in place and the loop goes on with the next
                    // entry.
                    if (file3.renameTo(file4)) {
                        file3.toString();
                        file4.toString();
                    } else {
                        file3.toString();
                        file4.toString();
                    }
                    WorkLogger logger2 = WorkLogger.get();
                    String tag2 = WorkDbPaths.TAG;
                    logger2.getClass();
                }
            }
        }
    }
    public static final ValuePair newPair(Object first, Object second) {
        // Both values are stored as given, and neither may be checked for null here.
        return new ValuePair(first, second);
    }
    public static final String urlEncode(String text) {
        try {
            // URLEncoder turns spaces into "+" and a literal "+" into "%2B", so the replacement
            // below changes only the former spaces.
            String encoded = URLEncoder.encode(text, "UTF-8");
            // For example, "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
            return StringContains.replace(encoded, "+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset on every Java platform; if the encoding were still
            // refused, the input would come back unencoded.
            return text;
        }
    }
    public static int zigzagDecode(int value) {
        // The low bit selects the sign mask and the rest shifts down unsigned: 4 gives 2, 3 gives
        // -2, 1 gives -1.
        return (-(value & 1)) ^ (value >>> 1);
    }

    public static void drawTextLayout(DrawScopeData scope, TextLayoutInfo layout, long offset) {
        ParagraphSet paragraphs = layout.multiParagraph;
        long unspecified = ColorValue.UNSPECIFIED;
        TextLayoutStyle input = layout.layoutInput;
        SpanStyleData spanStyle = input.style.spanStyle;
        ShadowSpec shadow = spanStyle.shadow;
        DecorationSpec decoration = spanStyle.decoration;
        DrawStyleSpec drawStyle = spanStyle.drawStyle;

        ContinuationContext context = scope.getDrawContext();
        // The current draw size is saved so that the finally block can restore it together with
        // the canvas state.
        long savedSize = context.getSize();
        // The save is matched in the finally block, so an exception while painting cannot leave
        // the canvas translated or clipped.
        context.getCanvas().save();
        try {
            DrawTransform transform = (DrawTransform) context.transform;
            // The offset packs two floats into a long: the high 32 bits are x and the low 32 bits
            // are y, each turned back into a float from its raw bits.
            transform.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
            // Text that overflows its box is clipped to the layout size unless the input's
            // overflow value is 3.
            if (layout.hasVisualOverflow() && input.overflow != 3) {
                long size = layout.size;
                // The size packs width in the high 32 bits and height in the low 32 bits as
                // integers.
                DrawTransform.clipRect(transform, (int) (size >> 32), (int) (size & 0xffffffffL), 16);
            }
            TextStyleData style = input.style;
            // A brush foreground is painted through the brush path with the foreground's own
            // alpha; otherwise the paragraphs are painted with a solid colour.
            BrushSpec brush = style.spanStyle.foreground.getBrush();
            float alpha = Float.NaN;
            if (brush != null && unspecified == 16L) {
                DrawModifiers.paintWithBrush(paragraphs, scope.getDrawContext().getCanvas(), brush, Float.isNaN(Float.NaN) ? style.spanStyle.foreground.getAlpha() : alpha, shadow, decoration, drawStyle);
            } else {
                paragraphs.paint(scope.getDrawContext().getCanvas(), ColorMath.applyAlpha(Float.NaN, unspecified == 16L ? style.getColor() : unspecified), shadow, decoration, drawStyle);
            }
        } finally {
            // Restoring here, in the finally block, runs whether painting succeeds or throws.
            ComposeInlines.restoreTransform(context, savedSize);
        }
    }

    /**
     * Shows a pill-style chip with an optional feature icon and a text label.
     * Known feature keys get an icon, anything else shows the label only.
     */
    public static final void ShowFeatureChip(String iconName, String chipText, Composer composer, int i) {
        composer.startRestartGroup(1073814660);
        // Both strings go through changed(), so the chip is skipped only when neither the icon key
        // nor the label differs from the last composition.
        int changed = i | (composer.changed(iconName) ? 4 : 2) | (composer.changed(chipText) ? 32 : 16);
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The outer modifier adds 4 dp padding on two sides before the border, so neighbouring
            // chips keep a gap.
            Modifier modifier = FlagsAndMapUtils.padding(Modifier.Companion, 0.0F, 0.0F, 4.0F, 4.0F, 3);
            CompositionLocal localContent = ThemeColorLocals.COLORS;
            // The border is 1 dp in the text colour at 10% alpha, drawn on a circular shape, with
            // inner padding of 12 and 8 dp.
            Modifier padded = FlagsAndMapUtils.symmetricPadding(SurfaceKit.border(modifier, 1.0F, ColorValue.withAlpha(0.1F, ((ContentColor) composer.consume(localContent)).getText()), RoundedShapes.CIRCLE), 12.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children sit 4 dp apart in the row and are centred vertically.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 3)), centerVertically, composer, 54);
            int restartGroupHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentLocals = composer.getCurrentCompositionLocalMap();
            Modifier existingModifier = ComposedModifierKt.materializeModifier(composer, padded);

            UiNodeFactory.Companion.getClass();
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

            // Render icon
            ImagePainter icon = null;
            // The null check comes before the switch because switching on a null String throws a
            // NullPointerException.
            if (iconName != null) {
                switch (iconName) {
                    case "low-floor":
                        composer.startReplaceableGroup(130857390);
                        icon = Compose.painterResource(2131165539, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case "air-conditioned":
                        composer.startReplaceableGroup(130974229);
                        icon = Compose.painterResource(2131165535, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case "usb-charging":
                        composer.startReplaceableGroup(131181557);
                        icon = Compose.painterResource(2131165538, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case "wifi":
                        composer.startReplaceableGroup(131073460);
                        icon = Compose.painterResource(2131165540, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case "toilet":
                        composer.startReplaceableGroup(131282834);
                        icon = Compose.painterResource(2131165537, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case "ticket-vending-machine":
                        composer.startReplaceableGroup(131402897);
                        icon = Compose.painterResource(2131165536, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    // An unknown key and a null key open the same group key, so the composer sees
                    // the same slot structure for both and no icon is set.
                    default:
                        composer.startReplaceableGroup(131502686);
                        composer.endReplaceGroup();
                        break;
                }
            } else {
                composer.startReplaceableGroup(131502686);
                composer.endReplaceGroup();
            }
            // The icon is drawn only when a known key gave a painter; it is tinted with the theme
            // text colour.
            if (icon != null) {
                composer.startReplaceableGroup(131587471);
                IconViews.icon(icon, null, null, ((ContentColor) composer.consume(localContent)).getText(), composer, 56, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(131759490);
                composer.endReplaceGroup();
            }

            // The label's change bits are shifted down to the text call's first parameter slot;
            // for example, a changed chipText (32) gives (32 >> 3) & 14 = 4.
            TextViews.text(chipText, null, ((ContentColor) composer.consume(localContent)).getText(), ThemeTokens.scaledSize(TextUnits.sp(14), composer), null, null, 0L, null, null, ThemeTokens.scaledSize(TextUnits.sp(17), composer), 0, false, 0, 0, null, composer, (changed >> 3) & 14, 0, 130034);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures both strings, so a recomposition of this scope rebuilds
            // the chip from the same key and label.
            endRestartGroup.updateScope(new ScopeLambda(iconName, chipText, i, (byte) 2));
        }
    }

}
