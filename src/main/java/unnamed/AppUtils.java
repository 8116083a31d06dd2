package unnamed;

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

public abstract class AppUtils
{

    public static final Modifier appendModifier(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }

    public static final String qualifiedTableName(FeedScopedId ref, Database db) {
        // The table name is prefixed with "schema_" only when its schema differs from the
        // database's own. For example, schema "geo" and table "stops" give "geo_stops".
        String s = !UtilityHelpers.safeEquals(ref.feedId(), db.defaultFeedId) ? StringConcat.join(ref.feedId(), "_", ref.entityId()) : ref.entityId();

        return s;
    }

    /**
     * The three masks select bit positions by their index mod 3 (0x12492492 gives 1, 0x24924924
     * gives 2, and 0xc9249249 gives 0 plus bits 30 and 31), so together they cover every bit
     * exactly once.
     */
    public static final int interleaveBits(int xMortonCode) {
        int xMorton = 0x12492492;
        int zMorton = 0x24924924;
        int a = xMortonCode & xMorton;
        int b = xMortonCode & zMorton;
        int c = xMortonCode & 0xc9249249;
        // keeps the third bit group, moves the second one down and swaps neighbouring bits of the first two groups
        int result = c | (b >> 1 | a) | (a << 1 & b);
        return result;
    }

    public static final void ItemListPanel(boolean visible, List items, SortOrder availability, Function0 onSelectAll, Function1 onRemove, Function0 onClear, Composer composer, int flags) {
        Function2 setModifier = CoreHelpers.SET_MODIFIER;
        Function2 setKeyHash = CoreHelpers.SET_KEY_HASH;
        Function2 setLocalMap = CoreHelpers.SET_LOCAL_MAP;
        Function2 setPolicy = CoreHelpers.SET_MEASURE_POLICY;
        RoundedCornerShape shape = StationListKt.ROUNDED_SHAPE;
        Alignment boxAlignment = CoroutineKeys.BOX_ALIGNMENT;

        items.getClass();
        availability.getClass();
        onSelectAll.getClass();
        onRemove.getClass();
        onClear.getClass();
        composer.startRestartGroup(-386555262);
        int mergedFlags = flags | (composer.changed(visible) ? 4 : 2) | (composer.changed(items) ? 32 : 16)
                | (composer.changed(availability.ordinal()) ? 256 : 128) | (composer.changedInstance(onSelectAll) ? 2048 : 1024)
                | (composer.changedInstance(onRemove) ? 16384 : 8192) | (composer.changedInstance(onClear) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & mergedFlags) != 74898, mergedFlags & 1)) {
            Object rememberedObj = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedObj == empty) {
                // Holds the row's measured height in pixels, starting at 0. The onSizeChanged
                // lambda below updates it, and it sets the divider heights after conversion to dp.
                rememberedObj = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedObj);
            }
            MutableIntState heightState = (MutableIntState) rememberedObj;
            Modifier emptyModifier = Modifier.Companion;

            Modifier outerModifier = ScrollKit.verticalScroll(ModifierWrappers.fillMaxWidth(ModifierWrappers.heightIn(emptyModifier, 100.0f, 2), 1.0f), ScrollKit.rememberScrollState(composer), 14);
            GradientBrush backgroundBrush = new GradientBrush(0, Colors.BLACK,
                    (long) Float.floatToRawIntBits(0.33F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL);

            Modifier backgroundModifier = ComposeSupport.backgroundBrush(outerModifier, backgroundBrush);
            CompositionLocal styleProvider = ThemeTokens.localColors;
            Modifier paddedModifier = FlagsAndMapUtils.padSymmetric(BackgroundKit.background(backgroundModifier,
                    ((AppColors) composer.consume(styleProvider)).surface(), shape), 8.0f, 12.0f);

            Object clickLambda = composer.rememberedValue();
            if (clickLambda == empty) {
                clickLambda = new MultiActionLambda(heightState, (byte) 3);
                composer.updateRememberedValue(clickLambda);
            }

            Modifier interactableModifier = OnRemeasuredModifierKt.onSizeChanged(paddedModifier, (Function1) clickLambda);

            MeasurePolicy layoutPolicy = RowLayout.rowPolicy(StationListKt.ROW_ARRANGEMENT, CoroutineKeys.ROW_TOP_ALIGNMENT, composer, 0);
            int updateCounter = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap layoutRef = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ModifierMaterializer.materialize(composer, interactableModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeSetters.nodeFactory;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppCompositionUtils.set(setPolicy, composer, layoutPolicy);
            AppCompositionUtils.set(setLocalMap, composer, layoutRef);
            ColorUtils.setKeyHash(updateCounter, composer, setKeyHash, composer);
            AppCompositionUtils.set(setModifier, composer, resolvedModifier);

            // True when the onSelectAll slot (bits 10-12) says changed, which forces a new header
            // lambda.
            boolean headerChanged = (mergedFlags & 0x1c00) == 2048;
            Object headerClick = composer.rememberedValue();
            if (headerChanged || headerClick == empty) {
                headerClick = new ToggleLambda(onSelectAll, (byte) 2);
                composer.updateRememberedValue(headerClick);
            }

            StationListKt.HeaderRow(visible, (Function0) headerClick, composer, mergedFlags & 0xE);

            boolean isEmpty = items.isEmpty();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // The two branches use different group keys, so switching between empty and non-empty
            // replaces the group instead of reusing the other branch's slots.
            if (!isEmpty) {
                composer.startReplaceGroup(-451287918);

                Modifier sectionModifier = FlagsAndMapUtils.padSymmetricDefaults(emptyModifier, 8.0f, 0.0f, 2);
                Modifier spacingModifier = ModifierWrappers.width(sectionModifier, 1.0f);
                Modifier paddedSection = ModifierWrappers.height(spacingModifier,
                        DensityCalls.toDp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), heightState.getIntValue()));
                Modifier dividerModifier = FlagsAndMapUtils.padSymmetricDefaults(paddedSection, 0.0f, 4.0f, 1);

                long outlineColor = ((AppColors) composer.consume(styleProvider)).outline();
                Object themeTokens = ThemeTokens.LOCAL_PALETTE;
                Modifier finalDividerModifier = BackgroundKit.background(dividerModifier,
                        Colors.withAlpha(ButtonUtils.isDarkTheme(composer) ? 0.35f : 0.2f, outlineColor), shape);

                MeasurePolicy measurePolicy = BoxLayout.boxPolicy(boxAlignment, false);
                int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocal = composer.getCurrentCompositionLocalMap();
                Modifier measuredModifier = ModifierMaterializer.materialize(composer, finalDividerModifier);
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

                BoxLayout.Box(boxScope.matchParentSize(Modifier.Companion), composer, 0);

                composer.endNode();

                for (Object item : (List<Object>) items) {
                    // A new click lambda is created when onRemove's slot says changed or when this
                    // item instance differs from the last composition.
                    boolean itemChanged = (mergedFlags & 0xe000) == 16384 | composer.changedInstance(item);
                    Object itemClick = composer.rememberedValue();
                    if (itemChanged || itemClick == empty) {
                        itemClick = new ItemClickLambda(onRemove, item, (byte) 20);
                        composer.updateRememberedValue(itemClick);
                    }
                    ComposeKit.ItemRow(item, (Function0) itemClick, composer, 0);
                }

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-450532572);
                composer.endReplaceGroup();
            }

            Modifier footerModifier = FlagsAndMapUtils.padSymmetricDefaults(emptyModifier, 8.0f, 0.0f, 2);
            Modifier footerPadded = ModifierWrappers.width(footerModifier, 1.0f);
            Modifier footerPaddingMod = ModifierWrappers.height(footerPadded,
                    DensityCalls.toDp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), heightState.getIntValue()));
            Modifier footerVertical = FlagsAndMapUtils.padSymmetricDefaults(footerPaddingMod, 0.0f, 4.0f, 1);

            long footerColor = ((AppColors) composer.consume(ThemeTokens.localColors)).outline();
            Object footerTokens = ThemeTokens.LOCAL_PALETTE;
            Modifier footerDividerModifier = BackgroundKit.background(footerVertical,
                    Colors.withAlpha(ButtonUtils.isDarkTheme(composer) ? 0.35f : 0.2f, footerColor), shape);

            MeasurePolicy footerPolicy = BoxLayout.boxPolicy(boxAlignment, false);
            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMeasured = ModifierMaterializer.materialize(composer, footerDividerModifier);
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

            BoxLayout.Box(boxScope.matchParentSize(Modifier.Companion), composer, 0);

            composer.endNode();
            // Moves availability's slot (bits 7-9) to slot 0 and onClear's slot (bits 16-18) to
            // slot 1, matching the Footer(availability, onClear) parameter order.
            ItineraryCardKt.Footer(availability, onClear, composer, mergedFlags >> 6 & 0xe | mergedFlags >> 12 & 0x70);
            // Closes the row node opened before HeaderRow. The earlier end(true) closed the footer
            // divider box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ItemListRestart(visible, items, availability, onSelectAll, onRemove, onClear, flags));
        }
    }

    public static void logDebug(String tag, String message, Object arg) {
        tag = makeLogTag(tag);
        // Level 3 is Log.DEBUG and level 6 below is Log.ERROR.
        if (Log.isLoggable(tag, 3)) {
            String.format(message, arg);
        }
    }

    public static String makeLogTag(String originalTag) {
        // Before API 26, tags longer than 23 characters make Log.isLoggable throw. Since
        // "TRuntime." is 9 characters, only the first 14 characters of the original tag survive.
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
}
