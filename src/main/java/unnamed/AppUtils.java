/*
 * Gathers static helpers for a Compose screen and its data layer: four composables (a horizontally
 * scrolling row of items between dividers, two circular selectable tiles and a themed section) and
 * thin wrappers over nested scroll, focus, shared flows, feed-qualified table names, changed-flag
 * bits and Android logging. Each composable merges the caller's flags with composer change checks
 * into a 3-bit slot per parameter. It runs its body only when a slot reports a change or bit 0
 * forces it. Nodes are opened, created or reused, given measure policy, locals, key hash and
 * modifier, then closed, so starts and ends must stay paired in order. A restart object holding
 * the original arguments lets each composable recompose alone.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import unnamed.outlined.CoreHelpers;


import kotlinx.coroutines.channels.BufferOverflow;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Build;
import android.util.Log;



import java.util.ArrayList;
import java.util.List;

import transit.impl.vegas.Database;
import transit.model.ids.FeedScopedId;
import unnamed.outlined.AppCompositionUtils;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class AppUtils
{
    /** The icons of a package row's two actions (UiComponents.drawDetailsCard): download or update, and delete. */
    public static final kotlin.jvm.functions.Function2 firstActionContent = DetailsCardParts.firstActionContent;
    public static final kotlin.jvm.functions.Function2 secondActionContent = DetailsCardParts.secondActionContent;

    /** The search field's clear button icon (UiComponents.drawLabeledTextField). */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl trailingIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1519414405, false, MenuIcons.icon(hu.torsalor.menetrend.R.drawable.ic_close));


    /**
     * Adds connection to the nested-scroll chain at this point of modifier, and dispatcher lets
     * the node send its own scroll deltas to parents. The returned chain must replace modifier for
     * either to take effect.
     */
    public static final Modifier appendModifier(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }

    /**
     * Entity ids from the default feed are used as they are, and any other feed prefixes its id
     * with an underscore. With defaultFeedId "A", feed "A" and entity "7" give "7", while feed "B"
     * and entity "7" give "B_7". The comparison goes through UtilityHelpers.safeEquals, not equals
     * on feedId().
     */
    public static final String qualifiedTableName(FeedScopedId ref, Database db) {
        String s = !UtilityHelpers.safeEquals(ref.feedId(), db.defaultFeedId) ? StringConcat.join(ref.feedId(), "_", ref.entityId()) : ref.entityId();

        return s;
    }

    /**
     * Works on each 3-bit group counted from bit 0. The low bit passes through. The result's
     * middle bit is set when the input's middle or top bit is, and its top bit only when both are.
     * Traced: 0b001 stays 0b001, 0b010 stays 0b010, 0b100 becomes 0b010, and 0b110 stays 0b110. H
     * and updateChangedFlags return exactly this value.
     */
    public static final int interleaveBits(int xMortonCode) {
        // 0x12492492 selects the middle bit of every group (bits 1, 4, ... 28) and 0x24924924 the
        // top bit (2, 5, ... 29). 0xc9249249 selects the low bit (0, 3, ... 30) plus bit 31.
        int xMorton = 0x12492492;
        int zMorton = 0x24924924;
        int a = xMortonCode & xMorton;
        int b = xMortonCode & zMorton;
        int c = xMortonCode & 0xc9249249;
        // keeps the third bit group, moves the second one down and swaps neighbouring bits of the first two groups
        return c | (b >> 1 | a) | (a << 1 & b);
    }

    /**
     * Lays out one row: a header, a divider, a row per item, a second divider and a footer. Both
     * dividers take their height from heightState, the state handed to the row's size-changed
     * callback. Slots in flags are visible at bits 1-3, items 4-6, availability 7-9, onSelectAll
     * 10-12, onRemove 13-15 and onClear 16-18, with bit 0 forcing the body to run.
     */
    public static final void ItemListPanel(boolean visible, List items, SortOrder availability, Function0 onSelectAll, Function1 onRemove, Function0 onClear, Composer composer, int flags) {
        Function2 setModifier = CoreHelpers.SET_MODIFIER;
        Function2 setKeyHash = CoreHelpers.SET_KEY_HASH;
        Function2 setLocalMap = CoreHelpers.SET_LOCAL_MAP;
        Function2 setPolicy = CoreHelpers.SET_MEASURE_POLICY;
        RoundedCornerShape shape = StationListKt.ROUNDED_SHAPE;
        Alignment boxAlignment = CoroutineKeys.BOX_ALIGNMENT;

        // Each getClass call throws NullPointerException on a null argument, so a null fails
        // before any group is opened. visible is a primitive and needs no check.
        items.getClass();
        availability.getClass();
        onSelectAll.getClass();
        onRemove.getClass();
        onClear.getClass();
        // Opens the restart group that endRestartGroup below closes on both the run path and the
        // skip path.
        composer.startRestartGroup(-386555262);
        // Each parameter adds its slot's higher bit when the composer sees a change and the lower
        // bit when not. visible gives 4 or 2, items 32 or 16, and availability 256 or 128,
        // compared by ordinal. The three callbacks, compared by instance, give 2048/1024,
        // 16384/8192 and 131072/65536.
        int mergedFlags = flags | (composer.changed(visible) ? 4 : 2) | (composer.changed(items) ? 32 : 16)
                | (composer.changed(availability.ordinal()) ? 256 : 128) | (composer.changedInstance(onSelectAll) ? 2048 : 1024)
                | (composer.changedInstance(onRemove) ? 16384 : 8192) | (composer.changedInstance(onClear) ? 131072 : 65536);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the sum of all six unchanged bits. With bit
        // 0 also in the 0x12493 mask, the body is skipped only when every unchanged bit is set and
        // bit 0 is clear.
        if (composer.shouldExecute((0x12493 & mergedFlags) != 74898, mergedFlags & 1)) {
            // Remembered values come back in call order, so every
            // rememberedValue/updateRememberedValue pair here must run in the same order on each
            // pass. heightState starts at 0, so the dividers have no height until it changes.
            Object rememberedObj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedObj == empty) {
                rememberedObj = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedObj);
            }
            MutableIntState heightState = (MutableIntState) rememberedObj;
            Modifier emptyModifier = Modifier.Companion;

            Modifier outerModifier = ScrollKit.horizontalScroll(ModifierWrappers.fillMaxWidth(ModifierWrappers.heightIn(emptyModifier, 100.0f, 2), 1.0f), ScrollKit.rememberScrollState(composer), 14);
            // Packs two floats into one long: the raw bits of 0.33 go in the upper 32 bits and
            // those of 0.5 in the lower 32.
            GradientBrush backgroundBrush = new GradientBrush(0, Colors.BLACK,
                    (long) Float.floatToRawIntBits(0.33F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL);

            Modifier backgroundModifier = ComposeSupport.backgroundBrush(outerModifier, backgroundBrush);
            CompositionLocal styleProvider = ThemeTokens.localColors;
            // The surface colour is applied in the shared rounded shape before the padding of 8
            // and 12, so the padding lies inside the coloured area.
            Modifier paddedModifier = FlagsAndMapUtils.padSymmetric(BackgroundKit.background(backgroundModifier,
                    ((AppColors) composer.consume(styleProvider)).surface(), shape), 8.0f, 12.0f);

            // Created once and kept: it captures only heightState, which is itself remembered, so
            // it never needs rebuilding.
            Object clickLambda = composer.rememberedValue();
            if (clickLambda == empty) {
                clickLambda = new MultiActionLambda(heightState, (byte) 3);
                composer.updateRememberedValue(clickLambda);
            }

            // onSizeChanged calls the lambda with the row's size after each layout in which the
            // size changed. The lambda holds heightState, the value both dividers read.
            Modifier interactableModifier = OnRemeasuredModifierKt.onSizeChanged(paddedModifier, (Function1) clickLambda);

            MeasurePolicy layoutPolicy = RowKt.rowMeasurePolicy(StationListKt.ROW_ARRANGEMENT, CoroutineKeys.ROW_TOP_ALIGNMENT, composer, 0);
            // The composite key hash, folded to an int, is stored on the node through the key-hash
            // setter below.
            int updateCounter = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap layoutRef = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, interactableModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeSetters.nodeFactory;
            // A first composition creates the node from nodeFactory, and later passes reuse the
            // node already there.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four setters run in the same order for every node here: measure policy,
            // composition locals, key hash, then modifier.
            AppCompositionUtils.set(setPolicy, composer, layoutPolicy);
            AppCompositionUtils.set(setLocalMap, composer, layoutRef);
            ColorUtils.setKeyHash(updateCounter, composer, setKeyHash, composer);
            AppCompositionUtils.set(setModifier, composer, resolvedModifier);

            // Tests onSelectAll's slot (bits 10-12) for exactly 2048, its changed bit. The header
            // lambda is rebuilt when the callback instance changed or nothing was remembered yet.
            boolean headerChanged = (mergedFlags & 0x1c00) == 2048;
            Object headerClick = composer.rememberedValue();
            if (headerChanged || headerClick == empty) {
                headerClick = new ToggleLambda(onSelectAll, (byte) 2);
                composer.updateRememberedValue(headerClick);
            }

            // mergedFlags & 0xE hands visible's slot (bits 1-3) down unchanged as the header's
            // first slot.
            StationListKt.HeaderRow(visible, (Function0) headerClick, composer, mergedFlags & 0xE);

            boolean isEmpty = items.isEmpty();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // The two branches use different replace-group keys, so the composer keeps the list
            // part's slots apart from the empty branch when items switch between empty and
            // non-empty.
            if (!isEmpty) {
                composer.startReplaceGroup(-451287918);

                Modifier sectionModifier = FlagsAndMapUtils.padSymmetricDefaults(emptyModifier, 8.0f, 0.0f, 2);
                Modifier spacingModifier = ModifierWrappers.width(sectionModifier, 1.0f);
                Modifier paddedSection = ModifierWrappers.height(spacingModifier,
                        DensityCalls.toDp(composer.consume(CompositionLocalsKt.getLocalDensity()), heightState.getIntValue()));
                Modifier dividerModifier = FlagsAndMapUtils.padSymmetricDefaults(paddedSection, 0.0f, 4.0f, 1);

                long outlineColor = ((AppColors) composer.consume(styleProvider)).outline();
                Object themeTokens = ThemeTokens.LOCAL_PALETTE;
                // The outline colour gets alpha 0.35 when ButtonUtils.isDarkTheme reports a dark
                // theme and 0.2 otherwise.
                Modifier finalDividerModifier = BackgroundKit.background(dividerModifier,
                        Colors.withAlpha(ButtonUtils.isDarkTheme(composer) ? 0.35f : 0.2f, outlineColor), shape);

                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocal = composer.getCurrentCompositionLocalMap();
                Modifier measuredModifier = ComposedModifierKt.materializeModifier(composer, finalDividerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                AppCompositionUtils.set(setPolicy, composer, measurePolicy);
                AppCompositionUtils.set(setLocalMap, composer, innerLocal);
                ColorUtils.setKeyHash(innerHash, composer, setKeyHash, composer);
                AppCompositionUtils.set(setModifier, composer, measuredModifier);

                // The inner Box matches the divider box's full size, giving the box content to
                // measure.
                BoxKt.Box(boxScope.matchParentSize(Modifier.Companion), composer, 0);

                // Closes only the divider box. The row node opened above stays open for the item
                // rows and the footer.
                composer.endNode();

                for (Object item : (List<Object>) items) {
                    // Rebuilds an item's remove lambda when onRemove's slot is exactly 16384
                    // (changed) or the item instance changed. The single | makes changedInstance
                    // run for every item, so the composer sees the same sequence of checks
                    // whichever way the flag test goes.
                    boolean itemChanged = (mergedFlags & 0xe000) == 16384 | composer.changedInstance(item);
                    Object itemClick = composer.rememberedValue();
                    if (itemChanged || itemClick == empty) {
                        itemClick = new ItemClickLambda(onRemove, item, (byte) 20);
                        composer.updateRememberedValue(itemClick);
                    }
                    // Passing 0 leaves ItemRow to work out all of its own change state. Items are
                    // composed by position with no key, so each remembered lambda belongs to an
                    // index.
                    ComposeKit.ItemRow(item, (Function0) itemClick, composer, 0);
                }

                composer.endReplaceGroup();
            } else {
                // The empty branch still opens and closes a group, so both branches leave a group
                // at this point of the slot table.
                composer.startReplaceGroup(-450532572);
                composer.endReplaceGroup();
            }

            // This second divider is built on both paths, so an empty list still shows one divider
            // between header and footer.
            Modifier footerModifier = FlagsAndMapUtils.padSymmetricDefaults(emptyModifier, 8.0f, 0.0f, 2);
            Modifier footerPadded = ModifierWrappers.width(footerModifier, 1.0f);
            Modifier footerPaddingMod = ModifierWrappers.height(footerPadded,
                    DensityCalls.toDp(composer.consume(CompositionLocalsKt.getLocalDensity()), heightState.getIntValue()));
            Modifier footerVertical = FlagsAndMapUtils.padSymmetricDefaults(footerPaddingMod, 0.0f, 4.0f, 1);

            long footerColor = ((AppColors) composer.consume(ThemeTokens.localColors)).outline();
            Object footerTokens = ThemeTokens.LOCAL_PALETTE;
            Modifier footerDividerModifier = BackgroundKit.background(footerVertical,
                    Colors.withAlpha(ButtonUtils.isDarkTheme(composer) ? 0.35f : 0.2f, footerColor), shape);

            MeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMeasured = ComposedModifierKt.materializeModifier(composer, footerDividerModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            AppCompositionUtils.set(setPolicy, composer, footerPolicy);
            AppCompositionUtils.set(setLocalMap, composer, localMap);
            ColorUtils.setKeyHash(footerHash, composer, setKeyHash, composer);
            AppCompositionUtils.set(setModifier, composer, footerMeasured);

            BoxKt.Box(boxScope.matchParentSize(Modifier.Companion), composer, 0);

            composer.endNode();
            // Moves availability's slot (bits 7-9) down to bits 1-3 and onClear's slot (bits
            // 16-18) to bits 4-6. A changed availability, 256, becomes 4, and a changed onClear,
            // 131072, becomes 32.
            ItineraryCardKt.Footer(availability, onClear, composer, mergedFlags >> 6 & 0xe | mergedFlags >> 12 & 0x70);
            // Closes the row node opened before the header. Closing it only here, after the
            // footer, keeps the header, dividers, items and footer as its children.
            composer.endNode();
        } else {
            // Nothing changed and nothing forced the body, so the group's previous output is kept.
            composer.skipToGroupEnd();
        }

        // If endRestartGroup returns a scope, the restart object gets the caller's original flags,
        // not mergedFlags, so the change checks are redone when it runs.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ItemListRestart(visible, items, availability, onSelectAll, onRemove, onClear, flags));
        }
    }

    /**
     * Level 3 is Log.DEBUG. String.format runs only after isLoggable passes, so disabled debug
     * logging costs no formatting. The check and the call both use the tag from makeLogTag.
     */
    public static void logDebug(String tag, String message, Object arg) {
        tag = makeLogTag(tag);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(message, arg));
        }
    }

    public static String makeLogTag(String originalTag) {
        // Before API 26, Log.isLoggable throws IllegalArgumentException for tags over 23
        // characters, so the prefixed tag is cut there. "TRuntime." takes 9 characters, leaving 14
        // for the original, so a 20-character tag keeps only its first 14. From API 26 on, the
        // full prefixed tag is used.
        if (Build.VERSION.SDK_INT < 26) {
            originalTag = "TRuntime." + originalTag;
            if (originalTag.length() > 23) {
                originalTag = originalTag.substring(0, 23);
            }
            return originalTag;
        } else {
            return "TRuntime." + originalTag;
        }
    }

    /**
     * Level 6 is Log.ERROR, and Log.e appends the exception's stack trace to message.
     */
    public static void logError(String tag, String message, Exception exception) {
        tag = makeLogTag(tag);
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, message, exception);
        }
    }

    /** The names other callers give interleaveBits (the same flag update). */
    public static final int H(int flags) {
        return interleaveBits(flags);
    }

    /**
     * Returns the same value as H; both only forward to interleaveBits.
     */
    public static final int updateChangedFlags(int flags) {
        return interleaveBits(flags);
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow): the served one (R8's copy is in AppUtilsUnreached). */
    public static final MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** Modifier.onFocusChanged(onFocusChanged) under the name ComposeUtils and UiComponents call it by. */
    public static final Modifier onFocusChange(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }

    /**
     * Draws a 40-unit circle filled with bgColor and ringed by a 1-unit border, inside a padded
     * box. The box is selectable and takes the theme accent fill only when alternating is true.
     * Slots are bgColor at bits 1-3, alternating 4-6 and onClick 7-9.
     */
    public static final void SkeletonItem(long bgColor, boolean alternating, Function0 onClick, Composer composer, int flags) {
        onClick.getClass();
        composer.startRestartGroup(-2091336329);
        int currentFlags = (composer.changed(bgColor) ? 4 : 2) | flags | (composer.changed(alternating) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 146 is 2 + 16 + 128, the three unchanged bits. With bit 0 also in the 0x93 mask, the
        // body is skipped only when all three are set and bit 0 is clear.
        if (composer.shouldExecute((currentFlags & 0x93) != 146, currentFlags & 1)) {
            long surfaceColor = ((AppColors) composer.consume(ThemeTokens.localColors)).accent;
            Modifier dividedModifier = FlagsAndMapUtils.padAll(Modifier.Companion, 2.0F);
            // alternating serves as the selectable's selected state and picks accent over
            // transparent. Fill and clip share a 4-unit rounded shape, with 2 of padding outside
            // and 6 inside.
            Modifier modifier = Selectables.selectable(AppUtilsKt.clipWithShape(
                    BackgroundKit.background(dividedModifier, !alternating ? Colors.TRANSPARENT : surfaceColor, Shapes.rounded(4.0F)),
                    Shapes.rounded(4.0F)), alternating, 0, onClick);
            modifier = FlagsAndMapUtils.padAll(modifier, 6.0F);

            MeasurePolicy align = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.BOX_ALIGNMENT, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap measureHelper = composer.getCurrentCompositionLocalMap();
            Modifier measured = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.set(CoreHelpers.SET_MEASURE_POLICY, composer, align);
            AppCompositionUtils.set(CoreHelpers.SET_LOCAL_MAP, composer, measureHelper);
            Integer update1;
            update1 = hash;
            AppCompositionUtils.set(CoreHelpers.SET_KEY_HASH, composer, update1);
            // The key hash goes through the plain set plus applyKeyHash here, where ItemListPanel
            // uses ColorUtils.setKeyHash. The setter order matches the other nodes.
            AppCompositionUtils.applyKeyHash(composer);
            AppCompositionUtils.set(CoreHelpers.SET_MODIFIER, composer, measured);

            Modifier sizedModifier = ModifierWrappers.size(Modifier.Companion, 40.0F);
            RoundedCornerShape shape = Shapes.CIRCLE;
            sizedModifier = BackgroundKit.background(sizedModifier, bgColor, shape);
            Object themeTokens = ThemeTokens.palette;

            long adjustedColor;
            // The border is a shade of bgColor. In a dark theme each channel moves a quarter of
            // the way to 1, so red 0.2 becomes 0.2 + 0.8 * 0.25 = 0.4. Otherwise each channel is
            // scaled to 75%, so 0.4 becomes 0.3. Alpha and colour space are kept.
            if (ButtonUtils.isDarkTheme(composer)) {
                float r = Colors.red(bgColor);
                float rOffset = (1.0f - Colors.red(bgColor)) * 0.25f;
                r = r + rOffset;

                float g = Colors.green(bgColor);
                float gOffset = (1.0f - Colors.green(bgColor)) * 0.25f;
                g = g + gOffset;

                float b = Colors.blue(bgColor);
                float bOffset = (1.0f - Colors.blue(bgColor)) * 0.25f;
                b = b + bOffset;

                float a = Colors.alpha(bgColor);
                adjustedColor = ComposeKit.color(r, g, b, a, Colors.colorSpace(bgColor));
            } else {
                float r = Colors.red(bgColor) * 0.75f;
                float g = Colors.green(bgColor) * 0.75f;
                float b = Colors.blue(bgColor) * 0.75f;
                float a = Colors.alpha(bgColor);
                adjustedColor = ComposeKit.color(r, g, b, a, Colors.colorSpace(bgColor));
            }

            BoxKt.Box(SurfaceKit.border(sizedModifier, 1.0f, adjustedColor, shape), composer, 0);

            // Closes the padded box, whose only child is the circle Box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Registers a restart with the caller's original flags, so recomposing this scope
            // alone redoes the change checks.
            updateScope.updateScope(new ColorTileRestart(bgColor, alternating, onClick, flags));
        }
    }

    /**
     * Composes a TripLegLambda built from items, background and onSelect inside ThemeTokens.Theme.
     * The lambda is kept through UtilityHelpers.rememberStateHolder under a fixed key. Flag slots
     * and the skip test (146 = 2 + 16 + 128) match SkeletonItem's.
     */
    public static final void ListSection(ArrayList items, long background, Function1 onSelect, Composer composer, int flags) {
        onSelect.getClass();
        composer.startRestartGroup(-1743990769);
        // items and background go through composer.changed, while onSelect is compared by
        // instance.
        int currentFlags = (composer.changed(items) ? 4 : 2) | flags | (composer.changed(background) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute((currentFlags & 0x93) != 146, currentFlags & 1)) {
            ThemeTokens.Theme(false, UtilityHelpers.rememberStateHolder(-398435847, new TripLegLambda(items, background, onSelect, (byte) 0), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart reuses TripLegLambda, here given the caller's flags where the content
            // lambda above got the byte 0.
            updateScope.updateScope(new TripLegLambda(items, background, onSelect, flags));
        }
    }

    /**
     * Builds the same selectable padded box as SkeletonItem, with the accent fill when selected,
     * around a 40-unit transparent circle. The circle has a fixed-colour 1-unit border and a
     * remembered draw-behind lambda. Slots are selected at bits 1-3 and onClick 4-6. 18 is 2 + 16,
     * so with bit 0 in the 0x13 mask the body is skipped only when both report unchanged and bit 0
     * is clear.
     */
    public static final void SelectableTile(boolean selected, Function0 onClick, Composer composer, int flags) {
        onClick.getClass();
        composer.startRestartGroup(1735876895);
        int mergedFlags = (composer.changed(selected) ? 4 : 2) | flags | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((mergedFlags & 0x13) != 18, mergedFlags & 1)) {
            long backgroundColor = ((AppColors) composer.consume(ThemeTokens.localColors)).accent;

            Modifier base = FlagsAndMapUtils.padAll(Modifier.Companion, 2.0f);
            Modifier clicked = Selectables.selectable(AppUtilsKt.clipWithShape(
                    BackgroundKit.background(base, !selected ? Colors.TRANSPARENT : backgroundColor, Shapes.rounded(4.0F)),
                    Shapes.rounded(4.0F)), selected, 0, onClick);
            Modifier padded = FlagsAndMapUtils.padAll(clicked, 6.0f);

            MeasurePolicy align = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sizedModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeSetters.nodeFactory);
            } else {
                composer.useNode();
            }

            Integer update1;
            AppCompositionUtils.set(CoreHelpers.SET_MEASURE_POLICY, composer, align);
            AppCompositionUtils.set(CoreHelpers.SET_LOCAL_MAP, composer, compositionLocalMap);
            update1 = keyHash;
            AppCompositionUtils.set(CoreHelpers.SET_KEY_HASH, composer, update1);
            AppCompositionUtils.applyKeyHash(composer);
            AppCompositionUtils.set(CoreHelpers.SET_MODIFIER, composer, sizedModifier);

            Modifier background = ModifierWrappers.size(Modifier.Companion, 40.0f);
            long transparent = Colors.TRANSPARENT;
            RoundedCornerShape shape2 = Shapes.CIRCLE;
            Modifier bordered = SurfaceKit.border(BackgroundKit.background(background, transparent, shape2), 1.0f,
                    ComposeKit.colorFromArgb(2157549977L), shape2);

            // Remembered with no key and never replaced, because TileDrawLambda gets only a
            // constant and no parameter change calls for a new one.
            Object drawLambda = composer.rememberedValue();
            if (drawLambda == Composer.Companion.getEmpty()) {
                drawLambda = new TileDrawLambda((byte) 11);
                composer.updateRememberedValue(drawLambda);
            }
            BoxKt.Box(DrawModifierKt.drawBehind(bordered, (Function1) drawLambda), composer, 0);

            // Closes the padded box opened above, whose only child is the bordered circle.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Registers the restart with the caller's original flags, as the other composables
            // here do.
            updateScope.updateScope(new SelectableTileRestart(selected, onClick, flags, (byte) 0));
        }
    }
}
